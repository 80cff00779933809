package app.action;

import checks.Checks;
import com.vanniktech.feature.meditationtimer.MeditationItem;
import com.vanniktech.meditationtimer.MeditationTimerApplication;
import functions.Mapper;
import reactive.Receiver;
import reactive.Transform;
import streams.ReactiveMaybe;
import timer.TimerFragment;
import util.Lambdas;
import values.Pair2;

/**
 * Adapts one Mapper to receiver and transform callbacks; kind only selects the result type map
 * expects.
 */
public final class CallbackWrapper implements Receiver, Transform {
    public final int kind;
    public final Mapper source;

    public CallbackWrapper(int kind, Mapper source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches invoke the source the same way, so kind does not change accept.
        switch (this.kind) {
            case 1:
                Mapper mapper = this.source;
                Checks.checkParameter(mapper, "$tmp0");
                mapper.invoke(obj);
                return;
            default:
                int i = MeditationTimerApplication.NO_VALUE;
                Mapper mapper2 = this.source;
                Checks.checkParameter(mapper2, "$tmp0");
                mapper2.invoke(obj);
                return;
        }
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Pair2, kind 2 a MeditationItem and any other kind a
                // ReactiveMaybe; a mismatched mapper fails on the cast.
                return (Pair2) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
            case 2:
                int i = TimerFragment.STABILITY;
                return (MeditationItem) Lambdas.invokeChecked(this.source, "$tmp0", obj, "p0", obj);
            default:
                Mapper mapper = this.source;
                Checks.checkParameter(mapper, "$tmp0");
                return (ReactiveMaybe) mapper.invoke(obj);
        }
    }
}
