package language

/**
 * Countries (regions) a translation can be specific to. [code] is the ISO 3166 code used in
 * locale tags, e.g. "BR" in "pt-BR".
 */
enum class Country(
  @JvmField val code: String,
) {
  ARGENTINA("AR"),
  AUSTRALIA("AU"),
  AUSTRIA("AT"),
  BELGIUM("BE"),
  BRAZIL("BR"),
  CANADA("CA"),
  CHINA("CN"),
  COLOMBIA("CO"),
  FRANCE("FR"),
  GERMANY("DE"),
  HONG_KONG("HK"),
  INDIA("IN"),
  IRELAND("IE"),
  ITALY("IT"),
  MEXICO("MX"),
  NETHERLANDS("NL"),
  NEW_ZEALAND("NZ"),
  PORTUGAL("PT"),
  SPAIN("ES"),
  SWITZERLAND("CH"),
  TAIWAN("TW"),
  UNITED_KINGDOM("GB"),
  UNITED_STATES("US"),
  ;

  companion object {
    /** The country of an ISO 3166 code (any case), or null when the app has none for it. */
    fun fromCode(code: String): Country? = code.uppercase().let { upper -> entries.firstOrNull { it.code == upper } }
  }
}
