package com.google.android.gms.internal.measurement;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.core.graphics.drawable.DrawableCompat;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import app.actions.HostActivity;
import app.actions.Spannables;
import app.theme.ThemeColors;

/**
 * The app's R8-merged static helpers of this name (not the Play measurement SDK): dialog button
 * colours and toolbar menu tint.
 */
public final class x8_2 {
    private x8_2() {
    }

    /**
     * Colours a dialog button: its text in {@code textColor} and its pressed ripple in
     * {@code highlightColor}.
     */
    public static void g(Button button, int textColor, int highlightColor) {
        button.setTextColor(textColor);
        button.setBackground(new RippleDrawable(ColorStateList.valueOf(highlightColor), null, new ColorDrawable(0xFFFFFFFF)));
    }

    /**
     * Tints every icon of the toolbar menu in the theme's colour for content on the toolbar; an
     * item without an icon shows its title in that colour.
     */
    public static void h(Menu menu, HostActivity activity) {
        ThemeColors themeColors = MeditationTimerSoundKt.getAppComponent(activity).resolveBarStyle(activity);
        int color = themeColors.toolbarOnColor.color(themeColors.night);
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            Drawable icon = item.getIcon();
            if (icon != null) {
                Drawable tinted = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(tinted, color);
                item.setIcon(tinted);
            } else {
                item.setTitle(Spannables.colored(color, String.valueOf(item.getTitle())));
            }
        }
    }
}
