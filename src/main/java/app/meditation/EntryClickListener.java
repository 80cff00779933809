/*
 * Adapts a Kotlin Function0, here the session-start action, into a View click listener that
 * invokes the action once on each click.
 */
package app.meditation;

import android.view.View;

import app.actions2.StartSessionAction;

public final class EntryClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;

    public EntryClickListener(StartSessionAction startSessionAction) {
        this.action = startSessionAction;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 action = this.action;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$onClick");
        action.invoke();
    }
}
