// Stand-in for Google Mobile Ads' com.google.ads.mediation.admob.AdMobAdapter (the SDK is not
// served in a usable version). The app names it only as the key of its network extras.
package com.google.ads.mediation.admob;

/**
 * The AdMob network's mediation adapter; requests carry its extras (such as collapsible banners)
 * under this class.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
