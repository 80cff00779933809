package com.vanniktech.feature.legal;

import androidx.activity.OnBackPressedCallback;

/**
 * Holds the web view. Its handleOnBackPressed() steps that view one page back in its history.
 */
public final class BackPressCallback extends OnBackPressedCallback {
  private final LegalWebView webView;

  public BackPressCallback(final LegalWebView webView) {
    super(true);
    this.webView = webView;
  }

  @Override public void handleOnBackPressed() {
    webView.goBack();
  }
}
