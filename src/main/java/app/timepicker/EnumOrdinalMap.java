/*
 * Builds lookup tables from enum ordinals to case numbers that start at 1, one table each for
 * DualOption, QuadOption, SwitchOption and SingleOption. Each table is sized from its enum's
 * values(). Every assignment sits in its own try that catches NoSuchFieldError. Only the
 * DualOption table is kept in a field; the other three stay local to the static initializer.
 */
package app.timepicker;

public final class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$timepicker$DualOption;

    static {
        int[] dualOptions = new int[DualOption.values().length];
        try {
            // Case numbers start at 1, so an entry left at 0 marks an ordinal with no case.
            dualOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dualOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] quadOptions = new int[QuadOption.values().length];
        try {
            quadOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadOptions[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadOptions[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] switchOptions = new int[SwitchOption.values().length];
        try {
            switchOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        // This field holds the DualOption table, so it must be indexed by DualOption ordinal.
        $SwitchMap$app$timepicker$DualOption = dualOptions;
        int[] singleOptions = new int[SingleOption.values().length];
        try {
            singleOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
