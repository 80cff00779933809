/*
 * Dialog button listener that runs its stored callback when clicked, ignoring which dialog and
 * button fired; buildAlertDialog registers it for the neutral button.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final Function0 onNeutralButtonClicked;

    public NeutralClickListener(Function0 onNeutralButtonClicked) {
        this.onNeutralButtonClicked = onNeutralButtonClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 onNeutralButtonClicked = this.onNeutralButtonClicked;
        Intrinsics.checkNotNullParameter(onNeutralButtonClicked, "$onNeutralButtonClicked");
        // The callback's return value is discarded.
        onNeutralButtonClicked.invoke();
    }
}
