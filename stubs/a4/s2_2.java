// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the SDK's
// settings manager, whose MobileAds.initialize the app has inlined (names as the app's code calls
// them: `b()` the instance, `a`/`e` its locks, `c` "initializing", `d` "initialized", `f` the
// client, `a(Context)` makes the client, `d(Context)` initializes).
package a4;

import android.content.Context;

public final class s2_2 {
    private static s2_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public AdsSettingsClient f;

    private s2_2() {
    }

    public static synchronized s2_2 b() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** Makes the settings client once. */
    public void a(Context context) {
        if (f == null) {
            f = new AdsSettingsClient(context.getApplicationContext());
        }
    }

    /** Initializes the SDK through the client; the registered listener then marks it initialized. */
    public void d(Context context) {
        a(context);
        f.initialize();
    }

    /** Called by the client's initialization listener. */
    void onInitialized() {
        synchronized (a) {
            c = false;
            d = true;
        }
    }
}
