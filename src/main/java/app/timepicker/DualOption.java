package app.timepicker;

/**
 * One of the option enums whose switch tables EnumOrdinalMap builds (constants in ordinal order).
 */
public enum DualOption {
    FIRST, SECOND
}
