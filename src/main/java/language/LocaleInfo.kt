package language

/**
 * A translation's locale: a [language], optionally specific to a [country] ("pt-BR"). Equal when
 * both match; [toString] gives the locale tag.
 */
data class LocaleInfo(
  @JvmField val language: Language,
  @JvmField val country: Country?,
) {
  override fun toString(): String = if (country == null) language.code else "${language.code}-${country.code}"

  companion object {
    /**
     * Reads a locale tag: a language code, optionally followed by "-" or "_" and a country code
     * ("de", "pt-BR", "zh_TW"). Null when the language or the country is not one the app knows.
     */
    fun parse(tag: String): LocaleInfo? {
      val parts = tag.trim().split('-', '_').filter { it.isNotEmpty() }
      val language = parts.firstOrNull()?.let { Language.fromCode(it) } ?: return null
      val countryCode = parts.getOrNull(1) ?: return LocaleInfo(language, null)
      val country = Country.fromCode(countryCode) ?: return null
      return LocaleInfo(language, country)
    }
  }
}
