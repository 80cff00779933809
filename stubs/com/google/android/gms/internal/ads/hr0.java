// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): a
// listener registered for an owner. Name as the app's code (logging/LogFactory) calls it.
package com.google.android.gms.internal.ads;

public final class hr0 {
    public final yz0 owner;
    public final l80 listener;

    public hr0(yz0 owner, l80 listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
