package app.actions;

import android.content.DialogInterface;

import app.collections.Intrinsics;
import app.functions.Callback;

/**
 * Ignores the button index and always runs the neutral callback given at construction.
 */
public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final Callback onNeutralButtonClicked;

    public NeutralClickListener(Callback onNeutralButtonClicked) {
        this.onNeutralButtonClicked = onNeutralButtonClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Callback onNeutralButtonClicked = this.onNeutralButtonClicked;
        Intrinsics.checkNotNullParameter(onNeutralButtonClicked, "$onNeutralButtonClicked");
        onNeutralButtonClicked.invoke();
    }
}
