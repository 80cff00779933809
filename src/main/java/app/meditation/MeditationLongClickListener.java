/*
 * Runs the wrapped action on a long press and returns true, which tells Android the long click was
 * consumed.
 */
package app.meditation;

import android.view.View;

import app.actions2.EntryLongClickAction;

import kotlin.jvm.functions.Function0;

public final class MeditationLongClickListener implements View.OnLongClickListener {
    public final Function0 action;

    public MeditationLongClickListener(EntryLongClickAction entryAction) {
        this.action = entryAction;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.action.invoke();
        return true;
    }
}
