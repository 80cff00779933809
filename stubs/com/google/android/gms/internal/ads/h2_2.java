// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the seek map of an extracted stream (the bundled player's SeekMap); none of its members is called by the app's code.
// Name as the app's code (logging/LogFactory) calls it.
package com.google.android.gms.internal.ads;

public interface h2_2 {
}
