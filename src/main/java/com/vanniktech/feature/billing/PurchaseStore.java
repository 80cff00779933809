package com.vanniktech.feature.billing;

import java.util.LinkedHashMap;

/**
 * Static map shared by every fake repository, so a purchase recorded by one instance is seen by
 * all of them.
 */
public final class PurchaseStore {
    // purchase states of the fake billing, keyed by sku
    public static final LinkedHashMap purchasedSkus = new LinkedHashMap<>();
}
