package app.common;

/**
 * The AdMob ad unit ids of the app's banner and interstitial ads.
 */
public final class AdConfiguration {
    public final String bannerAdUnitId;
    public final String interstitialAdUnitId;

    public AdConfiguration(String bannerAdUnitId, String interstitialAdUnitId) {
        this.bannerAdUnitId = bannerAdUnitId;
        this.interstitialAdUnitId = interstitialAdUnitId;
    }
}
