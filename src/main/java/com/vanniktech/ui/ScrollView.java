/*
 * ScrollView base with a CompositeDisposable that is cleared on every detach. It also has an
 * optional height cap read from the first attribute of ThemeAttrs.accentAttrs. When maxHeight is
 * set, onMeasure replaces the parent's height spec with an at-most spec of that size.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.common.ThemeAttrs;

public class ScrollView extends android.widget.ScrollView {

  public final CompositeDisposable getCompositeDisposable() {
    return compositeDisposable;
  }

  public final CompositeDisposable compositeDisposable;

  /**
   * Null means there is no cap; the value is set only when the attribute is present in the XML.
   */
  public Integer maxHeight;

  public ScrollView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.compositeDisposable = new CompositeDisposable();

    setClipToPadding(false);

    if (attrs != null) {
      final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ThemeAttrs.accentAttrs);
      try {
        if (styledAttributes.hasValue(0)) {
          // The -1 default is never used, because hasValue has already confirmed the attribute.
          maxHeight = styledAttributes.getDimensionPixelSize(0, -1);
        }
      } finally {
        styledAttributes.recycle();
      }
    }
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    compositeDisposable.clear();
  }

  @Override public final void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
    final Integer maxHeight = this.maxHeight;
    if (maxHeight != null) {
      // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so the view may take any height up to
      // maxHeight. With maxHeight 300 px, short content stays smaller and taller content scrolls
      // within 300 px. The parent's own height limit is discarded.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
