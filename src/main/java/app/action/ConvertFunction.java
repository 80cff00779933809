package app.action;

import checks.Checks;
import functions.Mapper;
import reactive.Condition;
import reactive.Receiver;
import reactive.Transform;
import streams.ReactiveSource;
import timer.TimerFragment;
import util.Lambdas;

/**
 * Adapts one Mapper as transform, condition or receiver; kind has no visible effect in accept.
 */
public final class ConvertFunction implements Transform, Condition, Receiver {
    public final int kind;
    public final Mapper source;

    public ConvertFunction(int kind, Mapper source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Mapper mapper = this.source;
                Checks.checkParameter(mapper, "$tmp0");
                mapper.invoke(obj);
                return;
            default:
                int i = TimerFragment.STABILITY;
                Mapper mapper2 = this.source;
                Checks.checkParameter(mapper2, "$tmp0");
                mapper2.invoke(obj);
                return;
        }
    }

    @Override
    public final Object map(Object obj) {
        Mapper mapper = this.source;
        Checks.checkParameter(mapper, "$tmp0");
        // The mapper must return a ReactiveSource, or the cast fails.
        return (ReactiveSource) mapper.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        // Requires a non-null Boolean; a null result fails on unboxing.
        return (Boolean) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
    }
}
