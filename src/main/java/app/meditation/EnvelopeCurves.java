/*
 * Provides ten fixed amplitude envelopes of 16 values each. The static initializer builds every
 * envelope by halving a 32-sample table with averagePairs. averagePairs splits its list into
 * two-element chunks with a lazy sequence. It then maps each chunk through FloatPairAverager kind
 * 0, which returns the chunk's mean, and collects the results into a new list. No curve reads
 * another, so the order of the assignments does not matter.
 */
package app.meditation;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.List;

public final class EnvelopeCurves {
  /**
   * Each curve is filled once when the class loads and is not reassigned afterwards.
   */
  public static final List<Float> pulseCurve;
  public static final List<Float> slowCurve;
  public static final List<Float> stepCurve;
  public static final List<Float> bellCurve;
  public static final List<Float> fadeCurve;
  public static final List<Float> softCurve;
  public static final List<Float> tailCurve;
  
  public static final List<Float> sharpCurve;
  public static final List<Float> smoothCurve;
  public static final List<Float> rippleCurve;

  // Reduces a curve by averaging its samples pairwise.
  public static final List<Float> averagePairs(List<Float> unevenSet) {
    FloatPairAverager averager;
    Sequence maybePaired;
    List<Float> results;

    // chunked(…, 2) groups the samples by index as [0,1], [2,3] and so on. For example, four
    // samples give two chunks.
    maybePaired = SequencesKt.chunked(CollectionsKt.asSequence(unevenSet), 2);

    averager = new FloatPairAverager(0);

    // The map is lazy, and toList drives it, so the averaging only happens at this point.
    results = SequencesKt.toList(SequencesKt.map(maybePaired, averager));

    return results;
  }

