package app.actions;

import android.content.DialogInterface;

import app.collections.Intrinsics;
import app.functions.Callback;

/**
 * Ignores which button was pressed and always runs the callback given at construction.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Callback onNegativeButtonClicked;

    public NegativeClickListener(Callback onNegativeButtonClicked) {
        this.onNegativeButtonClicked = onNegativeButtonClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Callback onNegativeButtonClicked = this.onNegativeButtonClicked;
        Intrinsics.checkNotNullParameter(onNegativeButtonClicked, "$onNegativeButtonClicked");
        onNegativeButtonClicked.invoke();
    }
}
