/*
 * Font callback that, unless cancelled, offers a typeface to the CollapsingTextHelper in field a
 * of its b_2 host. It calls recalculate(false) only when helper.j returns true. On failure it
 * offers the typeface given at construction instead of a retrieved one.
 */
package ui.textappearance;

import android.graphics.Typeface;

import h6.b_2;
import com.google.android.material.internal.CollapsingTextHelper;

public final class TypefaceCallback extends com.google.android.material.resources.TextAppearanceFontCallback {

   public final TypefaceHost host;
   public final Typeface typeface;
   /**
    * Nothing in this class sets it; while true, both callbacks return without effect.
    */
   public boolean cancelled;

   /**
    * host must be a b_2, because both callbacks cast it back to that type.
    */
   public TypefaceCallback(b_2 host, Typeface typeface) {
      super();
      this.typeface = typeface;
      this.host = host;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      if (!cancelled) {
         CollapsingTextHelper helper = ((b_2)host).a;
         if (helper.j(typeface)) {
            helper.recalculate(false);
         }
      }

   }

   @Override
   public final void onFontRetrieved(Typeface retrieved, boolean synchronous) {
      if (!cancelled) {
         CollapsingTextHelper helper = ((b_2)host).a;
         if (helper.j(retrieved)) {
            helper.recalculate(false);
         }
      }

   }

   public interface TypefaceHost {
   }
}
