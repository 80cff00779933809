// Stand-in for the Deferred handler of Crashlytics' AnalyticsDeferredProxy (R8 name m7.y0; the
// tree's copy of that proxy is i7.b_2 and of the analytics connector app.analytics.AnalyticsBridge).
// Nothing is uploaded: events go through the bridge, log lines to CrashlyticsLogger.
package m7;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.analytics.AnalyticsBridge;
import app.analytics.ListenerHandle;
import crashlytics.session.CrashlyticsLogger;
import i7.b_2;
import i7.c_2;

/**
 * Once the analytics bridge is available: registers a Crashlytics listener (origin "clx", or the
 * older "crash"), turns analytics events into breadcrumbs for the handlers registered so far, and
 * from then on logs Crashlytics' own events through the bridge.
 */
public final class y0 implements Deferred.DeferredHandler<AnalyticsBridge> {
    public final b_2 proxy;

    public y0(b_2 proxy) {
        this.proxy = proxy;
    }

    @Override
    public void handle(Provider<AnalyticsBridge> provider) {
        CrashlyticsLogger logger = CrashlyticsLogger.LOGGER;
        logger.logDebug("AnalyticsConnector now available.");
        AnalyticsBridge bridge = provider.get();
        c_2 listener = new c_2();
        ListenerHandle handle = bridge.registerListener("clx", listener);
        if (handle == null) {
            logger.logDebug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle = bridge.registerListener("crash", listener);
            if (handle != null) {
                logger.logWarning("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle == null) {
            logger.logWarning("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.logDebug("Registered Firebase Analytics listener.");
        BreadcrumbAnalyticsEventReceiver breadcrumbs = new BreadcrumbAnalyticsEventReceiver();
        BridgeEventLogger crashlyticsOrigin = new BridgeEventLogger(bridge);
        synchronized (proxy) {
            for (Object handler : proxy.c) {
                breadcrumbs.registerBreadcrumbHandler((BreadcrumbHandler) handler);
            }
            listener.b = breadcrumbs;
            listener.a = crashlyticsOrigin;
            proxy.b = breadcrumbs;
            proxy.a = crashlyticsOrigin;
        }
    }

    /** Logs Crashlytics-origin events through the bridge and notes those the bridge reports back. */
    static final class BridgeEventLogger implements AnalyticsEventLogger, AnalyticsEventReceiver {
        private final AnalyticsBridge bridge;

        BridgeEventLogger(AnalyticsBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public void logEvent(String name, Bundle params) {
            bridge.logEvent(params != null ? params : new Bundle());
        }

        @Override
        public void onEvent(String name, Bundle params) {
            CrashlyticsLogger.LOGGER.logVerbose("Crashlytics analytics event received: " + name);
        }
    }
}
