/*
 * Context and activity utilities: reading the app label, walking ContextWrapper chains up to the
 * hosting activity, loading drawables and FileProvider URIs, and showing toasts. Failures come out
 * as exceptions rather than null returns. getAppLabel rethrows through sneakyThrow, and
 * findActivity and getDrawableOrThrow throw their own.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.internal.measurement.f8_2;

import java.io.File;

public final class ContextExtensionsKt {
    /**
     * Uses the ApplicationInfoFlags overload from API 33 and the int-flag overload below it. Any
     * failure, such as NameNotFoundException, is rethrown unchanged rather than wrapped.
     */
    public static final String getAppLabel(HostActivity hostActivity) {
        try {
            ApplicationInfo applicationInfo;
            String packageName = hostActivity.getPackageName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationInfo = hostActivity.getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0L));
            } else {
                applicationInfo = hostActivity.getPackageManager().getApplicationInfo(packageName, 0);
            }
            Intrinsics.checkNotNull(applicationInfo);
            return hostActivity.getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unwraps base contexts until it reaches an Activity. Reaching a context that is not a
     * ContextWrapper, or an Activity that is not a HostActivity, throws IllegalStateException. An
     * application context, for example, unwraps to a non-wrapper base and throws.
     */
    public static final HostActivity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                context = null;
                break;
            }
            if (context instanceof Activity) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        HostActivity hostActivity = context instanceof HostActivity ? (HostActivity) context : null;
        if (hostActivity != null) {
            return hostActivity;
        }
        throw new IllegalStateException("The passed " + Context.class.getSimpleName() + " is not an " + Activity.class.getSimpleName() + ".");
    }

    /**
     * AppCompatResources may return null, and that case becomes an IllegalArgumentException so
     * callers always get a drawable.
     */
    public static final Drawable getDrawableOrThrow(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalArgumentException(f8_2.b("no drawable for id: ", resId).toString());
    }

    /**
     * The authority must match a FileProvider the app declares, and the file must lie under one of
     * its configured paths, or getUriForFile throws IllegalArgumentException.
     */
    public static final Uri getFileUri(Context context, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        return uri;
    }

    /**
     * Uses LENGTH_LONG, the same duration as showLongToast and showError.
     */
    public static final void showToast(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static final void showLongToast(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /** A short toast, for confirmations (a purchase went through, nothing to do). */
    public static final void showShortToast(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** A short toast telling the user something about what they just did. */
    public static final void showMessage(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** A long toast for a failure, so the user has time to read it. */
    public static final void showError(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /** Same as {@link #showError(Context, int)}. */
    public static final void error(Context context, int resId) {
        showError(context, resId);
    }

    // Rethrows checked exceptions (e.g. NameNotFoundException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchecked. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); the method
        // never returns.
        throw (T) thrown;
    }
}
