/*
 * Adapts a Kotlin callback to a dialog button listener, so any button it is attached to runs the
 * same callback.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the button index and always runs the positive callback given at construction.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Function0 onPositiveButtonClicked;

    public PositiveClickListener(Function0 onPositiveButtonClicked) {
        this.onPositiveButtonClicked = onPositiveButtonClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 onPositiveButtonClicked = this.onPositiveButtonClicked;
        // The null check runs on each click, so a listener built with null fails here, naming the
        // captured parameter, rather than at construction.
        Intrinsics.checkNotNullParameter(onPositiveButtonClicked, "$onPositiveButtonClicked");
        onPositiveButtonClicked.invoke();
    }
}
