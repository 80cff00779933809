/*
 * A linear layout that stacks its children top to bottom, setting vertical orientation in its
 * two-argument constructor.
 */
package com.vanniktech.feature.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.ui.LinearLayout;

public final class BannerView extends LinearLayout {
    public static final int defaultValue = 0;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }
}
