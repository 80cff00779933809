package common

/** How TextFormatter.joinParts separates the parts it joins. */
enum class Separator(
  @JvmField val text: String,
) {
  /** "a: b" */
  COLON(": "),

  /** One part per line. */
  NEW_LINE("\n"),
}
