// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (the SDK is
// not served in a usable version). Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Told about a shown full-screen ad. Like the SDK's, both methods do nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
        // The SDK's base class ignores the event; subclasses override what they need.
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The SDK's base class ignores the event; subclasses override what they need.
    }
}
