// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the owner a listener is registered for; none of its members is called by the app's code.
// Name as the app's code (logging/LogFactory) calls it.
package com.google.android.gms.internal.ads;

public interface yz0 {
}
