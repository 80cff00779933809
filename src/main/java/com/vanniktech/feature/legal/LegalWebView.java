/*
 * Sets up a web view for the legal pages: a transparent background, JavaScript on, and pinch zoom
 * without on-screen buttons. It also installs a ThemedWebViewClient wired to the hosting activity
 * and to a back-press callback that steps this view back through its history.
 */
package com.vanniktech.feature.legal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;

public final class LegalWebView extends WebView {
  public LegalWebView(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
    setBackgroundColor(Color.TRANSPARENT);
    setWebChromeClient(new WebChromeClient());

    // ThemedWebViewClient recolors each loaded page by loading a javascript: URL, which only runs
    // with this setting on.
    getSettings().setJavaScriptEnabled(true);
    getSettings().setBuiltInZoomControls(true);
    getSettings().setDisplayZoomControls(false);

    final BackPressCallback backPressCallback = new BackPressCallback(this);
    final HostActivity hostActivity = ContextExtensionsKt.findActivity(context);
    setWebViewClient(new ThemedWebViewClient(context, hostActivity, this, backPressCallback));
  }
}
