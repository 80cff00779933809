/*
 * Dialog button listener that runs its stored callback when clicked, ignoring which dialog and
 * button fired; buildAlertDialog registers it for the negative button.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Function0 onNegativeButtonClicked;

    public NegativeClickListener(Function0 onNegativeButtonClicked) {
        this.onNegativeButtonClicked = onNegativeButtonClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 onNegativeButtonClicked = this.onNegativeButtonClicked;
        Intrinsics.checkNotNullParameter(onNegativeButtonClicked, "$onNegativeButtonClicked");
        // The callback's return value is discarded.
        onNegativeButtonClicked.invoke();
    }
}
