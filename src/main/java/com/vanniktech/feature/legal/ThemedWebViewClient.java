/*
 * Keeps the hosting activity's back button and the colors of loaded pages in step with a legal web
 * view. After each history update it adds the back callback to the activity's dispatcher while the
 * view can go back, and removes it otherwise. Back presses therefore walk the page history first
 * and reach the activity only after that. When a page finishes loading, it resolves the theme
 * colors and loads a script that paints them into the page.
 */
package com.vanniktech.feature.legal;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.text.StringsKt;

import com.google.android.gms.internal.ads.oq1;

import app.actions.ColorUtils;
import app.actions.HostActivity;
import app.common.BarStyleFactory;
import app.theme.ThemeColors;

public final class ThemedWebViewClient extends WebViewClient {
  private final Context context;
  private final HostActivity activity;
  private final LegalWebView webView;
  private final BackPressCallback backPressCallback;

  public ThemedWebViewClient(
      final Context context,
      final HostActivity activity,
      final LegalWebView webView,
      final BackPressCallback backPressCallback
  ) {
    super();

    this.context = context;
    this.activity = activity;
    this.webView = webView;
    this.backPressCallback = backPressCallback;
  }

  @Override public void doUpdateVisitedHistory(final WebView view, final String url, final boolean isReload) {
    super.doUpdateVisitedHistory(view, url, isReload);

    // Intercept back presses only while the web view has history to go back to.
    if (webView.canGoBack()) {
      final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
      dispatcher.addCallback(backPressCallback);
    } else {
      backPressCallback.remove();
    }
  }

  @Override public void onPageFinished(final WebView view, final String url) {
    super.onPageFinished(view, url);

    final ThemeColors colors = BarStyleFactory.get(context).resolveBarStyle(activity);

    // Every anchor gets the accent color, and the element with id "body" gets the neutral color
    // for its text and the primary color for its background. If the page has no such element,
    // getElementById returns null and the script stops after the links are recolored.
    final String accentColor = ColorUtils.toHex(colors.getAccentColor());
    final String colorPrimary = ColorUtils.toHex(colors.getNeutralColor());
    // trimMargin with the "|" prefix strips each line's indentation up to and including the bar
    // and drops the blank first and last lines, so the URL begins with "javascript:".
    final String colorBackground = ColorUtils.toHex(colors.getPrimaryColor());

    // Applies the theme colors to the links and the body of the loaded page.
    view.loadUrl(StringsKt.trimMargin(oq1.b("\n    |javascript:(function() {\n    |  var elements = document.getElementsByTagName('a');\n    |\n    |  for (var i = 0; i < elements.length; i++) {\n    |    elements[i].style.color = '",
        accentColor, "';\n    |  }\n    |\n    |  document.getElementById(\"body\").style.color = '", colorPrimary,
        "';\n    |  document.getElementById(\"body\").style.backgroundColor = '").append(colorBackground)
        .append("';\n    |})()\n  ").toString(), "|"));
  }
}
