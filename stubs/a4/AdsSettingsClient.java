// Part of the stand-in for Google Mobile Ads (the SDK is not served in a usable version): the
// client of the SDK's settings service (readable name; the methods keep the names the app's inlined
// code calls: `f1` registers the initialization listener, `j3` sets the mediation adapter creator).
package a4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.nz;

/**
 * The stand-in has no ad network, so initializing only records that it happened and tells the
 * listener.
 */
public final class AdsSettingsClient {
    public final Context context;
    private r2_2 initializationListener;
    private nz adapterCreator;
    private boolean initialized;

    AdsSettingsClient(Context context) {
        this.context = context;
    }

    public void f1(r2_2 listener) {
        this.initializationListener = listener;
    }

    public void j3(nz adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        Log.i("Ads", "Mobile ads initialized without ad networks (adapter creator " + (adapterCreator != null ? "set" : "missing") + ")");
        if (initializationListener != null) {
            initializationListener.onInitializationComplete();
        }
    }
}
