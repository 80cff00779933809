package text

/** The text, or null when it is null, empty or only whitespace. */
fun String?.nullIfBlank(): String? = text.util.TextUtils2.nullIfBlank(this)

/** The number with at least two digits: 7 gives "07", 12 gives "12". */
fun twoDigits(value: Int): String = l2.q0_2.b(value)
