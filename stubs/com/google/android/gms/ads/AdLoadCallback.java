// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoadCallback (the SDK is not served
// in a usable version). Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Told how an ad load ended. Like the SDK's, both methods do nothing unless overridden.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
        // The SDK's base class ignores the result; subclasses override what they need.
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The SDK's base class ignores the failure; subclasses override what they need.
    }
}
