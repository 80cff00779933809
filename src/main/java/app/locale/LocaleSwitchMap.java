/*
 * Builds a lookup table from each Language constant's ordinal to a fixed case number from 1 to 19,
 * so that code can branch on a language with an int switch. The static initializer fills the table
 * once and then publishes it through the single public array. Slots for constants that are not
 * listed stay 0.
 */
package app.locale;

import language.Language;

public final class LocaleSwitchMap {
  /**
   * Indexed by Language.ordinal(). Its length equals Language.values().length, so every constant
   * has a slot. For example, if BULGARIAN had ordinal 3, entry 3 would hold 1.
   */
  public static final int[] $SwitchMap$language$Language;

  static {
    int[] ordinals = new int[Language.values().length];
    // Each write is wrapped on its own. If a constant is absent from the Language enum at runtime,
    // NoSuchFieldError is swallowed and that slot stays 0, instead of class initialization failing
    // and the remaining entries being skipped.
    try {
      ordinals[Language.BULGARIAN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.CHINESE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.FINNISH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.FRENCH.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.GREEK.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.HEBREW.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.HUNGARIAN.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.ITALIAN.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.NORWEGIAN.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.PORTUGUESE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.ROMANIAN.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.RUSSIAN.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.SPANISH.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.SWEDISH.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.TURKISH.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.UKRAINIAN.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.VIETNAMESE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.CZECH.ordinal()] = 18;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[Language.DUTCH.ordinal()] = 19;
    } catch (NoSuchFieldError e) {
    }
    // The field is assigned only after every entry is written, so readers of the field see the
    // finished table.
    $SwitchMap$language$Language = ordinals;
  }
}
