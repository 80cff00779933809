package com.google.android.gms.internal.ads;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

import app.theme.ThemeColors;

/**
 * The app's R8-merged static helper of this name (not part of the ads SDK).
 */
public final class ib0 {
    private ib0() {
    }

    /**
     * Colours a check box from the theme: the box in the accent colour while checked and in the
     * text colour otherwise, its label in the text colour.
     */
    public static void j(CompoundButton button, ThemeColors themeColors) {
        int textColor = themeColors.getTextColor();
        int[][] states = {{android.R.attr.state_checked}, {}};
        int[] colors = {themeColors.getAccentColor(), textColor};
        CompoundButtonCompat.setButtonTintList(button, new ColorStateList(states, colors));
        button.setTextColor(textColor);
    }
}
