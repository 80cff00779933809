/*
 * Non-cancelable dialog showing only a progress bar. The static show and Factory.show build it,
 * size it, display it and return it, so the caller can dismiss it later.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.ProgressBar;

public final class LoadingDialog extends Dialog {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public static final class Factory {
        public static LoadingDialog show(HostActivity hostActivity) {
            Intrinsics.checkNotNullParameter(hostActivity, "activity");
            LoadingDialog loadingDialog = new LoadingDialog(hostActivity, R.style.LoadingDialog);
            // Back presses and outside taps cannot close it, so dismissing it is the caller's job.
            loadingDialog.setCancelable(false);
            loadingDialog.setOnCancelListener(null);
            View viewInflate = hostActivity.getLayoutInflater().inflate(R.layout.dialog_progress, (ViewGroup) null, false);
            if (viewInflate == null) {
                throw new NullPointerException("rootView");
            }
            // The root of the inflated layout must be a ProgressBar, or this cast throws
            // ClassCastException.
            ProgressBar progressBar = (ProgressBar) viewInflate;
            int dimensionPixelSize = hostActivity.getResources().getDimensionPixelSize(R.dimen.dialog_loading_size);
            // The bar is sized as a square, dialog_loading_size pixels on each side.
            loadingDialog.addContentView(progressBar, new ViewGroup.LayoutParams(dimensionPixelSize, dimensionPixelSize));
            loadingDialog.show();
            return loadingDialog;
        }
    }

    /** Same as {@link Factory#show(HostActivity)}, for Kotlin callers. */
    public static LoadingDialog show(HostActivity hostActivity) {
        return Factory.show(hostActivity);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
