package ui.textappearance;

import android.graphics.Typeface;

import h6.b_2;
import h6.c_2;

public final class TypefaceCallback extends androidx.activity.result.c_2 {

   public final TypefaceHost host;
   public final Typeface typeface;
   /**
    * Once true, both callbacks below return without touching the host's helper.
    */
   public boolean cancelled;

   public TypefaceCallback(b_2 host, Typeface typeface) {
      super(0);
      this.typeface = typeface;
      this.host = host;
   }

   @Override
   public final void P0(int reason) {
      // On failure the typeface given at construction is offered instead of a retrieved one.
      if (!cancelled) {
         c_2 helper = ((b_2)host).a;
         if (helper.j(typeface)) {
            helper.h(false);
         }
      }

   }

   @Override
   public final void Q0(Typeface retrieved, boolean synchronous) {
      if (!cancelled) {
         c_2 helper = ((b_2)host).a;
         if (helper.j(retrieved)) {
            helper.h(false);
         }
      }

   }

   public interface TypefaceHost {
   }
}
