package androidx.lifecycle;

import android.app.NotificationManager;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.vanniktech.feature.preferences.NotificationMode;
import com.vanniktech.feature.preferences.NotificationModeKt;

import app.settings.DelegatedBooleanSetting;
import app.settings.SettingsStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's R8-merged static helpers of this name: a view's visibility, a boolean setting, a
 * blocking coroutine, the do-not-disturb filter and the action bar title, each under the one-letter
 * name its callers use.
 */
public final class k_2 {
    private k_2() {
    }

    /** Shows the view when {@code visible}, otherwise removes it from the layout (GONE). */
    public static void C(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A boolean setting stored under {@code key}, reading {@code defaultValue} while unset. */
    public static DelegatedBooleanSetting e(SettingsStore settings, String key, boolean defaultValue) {
        return new DelegatedBooleanSetting(settings, key, defaultValue);
    }

    /** Runs the suspending {@code block} to its end on the calling thread and returns its result. */
    public static Object w(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for a blocking coroutine", interrupted);
        }
    }

    /** Switches the device's do-not-disturb filter to {@code mode} (see applyNotificationMode). */
    public static void x(NotificationManager notificationManager, NotificationMode mode) {
        NotificationModeKt.applyNotificationMode(notificationManager, mode);
    }

    /** Sets the action bar's title. */
    public static void y(ActionBar actionBar, String title) {
        actionBar.setTitle(title);
    }
}
