package app.action;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import checks.Checks;
import com.vanniktech.feature.legal.termsandconditions.TermsAndConditionsActivity;
import functions.Mapper;
import options.OptionsFragment;
import reactive.Receiver;
import reactive.Transform;
import streams.ReactiveMaybe;
import tasks.ResultListener;
import timer.TimerFragment;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import ui.TransitionStyle;
import ui.Transitions;
import util.Lambdas;

/**
 * One class serves several callback interfaces. Kind only affects map and accept; onResult and the
 * preference click ignore it.
 */
public final class ActionHandler implements Transform, Receiver, ResultListener, Preference.e_2 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object map(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                // Kind 1 requires the mapper to return a ReactiveMaybe, and any other result fails
                // the cast with ClassCastException.
                return (ReactiveMaybe) Lambdas.invokeChecked((Mapper) obj2, "$tmp0", obj, "p0", obj);
            default:
                // Every kind other than 1 requires a String from the mapper.
                Mapper mapper = (Mapper) obj2;
                int i2 = OptionsFragment.STABILITY;
                return (String) Lambdas.invokeChecked(mapper, "$tmp0", obj, "p0", obj);
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The target is always treated as a Mapper here, whatever the kind.
        Mapper mapper = (Mapper) this.target;
        Checks.checkParameter(mapper, "$tmp0");
        mapper.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Mapper mapper = (Mapper) obj2;
                Checks.checkParameter(mapper, "$tmp0");
                mapper.invoke(obj);
                return;
            // Kinds other than 0 behave exactly as kind 0.
            default:
                Mapper mapper2 = (Mapper) obj2;
                int i2 = TimerFragment.STABILITY;
                Checks.checkParameter(mapper2, "$tmp0");
                mapper2.invoke(obj);
                return;
        }
    }

    @Override
    public final void d(Preference preference) {
        // Only works when target is a Context, while the other methods cast the same field to
        // Mapper.
        Context context = (Context) this.target;
        Checks.checkParameter(context, "$context");
        HostActivity activity = ContextExtensionsKt.requireActivity(context);
        TransitionStyle transitionStyle = TransitionStyle.NORMALLY;
        // Starts the terms screen with animation type 0, then applies the NORMALLY transition
        // after startActivity.
        Intent putExtra = new Intent(activity, TermsAndConditionsActivity.class).putExtra("arg-ui-animation-type", 0);
        Checks.checkExpression(putExtra, "putExtra(...)");
        activity.startActivity(putExtra);
        Transitions.apply(activity, transitionStyle);
    }
}
