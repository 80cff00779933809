// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AbstractAdRequestBuilder (the SDK is not
// served in a usable version). Only the members the app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what an ad request carries: the network extras per mediation adapter class and the
 * HTTP timeout.
 */
public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();
    int httpTimeoutMillis = 60_000;

    protected abstract T self();

    /** Extras handed to the given mediation adapter; a later bundle for the same adapter replaces the earlier one. */
    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
        if (adapterClass == null) {
            throw new NullPointerException("adapterClass");
        }
        this.networkExtras.put(adapterClass, networkExtras);
        return self();
    }

    public T setHttpTimeoutMillis(int httpTimeoutMillis) {
        this.httpTimeoutMillis = httpTimeoutMillis;
        return self();
    }
}
