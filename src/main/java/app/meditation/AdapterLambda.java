/*
 * Implements three small Kotlin lambdas in one class, picked by kind: 0 returns a
 * MeditationConfiguration's name, 1 returns a CustomSound's name, and every other kind is an
 * adapter-delegate setup block that does nothing and returns Unit.
 */
package app.meditation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterLambda implements Function1 {
  public final int kind;

  public AdapterLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:
        {
          MeditationConfiguration it = (MeditationConfiguration) o;
          Intrinsics.checkNotNullParameter(it, "it");
          return it.name;
        }
      case 1:
        {
          // Unlike kind 0, there is no not-null check here, so a null argument fails on the field
          // read.
          CustomSound it = (CustomSound) o;
          return it.name;
        }
      default:
        {
          AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) o;
          Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegate");
          return Unit.INSTANCE;
        }
    }
  }
}
