// Stand-in for the R8 name under which Crashlytics' UnavailableAnalyticsEventLogger was merged
// into an AdMob class (i7.b_2 uses it as the logger until analytics is available); it is the
// served Crashlytics class.
package com.google.android.gms.internal.ads;

import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;

public final class po0 extends UnavailableAnalyticsEventLogger {
}
