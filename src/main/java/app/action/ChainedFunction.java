package app.action;

import checks.Checks;
import functions.Mapper;
import reactive.Condition;
import reactive.Receiver;
import reactive.Transform;
import streams.ReactiveMaybe;
import util.Lambdas;

/**
 * Adapts one Mapper to receiver, condition and transform callbacks.
 */
public final class ChainedFunction implements Receiver, Condition, Transform {
    public final int kind;
    public final Mapper source;

    public ChainedFunction(int kind, Mapper source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        // All three branches invoke the source the same way; kind does not change accept.
        switch (this.kind) {
            case 2:
                Mapper mapper = this.source;
                Checks.checkParameter(mapper, "$tmp0");
                mapper.invoke(obj);
                return;
            case 3:
                Mapper mapper2 = this.source;
                Checks.checkParameter(mapper2, "$tmp0");
                mapper2.invoke(obj);
                return;
            default:
                Mapper mapper3 = this.source;
                Checks.checkParameter(mapper3, "$tmp0");
                mapper3.invoke(obj);
                return;
        }
    }

    @Override
    public final Object map(Object obj) {
        // The mapper must return a ReactiveMaybe here, or the cast fails.
        return (ReactiveMaybe) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
    }

    @Override
    public final boolean test(Object obj) {
        // Requires a non-null Boolean; a null result throws NullPointerException on unboxing.
        return (Boolean) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
    }
}
