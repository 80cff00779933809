package app.meditation;

import android.view.View;

import app.actions2.StartSessionAction;

/**
 * Runs the wrapped action on every click and ignores which view was clicked.
 */
public final class EntryClickListener implements View.OnClickListener {
    public final ub.a_2 action;

    public EntryClickListener(StartSessionAction startSessionAction) {
        this.action = startSessionAction;
    }

    @Override
    public final void onClick(View view) {
        ub.a_2 action = this.action;
        vb.j_2.e(action, "$onClick");
        action.c();
    }
}
