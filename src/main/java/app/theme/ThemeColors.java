/*
 * Derives a theme's colour set from a theme id, night flag, picked background colour, light-mode
 * flag and toolbar colour choice. The constructor fills the stored ThemeColor pairs in order:
 * background and accent from the picked colour, a faded neutral surface, the on-toolbar colour
 * (which needs the toolbar pair and the light-toolbar test), then the navigation colour. Getters
 * resolve a pair for the night flag through ThemeColor.color, and several pairs are rebuilt on
 * each call from constants and lightMode instead of being stored. Equality and hashing use only
 * themeId, night, background, surface, lightMode and toolbarColor.
 */
package app.theme;

import kotlin.NoWhenBranchMatchedException;

import design.Color;
import design.ColorComponents;
import design.ThemePreset;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ThemeColors {
    public final Color background;
    public final ThemeColor backgroundColor;
    /**
     * Built from the same ARGB value for both entries as backgroundColor, so it holds the picked
     * colour whatever the night flag.
     */
    public final ThemeColor accentColor;
    /**
     * Always the same reference as background, yet still compared separately in equals and
     * hashCode.
     */
    public final Color surface;
    public final ThemeColor surfaceBase;
    public final ThemeColor navigationColor;
    public final ThemeColor toolbarOnColor;
    public final ThemeColor toolbarOnColorFaded;
    public final boolean night;
    public final boolean lightMode;
    public final ToolbarColor toolbarColor;
    public final int themeId;

    /**
     * background must be non-null: its value is read below without a check.
     */
    public ThemeColors(int themeId, boolean night, Color background, boolean lightMode, ToolbarColor toolbarColor) {
        Intrinsics.checkNotNullParameter(toolbarColor, "toolbarColor");
        this.themeId = themeId;
        this.night = night;
        this.background = background;
        surface = background;
        this.lightMode = lightMode;
        this.toolbarColor = toolbarColor;
        ThemeColor.Companion companion = ThemeColor.Companion;
        Objects.requireNonNull(companion);
        int argb = background.value;
        backgroundColor = new ThemeColor(argb, argb);
        Objects.requireNonNull(companion);
        accentColor = new ThemeColor(argb, argb);
        // neutralPair needs no instance state, so this can be set before the toolbar fields exist.
        surfaceBase = neutralPair().withAlpha(0.6F);
        ThemeColor onToolbar;
        // hasLightToolbar reads toolbarColor, background, night and lightMode, and toolbarPair may
        // read accentColor, so this must stay after those assignments.
        if (hasLightToolbar()) {
            Objects.requireNonNull(Color.Companion);
            int black = Color.BLACK;
            Objects.requireNonNull(companion);
            onToolbar = new ThemeColor(black, black);
        } else {
            // Each entry gets the contrast colour for the matching toolbar entry; since the
            // toolbar is not light here, a light toolbar colour resolves neutralPair with false
            // and a dark one with true.
            onToolbar = new ThemeColor(getContrastColor(toolbarPair().color(false)), getContrastColor(toolbarPair().color(true)));
        }
        toolbarOnColor = onToolbar;
        // Derived from toolbarOnColor, so it must follow that assignment.
        toolbarOnColorFaded = toolbarOnColor.withAlpha(0.6F);
        ThemeColor navigation;
        // Navigation follows the same four toolbar choices as toolbarPair, except that choice 0
        // uses a matching preset's fallback colour or a darkened surface instead of the accent.
        switch (toolbarColor.ordinal()) {
            case 0: {
                // Linear search for the first preset whose color equals the surface value;
                // candidate ends as null when none match.
                Iterator iterator = ThemePreset.ALL.iterator();
                Object candidate;
                int presetColor;
                Color current;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    presetColor = ((ThemePreset) candidate).color;
                    current = surface;
                } while (!(current instanceof Color) || presetColor != current.value);
                ThemePreset preset = (ThemePreset) candidate;
                int contrast;
                if (preset != null) {
                    contrast = preset.fallbackColor;
                } else {
                    // Darken every channel of the surface color to 75 %.
                    int value = surface.value;
                    Color.Companion colorCompanion = Color.Companion;
                    // Alpha is kept unchanged and only red, green and blue are scaled: red 200
                    // becomes (int)(200 × 0.75) = 150, and coerceIn keeps each channel within
                    // ColorComponents.RANGE.
                    int alpha = Color.alpha(value);
                    int scaledRed = (int) (Color.red(value) * 0.75F);
                    IntRange range = ColorComponents.RANGE;
                    int red = RangesKt.coerceIn(scaledRed, range);
                    int green = RangesKt.coerceIn((int) (Color.green(value) * 0.75F), range);
                    // Blue is taken directly as the low byte of the packed value.
                    int blue = RangesKt.coerceIn((int) ((value & 0xff) * 0.75F), range);
                    Objects.requireNonNull(colorCompanion);
                    contrast = Color.Companion.argb(alpha, red, green, blue);
                }
                Objects.requireNonNull(companion);
                navigation = new ThemeColor(contrast, contrast);
                break;
            }
            case 1:
                navigation = primaryPair();
                break;
            case 2:
                navigation = secondaryPair();
                break;
            case 3:
                navigation = tertiaryPair();
                break;
            default:
                // Any ordinal above 3 throws here, and toolbarPair does the same.
                throw new NoWhenBranchMatchedException();
        }
        navigationColor = navigation;
        Objects.requireNonNull(Color.Companion);
        int white = Color.WHITE;
        Objects.requireNonNull(companion);
        ThemeColor.Companion.of(white);
    }

    /**
     * Static and fixed: the same pair for every theme, independent of lightMode and the picked
     * colour.
     */
    public static ThemeColor secondaryPair() {
        return new ThemeColor((int) 4293980400L, (int) 4280295456L);
    }

    /**
     * Pairs mainColor with itself before withAlpha(0.5F), so the night flag cannot change which
     * base colour is used.
     */
    public final int fadedColor(int mainColor) {
        ThemeColor.Companion companion = ThemeColor.Companion;
        Objects.requireNonNull(companion);
        return new ThemeColor(mainColor, mainColor).withAlpha(0.5F).color(this.night);
    }

    /**
     * Static fixed pair whose second entry is white; used for surfaceBase, the text colour and
     * getContrastColor.
     */
    public static ThemeColor neutralPair() {
        Objects.requireNonNull(Color.Companion);
        int white = Color.WHITE;
        return new ThemeColor((int) 4281742902L, white);
    }

    /**
     * The first entry is always white and the second is black when lightMode is set; because it is
     * rebuilt on each call, only lightMode shapes it.
     */
    public final ThemeColor primaryPair() {
        Objects.requireNonNull(Color.Companion);
        int white = Color.WHITE;
        int second;
        if (this.lightMode) {
            second = Color.BLACK;
        } else {
            second = (int) 4281742902L;
        }
        return new ThemeColor(white, second);
    }

    /**
     * Choice 0 uses the accent pair, or a fixed constant pair when background is null; choices 1
     * to 3 use the primary, secondary and tertiary pairs.
     */
    public final ThemeColor toolbarPair() {
        ThemeColor pair;
        switch (this.toolbarColor.ordinal()) {
            case 0:
                if (this.background == null) {
                    pair = new ThemeColor((int) 4280361249L, (int) 4293980400L);
                } else {
                    pair = this.accentColor;
                }
                break;
            case 1:
                pair = primaryPair();
                break;
            case 2:
                pair = secondaryPair();
                break;
            case 3:
                pair = tertiaryPair();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return pair;
    }

    /**
     * Only the second entry depends on lightMode; the first is fixed.
     */
    public final ThemeColor tertiaryPair() {
        int first = (int) 4292927712L;
        int second = (int) (this.lightMode ? 4281742902L : 4279374354L);
        return new ThemeColor(first, second);
    }

    public final ThemeColor accentPair() {
        ThemeColor accentColor = this.accentColor;
        boolean night = this.night;
        // Gives white on white unless the resolved accent is light or night and lightMode are both
        // set, either of which gives black; e.g. dark accent, night true, lightMode false gives
        // white.
        if (!Color.isLight(accentColor.color(night)) && (!night || !this.lightMode)) {
            Objects.requireNonNull(ThemeColor.Companion);
            Objects.requireNonNull(Color.Companion);
            int white = Color.WHITE;
            return new ThemeColor(white, white);
        }
        Objects.requireNonNull(ThemeColor.Companion);
        Objects.requireNonNull(Color.Companion);
        int black = Color.BLACK;
        return new ThemeColor(black, black);
    }

    /**
     * True only when the toolbar is COLOR_SECONDARY, background equals some preset's color, and
     * night and lightMode are both set; the loop stops at the first matching preset, and every
     * other combination, including an empty preset list, gives false.
     */
    public final boolean hasLightToolbar() {
        if (this.toolbarColor == ToolbarColor.COLOR_SECONDARY) {
            EnumEntries presets = ThemePreset.ALL;
            if (!(presets instanceof Collection) || !presets.isEmpty()) {
                Iterator iterator = presets.iterator();
                while (iterator.hasNext()) {
                    int presetColor = ((ThemePreset) iterator.next()).color;
                    Color background = this.background;
                    if (!(background instanceof Color) || presetColor != background.value) {
                        continue;
                    }
                    if (this.night && this.lightMode) {
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }

    public final int getAccentColor() {
        return this.accentColor.color(this.night);
    }

    public final int getNeutralColor() {
        return neutralPair().color(this.night);
    }

    public final int getPrimaryColor() {
        return primaryPair().color(this.night);
    }

    public final int getSecondaryColor() {
        return secondaryPair().color(this.night);
    }

    public final int getSurfaceColor() {
        return this.surfaceBase.color(this.night);
    }

    public final int getDividerColor() {
        // A fixed pair built from literal ints, independent of the picked colour; only night
        // chooses the entry.
        return new ThemeColor(872415231, 520093696).color(this.night);
    }

    /**
     * Background of screens, sheets and dialogs: the primary background colour.
     */
    public final int getBackgroundColor() {
        // Resolves primaryPair for the night flag, so it changes with lightMode but not with the
        // picked background.
        return getPrimaryColor();
    }

    /**
     * Colour of text on the background: the neutral colour.
     */
    public final int getTextColor() {
        return getNeutralColor();
    }

    /**
     * Text colour of dialog buttons: the accent colour.
     */
    public final int getButtonTextColor() {
        return getAccentColor();
    }

    /**
     * Pressed highlight (ripple) of dialog buttons: the accent colour at 20 % alpha.
     */
    public final int getButtonHighlightColor() {
        return this.accentColor.withAlpha(0.2F).color(this.night);
    }

    /**
     * The theme colour itself (the colour the user picked), e.g. for notifications.
     */
    public final int color() {
        return getAccentColor();
    }

    public final Palette getPalette() {
        // A new Palette is created on each call; it keeps this ThemeColors and reads its colours
        // only when colorFor runs.
        return new Palette(this);
    }

    /** The palette, under the name the main screen calls. */
    public final Palette palette() {
        return getPalette();
    }

    /** The colour the palette picks a surface against: the background (the picked colour). */
    public final Color getMode() {
        return background;
    }

    /**
     * Background colours of surfaces (dialogs, sheets) shown over a screen.
     */
    public static final class Palette {
        public final ThemeColors themeColors;

        public Palette(ThemeColors themeColors) {
            this.themeColors = themeColors;
        }

        /**
         * The background of a dialog or sheet shown over a screen whose background is
         * {@code background}: the primary background colour, or the secondary shade when the
         * screen itself already has the primary colour, so the surface stands out from it.
         */
        public final int colorFor(Color background) {
            int primary = themeColors.getPrimaryColor();
            // Raw ARGB values are compared, so a background that differs from primary only in
            // alpha still gets primary, and a null background also gets primary.
            if (background != null && background.value == primary) {
                return secondaryPair().color(themeColors.night);
            }
            return primary;
        }
    }

    /**
     * Resolves neutralPair with false when the toolbar counts as light or the given colour is
     * light, otherwise with true; e.g. any light backgroundColor gives neutralPair().color(false).
     */
    public final int getContrastColor(int backgroundColor) {
        boolean z;
        if (hasLightToolbar() || Color.isLight(backgroundColor)) {
            z = false;
        } else {
            z = true;
        }
        return neutralPair().color(z);
    }

    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeColors)) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) other;
        // The derived ThemeColor fields are not compared; they are all computed from the fields
        // checked here.
        if (this.themeId != themeColors.themeId || this.night != themeColors.night || !Intrinsics.areEqual(this.background, themeColors.background) || !Intrinsics.areEqual(this.surface, themeColors.surface) || this.lightMode != themeColors.lightMode || this.toolbarColor != themeColors.toolbarColor) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Combines the same six fields as equals with the usual factor 31; 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false, and a null colour adds 0.
        int result = ((this.themeId * 31) + (this.night ? 1231 : 1237)) * 31;
        Color background = this.background;
        result = (result + (background == null ? 0 : background.value)) * 31;
        Color surface = this.surface;
        result = (((result + (surface != null ? surface.value : 0)) * 31) + (this.lightMode ? 1231 : 1237)) * 31;
        return this.toolbarColor.hashCode() + result;
    }

    public final String toString() {
        // Builds a multi-line debug summary: the three background pairs, background and accent
        // colours, black or white on the background (black when it is light), the on-accent
        // colour, toolbar colours, a fixed bottom-navigation pair, and two window light-bar flags
        // derived from hasLightToolbar, night and the toolbar colour's lightness.
        ThemeColor primary = primaryPair();
        boolean night = this.night;
        String primaryHex = Color.toHex(primary.color(night));
        String secondaryHex = Color.toHex(secondaryPair().color(night));
        String tertiaryHex = Color.toHex(tertiaryPair().color(night));
        ThemeColor backgroundColor = this.backgroundColor;
        String backgroundHex = Color.toHex(backgroundColor.color(night));
        String accentHex = Color.toHex(this.accentColor.color(night));
        ThemeColor onBackground;
        if (Color.isLight(backgroundColor.color(night))) {
            ThemeColor.Companion companion = ThemeColor.Companion;
            Objects.requireNonNull(Color.Companion);
            int black = Color.BLACK;
            Objects.requireNonNull(companion);
            onBackground = new ThemeColor(black, black);
        } else {
            ThemeColor.Companion companion = ThemeColor.Companion;
            Objects.requireNonNull(Color.Companion);
            int white = Color.WHITE;
            Objects.requireNonNull(companion);
            onBackground = new ThemeColor(white, white);
        }
        String onBackgroundHex = Color.toHex(onBackground.color(night));
        String onAccentHex = Color.toHex(accentPair().color(night));
        String toolbarHex = Color.toHex(toolbarPair().color(night));
        String toolbarOnHex = Color.toHex(this.toolbarOnColor.color(night));
        String toolbarOnFadedHex = Color.toHex(this.toolbarOnColorFaded.color(night));
        // trimIndent removes the common leading spaces and the blank first and last lines, so each
        // label starts at column zero.
        return StringsKt.trimIndent("\n      Night: " + night + "\n      Backgrounds: " + primaryHex + ", " + secondaryHex + ", " + tertiaryHex
                + "\n      Colors: " + backgroundHex + ", " + accentHex + "\n      Colors on: " + onBackgroundHex + ", " + onAccentHex + "\n      Toolbar: "
                + toolbarHex + ", " + toolbarOnHex + ", " + toolbarOnFadedHex + "\n      Bottom Navigation: "
                + Color.toHex(new ThemeColor((int) 4293980400L, (int) 4280163870L).color(night)) + "\n      WindowLightNavigationBars: "
                + (hasLightToolbar() || !night) + "\n      WindowLightStatusBars: " + (hasLightToolbar() || Color.isLight(toolbarPair().color(night))) + "\n  ");
    }
}
