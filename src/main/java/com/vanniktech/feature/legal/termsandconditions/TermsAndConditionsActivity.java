/*
 * Shows the bundled terms and conditions page on a themed screen. onCreate needs a toolbar and a
 * LegalWebView in the inflated layout. It then sets the themed root background, makes the toolbar
 * the action bar with the terms title and the navigation icon, applies the system bar styling and
 * loads the asset. Selecting home finishes the activity.
 */
package com.vanniktech.feature.legal.termsandconditions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.k_2;

import app.io.AppUtils;

import com.vanniktech.feature.legal.LegalWebView;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.Toolbar;

import app.actions.ActivityHelpersKt;
import app.actions.HostActivity;
import app.common.BarStyleFactory;
import app.common.SystemBarsKt;
import app.theme.ThemeColors;

public final class TermsAndConditionsActivity extends HostActivity {
  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final View view = getLayoutInflater().inflate(R.layout.activity_terms_and_conditions, null, false);
    // Holds the id of the view being looked up: the toolbar first, then the web view once the
    // toolbar exists. The exception at the end therefore reports whichever one is absent.
    int viewId = R.id.toolbar;
    final Toolbar toolbar = (Toolbar) AppUtils.findViewByIdRecursive(view, R.id.toolbar);
    if (toolbar != null) {
      viewId = R.id.webView;
      final LegalWebView webView = (LegalWebView) AppUtils.findViewByIdRecursive(view, R.id.webView);
      if (webView != null) {
        // The root of activity_terms_and_conditions has to be a LinearLayout, or this cast fails
        // with ClassCastException.
        final LinearLayout root = (LinearLayout) view;

        final ThemeColors colors = BarStyleFactory.get(this).resolveBarStyle(this);
        root.setBackgroundColor(colors.getPrimaryColor());

        setContentView(root);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) k_2.y(actionBar, getString(R.string.feature_legal_preference_about_terms_and_conditions));
        if (actionBar != null) actionBar.setHomeAsUpIndicator(ActivityHelpersKt.getNavigationIcon(this));
        if (actionBar != null) actionBar.setHomeActionContentDescription(ActivityHelpersKt.getNavigationTitleRes(this));

        SystemBarsKt.apply(this);

        webView.loadUrl("file:///android_asset/terms_and_conditions.html");

        // Leaves onCreate before the throw, which runs only if either view is missing.
        return;
      }
    }
    final String throwMessage = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(throwMessage));
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
