/*
 * Builds the calendar's row of seven weekday labels. The constructor inflates the header layout,
 * looks up each label, stores them together in headerViews and, when the view sits inside a
 * HostActivity, paints them in that screen's toolbar colours. Each time the view is attached to a
 * window, the labels get short localized day names from Monday to Sunday, in the app language if
 * one is set.
 */
package com.vanniktech.feature.calendar;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.LocaleList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.PrimaryTextView;

import databinding.HeaderViews;

import java.time.DayOfWeek;
import java.time.format.TextStyle;

import java.util.Locale;

import androidx.core.os.LocaleListCompat;

import app.theme.ThemeColors;
import app.theme.ThemeColor;


import app.actions.HostActivity;
import app.io.AppUtils;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

public final class CalendarHeaderView extends LinearLayout {
  /**
   * Holds the seven weekday labels. The constructor sets it before it can return normally, and
   * onAttachedToWindow reads it.
   */
  public final HeaderViews headerViews;

  public CalendarHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout is inflated into this view, so the labels become its children and the recursive
    // lookups below can start from this.
    LayoutInflater.from(context).inflate(R.layout.calendar_view_header, this);

    // Tracks which header is being looked up so a missing one can be reported.
    int missingId = R.id.header1;
    // Each lookup runs only if the one before it succeeded, and missingId moves forward first, so
    // a failure names the first absent label. For example, if header3 is missing, missingId is
    // header3 when the exception is thrown.
    PrimaryTextView view1 = (PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.header1);
    if (view1 != null) {
      missingId = R.id.header2;
      PrimaryTextView view2 = (PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.header2);
      if (view2 != null) {
        missingId = R.id.header3;
        PrimaryTextView view3 = (PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.header3);
        if (view3 != null) {
          missingId = R.id.header4;
          PrimaryTextView view4 = (PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.header4);
          if (view4 != null) {
            missingId = R.id.header5;
            PrimaryTextView view5 = (PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.header5);
            if (view5 != null) {
              missingId = R.id.header6;
              PrimaryTextView view6 = (PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.header6);
              if (view6 != null) {
                missingId = R.id.header7;
                PrimaryTextView view7 = (PrimaryTextView) AppUtils.findViewByIdRecursive(this, R.id.header7);
                if (view7 != null) {
                  this.headerViews = new HeaderViews(this, view1, view2, view3, view4, view5, view6, view7);
                  ThemeColors colors = themeOf(this);
                  // themeOf returns null outside a HostActivity, such as in a layout preview, so
                  // the colours from the layout are kept.
                  if (colors != null) {
                    ThemeColor toolbarColors = colors.toolbarPair();
                    boolean isNight = colors.night;
                    // The background uses the toolbar colour and the text uses the toolbar's
                    // on-colour, both picked by the same night flag, so the header matches the
                    // toolbar above it.
                    this.setBackgroundColor(toolbarColors.color(isNight));
                    int textColor = colors.toolbarOnColor.color(isNight);
                    view1.setTextColor(textColor);
                    view2.setTextColor(textColor);
                    view3.setTextColor(textColor);
                    view4.setTextColor(textColor);
                    view5.setTextColor(textColor);
                    view6.setTextColor(textColor);
                    view7.setTextColor(textColor);
                  }
                  // Returning here skips the exception below, which is reached only if a label was
                  // not found.
                  return;
                }
              }
            }
          }
        }
      }
    }
    String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Prefer the app-specific locale; fall back to the system default.
    // From API 33 the app locales come from the platform locale manager. Below that they come from
    // the requested app locales. Both fall back to EMPTY.
    LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
    // get(0) returns null when the list is empty, which means no app-specific language is set.
    Locale locale = locales.get(0);
    if (locale == null) {
      locale = Locale.getDefault();
    }
    HeaderViews views = this.headerViews;
    TextView first = (PrimaryTextView) views.header1;
    // The order is fixed with Monday first, whatever the locale's first day of the week is. SHORT
    // gives abbreviations such as "Mon" for English.
    DayOfWeek day = DayOfWeek.MONDAY;
    TextStyle style = TextStyle.SHORT;
    first.setText(day.getDisplayName(style, locale));
    ((PrimaryTextView) views.header2).setText(DayOfWeek.TUESDAY.getDisplayName(style, locale));
    ((PrimaryTextView) views.header3).setText(DayOfWeek.WEDNESDAY.getDisplayName(style, locale));
    ((PrimaryTextView) views.header4).setText(DayOfWeek.THURSDAY.getDisplayName(style, locale));
    ((PrimaryTextView) views.header5).setText(DayOfWeek.FRIDAY.getDisplayName(style, locale));
    ((PrimaryTextView) views.header6).setText(DayOfWeek.SATURDAY.getDisplayName(style, locale));
    ((PrimaryTextView) views.header7).setText(DayOfWeek.SUNDAY.getDisplayName(style, locale));
  }

  /**
   * The colours of the app screen the view is shown on, or null when it is not on one (for
   * example in a layout preview).
   */
  private static ThemeColors themeOf(View view) {
    Context context = view.getContext();
    // The context may be wrapped, for example by a theme wrapper, so base contexts are unwrapped
    // until a HostActivity or a non-wrapper context is reached.
    while (!(context instanceof HostActivity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (!(context instanceof HostActivity)) {
      return null;
    }
    return MeditationTimerSoundKt.getAppComponent(context).resolveBarStyle((HostActivity) context);
  }
}
