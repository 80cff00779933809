// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (the SDK is not served in a
// usable version). Only the members the app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable ad request, made with {@link Builder}.
 */
public class AdRequest {
    final Map<Class<?>, Bundle> networkExtras;
    final int httpTimeoutMillis;

    protected AdRequest(Builder builder) {
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(builder.networkExtras));
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    @Override
    public String toString() {
        return "AdRequest{networkExtras=" + networkExtras.keySet() + ", httpTimeoutMillis=" + httpTimeoutMillis + "}";
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        @Override
        protected Builder self() {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
