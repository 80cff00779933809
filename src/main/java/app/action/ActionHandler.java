/*
 * Adapts one captured object to several callback interfaces: RxJava Function and Consumer, a task
 * success listener and a preference click listener. apply, accept and onSuccess forward their
 * argument to the captured Function1. apply returns the function's result cast to SingleSource for
 * kind 1 and to String otherwise. onPreferenceClick instead treats the target as a Context and
 * opens the terms screen.
 */
package app.action;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.feature.legal.termsandconditions.TermsAndConditionsActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;
import com.google.android.gms.tasks.OnSuccessListener;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.AnimationType;
import app.actions.ActivityHelpersKt;
import util.Lambdas;

public final class ActionHandler implements Function, Consumer, OnSuccessListener, Preference.OnPreferenceClickListener {
    /**
     * Chooses the variant only in apply; accept makes the same call for every kind.
     */
    public final int kind;
    /**
     * A Function1 for apply, accept and onSuccess, but a Context for onPreferenceClick, so each
     * instance only works for the interface it was built for.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                // The result is cast to SingleSource, so the function must return one or the cast
                // throws.
                return (SingleSource) Lambdas.invokeChecked((Function1) obj2, "$tmp0", obj, "p0", obj);
            default:
                Function1 mapper = (Function1) obj2;
                return (String) Lambdas.invokeChecked(mapper, "$tmp0", obj, "p0", obj);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 mapper = (Function1) this.target;
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        mapper.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Function1 mapper = (Function1) obj2;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                mapper.invoke(obj);
                return;
            default:
                Function1 mapper2 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(mapper2, "$tmp0");
                mapper2.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        // Resolves the hosting activity from the context, so the terms screen is started from that
        // activity and the transition is applied to it.
        HostActivity activity = ContextExtensionsKt.findActivity(context);
        AnimationType transitionStyle = AnimationType.NORMALLY;
        // Sets the animation-type extra to the literal 0; the NORMALLY transition is applied
        // separately after the start.
        Intent putExtra = new Intent(activity, TermsAndConditionsActivity.class).putExtra("arg-ui-animation-type", 0);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        activity.startActivity(putExtra);
        ActivityHelpersKt.applyTransitionAnimation(activity, transitionStyle);
        // Returning true marks the click as handled.
        return true;
    }
}
