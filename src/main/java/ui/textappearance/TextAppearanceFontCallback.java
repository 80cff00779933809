package ui.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a delivered typeface to the paint before passing it on, so the outer callback sees the
 * paint already updated; failures pass straight through unchanged.
 */
public final class TextAppearanceFontCallback extends androidx.activity.result.c_2 {

   public final androidx.activity.result.c_2 callback;
   public final Context context;
   public final TextPaint paint;
   public final TextAppearance appearance;

   public TextAppearanceFontCallback(TextAppearance appearance, Context context, TextPaint paint, androidx.activity.result.c_2 callback) {
      super(0);
      this.appearance = appearance;
      this.context = context;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void P0(int reason) {
      callback.P0(reason);
   }

   @Override
   public final void Q0(Typeface typeface, boolean synchronous) {
      this.appearance.applyTypefaceToPaint(context, this.paint, typeface);
      androidx.activity.result.c_2 target = callback;
      target.Q0(typeface, synchronous);
   }
}
