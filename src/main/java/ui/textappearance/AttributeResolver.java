/*
 * Static helpers that read a colour state list or a drawable from a styled attribute array. Each
 * one prefers the referenced resource loaded through the compat loaders and otherwise uses the
 * array's own value. A separate check reports whether the configured font scale counts as large.
 */
package ui.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

public final class AttributeResolver {

   /**
    * Prefers the resource id loaded through ContextCompat.getColorStateList; it falls back to the
    * array's own value when the attribute is absent, its id is 0, or that lookup returns null.
    */
   public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
      if (typedArray.hasValue(index)) {
         // getResourceId returns the default 0 when the value is not a resource reference, such as
         // a literal colour, which then goes to the fallback.
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = ContextCompat.getColorStateList(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      return typedArray.getColorStateList(index);
   }

   /**
    * Same lookup as resolveColorStateList, but it checks the array wrapped by the TintTypedArray
    * and falls back to the holder's own getColorStateList.
    */
   public static ColorStateList resolveColorStateListFromHolder(Context context, TintTypedArray holder, int index) {
      TypedArray typedArray = holder.getWrappedTypeArray();
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList colors = ContextCompat.getColorStateList(context, resourceId);
            if (colors != null) {
               return colors;
            }
         }
      }

      ColorStateList fallback = holder.getColorStateList(index);
      return fallback;
   }

   /**
    * Loads the referenced drawable through AppCompatResources.getDrawable. It falls back to the
    * array's getDrawable when the attribute is absent, its id is 0, or that load returns null.
    */
   public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
      if (typedArray.hasValue(index)) {
         int resourceId = typedArray.getResourceId(index, 0);
         if (resourceId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
               return drawable;
            }
         }
      }

      return typedArray.getDrawable(index);
   }

   public static boolean isLargeFontScale(Context context) {
      // The threshold is inclusive: a font scale of exactly 1.3 counts as large, while 1.15 does
      // not.
      return context.getResources().getConfiguration().fontScale >= 1.3F;
   }
}
