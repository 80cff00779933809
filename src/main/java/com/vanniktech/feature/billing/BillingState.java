/*
 * Bundles the inputs of the billing calls: the application, the billing client, the sku and an
 * optional fallback sku. It also holds a settings wrapper over private SharedPreferences that is
 * opened once in the constructor, so all later reads and writes through skuStore go to that one
 * store.
 */
package com.vanniktech.feature.billing;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import core.Billing;

import app.settings.SharedPreferencesSettings;

import kotlin.jvm.internal.Intrinsics;

public final class BillingState {
    public final Application application;
    public final Billing billing;
    public final String sku;
    public final String fallbackSku;
    public final SharedPreferencesSettings skuStore;

    public BillingState(Application application, Billing billing, String sku, String fallbackSku) {
        // fallbackSku is the only argument allowed to be null.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.application = application;
        this.billing = billing;
        this.sku = sku;
        this.fallbackSku = fallbackSku;
        // Every BillingState in the process uses the same "skus" file.
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("skus", Context.MODE_PRIVATE);
        // If getSharedPreferences returned null, this throws NullPointerException before the
        // settings wrapper is built.
        Intrinsics.checkNotNull(sharedPreferences);
        skuStore = new SharedPreferencesSettings(sharedPreferences);
    }
}
