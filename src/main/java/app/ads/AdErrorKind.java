package app.ads;

/**
 * What an ad error means, as AdErrorUtilsKt.isBenign classifies it. isBenign switches on
 * the ordinal: the kinds that only mean "no ad this time" (NO_INTERNET, NO_FILL, NETWORK_ERROR,
 * EXPECTED) sit at 1, 3, 4 and 5; the ones worth reporting (INTERNAL_ERROR, INVALID_REQUEST, OTHER)
 * at 0, 2 and 6. Keep that order.
 */
public enum AdErrorKind {
    INTERNAL_ERROR,
    NO_INTERNET,
    INVALID_REQUEST,
    NO_FILL,
    NETWORK_ERROR,
    EXPECTED,
    OTHER
}
