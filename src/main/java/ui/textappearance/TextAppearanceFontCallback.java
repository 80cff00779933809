/*
 * Font callback that applies a retrieved typeface to the captured TextPaint through the
 * TextAppearance, then forwards it unchanged to the wrapped callback. Failures are forwarded
 * without touching the paint.
 */
package ui.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextAppearanceFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {

   public final com.google.android.material.resources.TextAppearanceFontCallback callback;
   public final Context context;
   public final TextPaint paint;
   public final TextAppearance appearance;

   public TextAppearanceFontCallback(TextAppearance appearance, Context context, TextPaint paint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
      super();
      this.appearance = appearance;
      this.context = context;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      callback.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
      // The paint is updated before the wrapped callback runs, so that callback already sees the
      // new typeface on the paint.
      this.appearance.applyTypefaceToPaint(context, this.paint, typeface);
      com.google.android.material.resources.TextAppearanceFontCallback target = callback;
      target.onFontRetrieved(typeface, synchronous);
   }
}
