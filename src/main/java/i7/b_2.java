/*
 * Holds a breadcrumb source and an analytics logger, both starting as placeholder implementations,
 * plus a list. It registers a y0 callback on the analytics provider for when that provider becomes
 * available.
 */
package i7;

import com.google.android.gms.internal.ads.po0;

import app.analytics.AnalyticsBridge;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

import m7.y0;

public final class b_2 {
    /**
     * volatile so that a replacement written on one thread is seen by readers on other threads.
     */
    public volatile BreadcrumbSource b;

    public final ArrayList c;

    public volatile AnalyticsEventLogger a;

    public b_2(Deferred<AnalyticsBridge> analyticsProvider) {
        this.b = new DisabledBreadcrumbSource();
        this.a = new po0();
        this.c = new ArrayList();
        y0 callback = new y0(this);
        analyticsProvider.whenAvailable(callback);
    }
}
