// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): a listener the SDK registers per owner; none of its members is called by the app's code.
// Name as the app's code (logging/LogFactory) calls it.
package com.google.android.gms.internal.ads;

public interface l80 {
}
