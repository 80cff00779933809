// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the output an extractor of the SDK's bundled media player writes to (ExoPlayer's ExtractorOutput: s = endTracks, t = track, u = seekMap).
// Name as the app's code (logging/LogFactory) calls it.
package com.google.android.gms.internal.ads;

public interface s1_2 {
    void s();

    n2_2 t(int id, int type);

    void u(h2_2 seekMap);
}
