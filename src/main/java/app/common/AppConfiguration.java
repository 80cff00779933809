package app.common;

import java.util.Collections;
import java.util.Map;

/**
 * What the build says about the app: its id and name, its version, whether it is a debug build and
 * whether the app's own fake billing switch is on. The no-argument form is the release build of the
 * meditation timer.
 */
public final class AppConfiguration {
    public final String appId;
    public final String appName;
    public final String appVersion;
    public final boolean isDebug;
    public final boolean fakeBilling;

    public AppConfiguration() {
        this("com.vanniktech.meditationtimer", "Meditation Timer", "1.0.0", false, false);
    }

    public AppConfiguration(String appId, String appName, String appVersion, boolean isDebug, boolean fakeBilling) {
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.isDebug = isDebug;
        this.fakeBilling = fakeBilling;
    }

    /**
     * The numeric App Store ids of the iOS builds of the maker's apps, by app id (without the
     * ".ios" suffix). An app id that has no iOS build is absent.
     */
    public static final class PremiumLookup {
        private static final Map<String, Long> APP_STORE_IDS = Collections.emptyMap();

        private PremiumLookup() {
        }

        /** The App Store id of the app with this id, or null when it has none. */
        public static Number expiryOf(String appId) {
            return APP_STORE_IDS.get(appId);
        }
    }
}
