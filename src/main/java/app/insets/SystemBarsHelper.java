/*
 * Clears only the light navigation bar appearance bit; the mask leaves the other appearance flags
 * as they are.
 */
package app.insets;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
