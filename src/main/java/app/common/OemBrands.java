package app.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Manufacturers with their own page on dontkillmyapp.com, by the page's slug. A device's
 * Build.MANUFACTURER is matched against them ignoring case; the page explains how that vendor's
 * battery saving stops background work such as a running meditation timer.
 */
public final class OemBrands {
    public static final Set<String> oemBrandNames;

    static {
        Set<String> names = new LinkedHashSet<>();
        Collections.addAll(names,
                "samsung",
                "huawei",
                "xiaomi",
                "oneplus",
                "meizu",
                "asus",
                "wiko",
                "lenovo",
                "oppo",
                "vivo",
                "realme",
                "sony",
                "nokia",
                "google",
                "htc",
                "blackview",
                "unihertz");
        oemBrandNames = Collections.unmodifiableSet(names);
    }

    private OemBrands() {
    }
}
