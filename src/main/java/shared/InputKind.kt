package shared

import android.text.InputType

/**
 * What a single-line input dialog (dialogs.SingleLineEditTextDialog) accepts: the keyboard it
 * opens with ([inputType]) and the text it lets through ([pattern], for non-blank input).
 */
enum class InputKind(
  @JvmField val inputType: Int,
  @JvmField val pattern: Regex,
) {
  /** Any text on one line. */
  TEXT(InputType.TYPE_CLASS_TEXT, Regex(".+")),

  /** A whole number of zero or more, digits only. */
  NUMBER_UNSIGNED(InputType.TYPE_CLASS_NUMBER, Regex("[0-9]+")),
}
