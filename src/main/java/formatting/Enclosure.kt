package formatting

/** How TextFormatter.join encloses the parts after the first one, e.g. "Title (detail)". */
enum class Enclosure(
  @JvmField val start: String,
  @JvmField val end: String,
) {
  PARENTHESIS("(", ")"),
}
