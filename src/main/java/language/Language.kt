package language

/**
 * The languages the app can be translated into. [code] is the ISO 639 code used in locale tags;
 * [aliases] are other codes Android uses for the same language (e.g. "iw" for Hebrew).
 */
enum class Language(
  @JvmField val code: String,
  vararg aliases: String,
) {
  AFRIKAANS("af"),
  ALBANIAN("sq"),
  AMHARIC("am"),
  ARABIC("ar"),
  ARMENIAN("hy"),
  AZERBAIJANI("az"),
  BASQUE("eu"),
  BELARUSIAN("be"),
  BENGALI("bn"),
  BOSNIAN("bs"),
  BULGARIAN("bg"),
  CATALAN("ca"),
  CHINESE("zh"),
  CROATIAN("hr"),
  CZECH("cs"),
  DANISH("da"),
  DUTCH("nl"),
  ENGLISH("en"),
  ESTONIAN("et"),
  FILIPINO("fil", "tl"),
  FINNISH("fi"),
  FRENCH("fr"),
  GALICIAN("gl"),
  GEORGIAN("ka"),
  GERMAN("de"),
  GREEK("el"),
  HEBREW("he", "iw"),
  HINDI("hi"),
  HUNGARIAN("hu"),
  ICELANDIC("is"),
  INDONESIAN("id", "in"),
  ITALIAN("it"),
  JAPANESE("ja"),
  KAZAKH("kk"),
  KOREAN("ko"),
  LATVIAN("lv"),
  LITHUANIAN("lt"),
  MACEDONIAN("mk"),
  MALAY("ms"),
  NORWEGIAN("nb", "no", "nn"),
  PERSIAN("fa"),
  POLISH("pl"),
  PORTUGUESE("pt"),
  ROMANIAN("ro"),
  RUSSIAN("ru"),
  SERBIAN("sr"),
  SLOVAK("sk"),
  SLOVENIAN("sl"),
  SPANISH("es"),
  SWAHILI("sw"),
  SWEDISH("sv"),
  TAMIL("ta"),
  THAI("th"),
  TURKISH("tr"),
  UKRAINIAN("uk"),
  URDU("ur"),
  VIETNAMESE("vi"),
  ;

  private val codes: Set<String> = setOf(code, *aliases)

  companion object {
    /** The language of an ISO 639 code (any case), or null when the app has none for it. */
    fun fromCode(code: String): Language? = code.lowercase().let { lower -> entries.firstOrNull { lower in it.codes } }
  }
}
