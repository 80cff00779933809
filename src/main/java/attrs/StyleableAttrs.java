/*
 * Shared integer arrays listing attribute ids in a fixed order, grouped by the widget or style
 * they are read for.
 */
package attrs;

public final class StyleableAttrs {
    /**
     * activityAttrs and switchAttrs both begin with the same id value.
     */
    public static final int[] activityAttrs = {16843173, 16843551, 16844359, 2130903095, 2130903692};
    public static final int[] chipAttrs = {2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587};
    public static final int[] compoundButtonAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903579, 2130903588, 2130903589,
            2130903590, 2130904344};

    public static final int[] textAppearanceAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] switchAttrs = {16843173, 16844052};
}