  static {
    // Averaging 0.96 and 0.97333336 gives a first value of about 0.9666667.
    smoothCurve = averagePairs(ArraysKt.asList(new Float[] {
      0.96F, 0.97333336F, 0.97925925F, 0.9866666F, 0.9940741F, 1.0F,
      0.99703705F, 0.98814815F, 0.96F, 0.9303704F, 0.89925927F, 0.8607407F, 0.8192593F, 0.7777778F,
      0.7288889F, 0.68592596F, 0.64000005F, 0.5925926F, 0.54222226F, 0.50074077F, 0.46222222F, 0.4237037F,
      0.39407408F, 0.36296296F, 0.33777776F, 0.31555557F, 0.29333332F, 0.27111113F, 0.25185186F, 0.23407409F,
      0.21481483F, 0.1748148F
    }));

    sharpCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 0.5645933F, 0.47591707F, 0.31483254F, 0.33460924F, 0.27719298F,
      0.23413078F, 0.23732057F, 0.1891547F, 0.19330142F, 0.13046253F, 0.16299841F, 0.1122807F, 0.12663476F,
      0.088357255F, 0.10749601F, 0.07910686F, 0.084848486F, 0.060925037F, 0.068261564F, 0.05645933F,
      0.05167464F, 0.049122807F, 0.03763955F, 0.039872408F, 0.03030303F, 0.031578947F, 0.024561403F,
      0.028708132F, 0.026794257F, 0.022647526F, 0.02137161F
    }));

    softCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 0.9592574F, 0.895049F, 0.8200103F, 0.8326457F, 0.75696236F,
      0.7185405F, 0.6781846F, 0.6513667F, 0.627901F, 0.61217123F, 0.57645696F, 0.53713256F, 0.5039969F,
      0.48594636F, 0.45603403F, 0.4284425F, 0.4216091F, 0.39040744F, 0.37919033F, 0.3557246F, 0.34051058F,
      0.33483756F, 0.29834968F, 0.28300673F, 0.2694688F, 0.24626097F, 0.22382674F, 0.20796803F, 0.1935276F,
      0.18140794F, 0.16645178F
    }));

    bellCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 0.87145555F, 0.7851292F, 0.69754255F, 0.6376812F, 0.5589162F,
      0.46313798F, 0.39760554F, 0.3459357F, 0.31505987F, 0.28544426F, 0.2646503F, 0.24637681F, 0.23062383F,
      0.21172023F, 0.18966603F, 0.17895399F, 0.1821046F, 0.19596723F, 0.21361059F, 0.20541903F, 0.19470699F,
      0.18147449F, 0.17517328F, 0.17076245F, 0.16131064F, 0.15248898F, 0.14933836F, 0.14240706F, 0.13232514F,
      0.10649024F, 0.08821676F
    }));

    slowCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 0.9054256F, 0.84221005F, 0.7715281F, 0.7088103F, 0.64758587F,
      0.59532106F, 0.5475361F, 0.50821304F, 0.4659034F, 0.4290692F, 0.39671478F, 0.36734694F, 0.3389746F,
      0.31607765F, 0.29467398F, 0.27376804F, 0.25833747F, 0.23842707F, 0.222001F, 0.20706819F, 0.19263314F,
      0.17969139F, 0.16674963F, 0.14982578F, 0.13339971F, 0.11548033F, 0.101045296F, 0.08810353F, 0.07565953F,
      0.065206565F, 0.056744646F
    }));

    rippleCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 0.7919514F, 0.50322706F, 0.63610476F, 0.64901286F, 0.7649962F,
      0.7636674F, 0.5992786F, 0.50987095F, 0.37452543F, 0.35269552F, 0.3094153F, 0.2853075F, 0.27145028F,
      0.20558086F, 0.16400912F, 0.17767653F, 0.19552012F, 0.20785877F, 0.22057706F, 0.21317387F, 0.17900532F,
      0.14388762F, 0.11845102F, 0.09548216F, 0.072892934F, 0.054669704F, 0.042900532F, 0.0269552F,
      0.015186029F, 0.0077828397F, 0.003227031F
    }));

    // Pairs are fixed by position. The 1.0 at index 11 is averaged with the 0.0048415493 at index
    // 10 into about 0.5024, so this curve's halved form never reaches 1.0.
    pulseCurve = averagePairs(ArraysKt.asList(new Float[] {
      0.4295775F, 0.85629404F, 0.32988557F, 0.271787F, 0.1309419F,
      0.048415497F, 0.016065141F, 0.011003521F, 0.006161972F, 0.0048415493F, 0.0048415493F, 1.0F, 0.8144806F,
      0.62896127F, 0.23261444F, 0.14722712F, 0.06183979F, 0.019586269F, 0.007922536F, 0.006382042F,
      0.0048415493F, 0.005941902F, 0.00528169F, 0.25110036F, 0.49933982F, 0.52948946F, 0.3983275F,
      0.11113557F, 0.07174296F, 0.032350354F, 0.0074823946F, 0.0048415493F
    }));

    tailCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 0.965296F, 0.88567084F, 0.79338F, 0.7039602F, 0.6382673F,
      0.5870978F, 0.51338345F, 0.48594105F, 0.44380647F, 0.3996454F, 0.36806554F, 0.31537616F, 0.30009288F,
      0.25474966F, 0.2224943F, 0.20442455F, 0.17166258F, 0.16473867F, 0.1344254F, 0.12159081F, 0.11061387F,
      0.08443806F, 0.074981004F, 0.054378115F, 0.046863127F, 0.0357173F, 0.024655916F, 0.021193953F,
      0.01224352F, 0.0070083593F, 0.0045596557F
    }));

    // Every sample here appears twice in a row, so averaging leaves each value unchanged. For
    // example, 0.8584892 and 0.8584892 give 0.8584892.
    stepCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 1.0F, 0.8584892F, 0.8584892F, 0.90308696F, 0.90308696F,
      0.86331254F, 0.86331254F, 0.80179584F, 0.80179584F, 0.6011428F, 0.6011428F, 0.5552835F, 0.5552835F,
      0.51877415F, 0.51877415F, 0.5013357F, 0.5013357F, 0.4815227F, 0.4815227F, 0.39410806F, 0.39410806F,
      0.34810033F, 0.34810033F, 0.3105521F, 0.3105521F, 0.24695756F, 0.24695756F, 0.19441973F, 0.19441973F,
      0.16800238F, 0.16800238F
    }));

    fadeCurve = averagePairs(ArraysKt.asList(new Float[] {
      1.0F, 0.84578556F, 0.71370274F, 0.5909591F, 0.489876F, 0.40652958F,
      0.33699575F, 0.28527704F, 0.23991524F, 0.19894837F, 0.16371056F, 0.13561451F, 0.111128554F, 0.08938943F,
      0.07235913F, 0.057761736F, 0.045832682F, 0.036728926F, 0.029037828F, 0.02283786F, 0.01773662F,
      0.013891069F, 0.010908806F, 0.008554388F, 0.0068278136F, 0.0055721235F, 0.0047088373F, 0.004316434F,
      0.0040809917F, 0.0038455504F, 0.003924031F, 0.0033746667F
    }));
  }
}
