package app.common;

import android.content.Intent;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.actions.HostActivity;
import design.Color;
import theme.SystemBars;

/**
 * System bar colours of screens and bottom sheets, taken from the screen's ThemeColors; plus the
 * null-safe intent extra read the screens use.
 */
public final class SystemBarsKt {
    private SystemBarsKt() {
    }

    /**
     * Colours the activity's status and navigation bars from its theme (theme.applySystemBars).
     */
    public static void setUpWindowBars(HostActivity activity) {
        SystemBars.applySystemBars(activity);
    }

    /** Same as {@link #setUpWindowBars(HostActivity)}. */
    public static void apply(HostActivity activity) {
        setUpWindowBars(activity);
    }

    /**
     * Gives the sheet's navigation bar the sheet's background colour, so the sheet runs into the
     * bottom edge without a seam. The bar icons turn dark on a light colour.
     */
    public static void applyNavigationBarColor(BottomSheetDialog dialog, HostActivity activity, int color) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setNavigationBarColor(color);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(Color.isLight(color));
    }

    /**
     * Navigation bar as in {@link #applyNavigationBarColor}; the status bar icons keep the look
     * they have on the activity below the sheet, so they do not flip while the sheet is open.
     */
    public static void applyBottomSheetBars(BottomSheetDialog dialog, HostActivity activity, int color) {
        applyNavigationBarColor(dialog, activity, color);
        Window window = dialog.getWindow();
        Window activityWindow = activity.getWindow();
        if (window == null || activityWindow == null) {
            return;
        }
        boolean lightStatusBars = WindowCompat.getInsetsController(activityWindow, activityWindow.getDecorView()).isAppearanceLightStatusBars();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBars);
    }

    /** The string extra stored under key, or null when the intent has none. */
    public static String getStringExtraOrNull(Intent intent, String key) {
        if (!intent.hasExtra(key)) {
            return null;
        }
        return intent.getStringExtra(key);
    }
}
