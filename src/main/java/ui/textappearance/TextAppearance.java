/*
 * Reads a text appearance style into fields once, at construction, and applies it to a TextPaint.
 * The constructor takes size, colours, style, family, font resource or name, shadow and letter
 * spacing from two styled-attribute arrays. resolveTypeface builds a typeface from the font name
 * or the family code. loadTypeface tries the font resource once and records the outcome in
 * fontLoaded. requestFont hands a typeface to a callback, fetching it asynchronously when it is
 * not cached. applyToPaint sets the typeface, faked style, size, spacing, colour and shadow.
 */
package ui.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {

   /**
    * Set once a font load has finished or failed; while false, loadTypeface and requestFont still
    * try the font resource.
    */
   public boolean fontLoaded = false;

   /**
    * Null until resolveTypeface, loadTypeface or a font callback fills it.
    */
   public Typeface typeface;

   public TextAppearance(Context context, int styleResId) {
      // The indices below are positions in R.styleable.TextAppearance, so they depend on that
      // array's order.
      TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance);
      this.textSize = attributes.getDimension(0, 0.0F);
      this.textColor = AttributeResolver.resolveColorStateList(context, attributes, 3);
      AttributeResolver.resolveColorStateList(context, attributes, 4);
      AttributeResolver.resolveColorStateList(context, attributes, 5);
      this.textStyle = attributes.getInt(2, 0);
      // The default 1 makes resolveTypeface choose sans serif when the style sets no family.
      this.fontFamily = attributes.getInt(1, 1);
      // Index 12 takes precedence over 10 when present, and the resource id and the name are
      // always read from the same index.
      int fontIndex = 12;
      if (!attributes.hasValue(12)) {
         fontIndex = 10;
      }

      this.fontResourceId = attributes.getResourceId(fontIndex, 0);
      this.fontFamilyName = attributes.getString(fontIndex);
      attributes.getBoolean(14, false);
      this.shadowColor = AttributeResolver.resolveColorStateList(context, attributes, 6);
      this.shadowDx = attributes.getFloat(7, 0.0F);
      this.shadowDy = attributes.getFloat(8, 0.0F);
      this.shadowRadius = attributes.getFloat(9, 0.0F);
      // The first array is recycled before the second is obtained; nothing reads it afterwards.
      attributes.recycle();
      TypedArray spacingAttributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialTextAppearance);
      // Records whether the style set spacing at all, so applyTypefaceToPaint leaves the paint's
      // spacing alone otherwise.
      this.hasLetterSpacing = spacingAttributes.hasValue(0);
      this.letterSpacing = spacingAttributes.getFloat(0, 0.0F);
      spacingAttributes.recycle();
   }

   /**
    * Fills typeface only while it is null: first from fontFamilyName with textStyle, then from the
    * family code. For example, fontFamily 2 with no name gives SERIF restyled by textStyle; any
    * code other than 1 to 3 gives DEFAULT.
    */
   public final void resolveTypeface() {
      if (this.typeface == null) {
         String familyName = this.fontFamilyName;
         if (familyName != null) {
            this.typeface = Typeface.create(familyName, this.textStyle);
         }
      }

      if (this.typeface == null) {
         int family = this.fontFamily;
         if (family != 1) {
            if (family != 2) {
               if (family != 3) {
                  this.typeface = Typeface.DEFAULT;
               } else {
                  this.typeface = Typeface.MONOSPACE;
               }
            } else {
               this.typeface = Typeface.SERIF;
            }
         } else {
            this.typeface = Typeface.SANS_SERIF;
         }

         // Applies textStyle to the chosen base; a typeface created from fontFamilyName already
         // carries the style and never reaches this step.
         this.typeface = Typeface.create(this.typeface, this.textStyle);
      }
   }

   /**
    * Returns the stored typeface once fontLoaded is set. Otherwise it tries fontResourceId unless
    * the context is restricted, and restyles any result with textStyle. It fills a still-missing
    * typeface through resolveTypeface. It then marks the font loaded even after a failure, so the
    * resource is tried only once.
    */
   public final Typeface loadTypeface(Context context) {
      if (this.fontLoaded) {
         return this.typeface;
      } else {
         if (!context.isRestricted()) {
            try {
               // The raw result is stored first, so a null return clears any earlier typeface,
               // which resolveTypeface then replaces.
               this.typeface = ResourcesCompat.getFont(context, this.fontResourceId);
               Typeface loaded = this.typeface;
               if (loaded != null) {
                  this.typeface = Typeface.create(loaded, this.textStyle);
               }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
               // no usable font resource; the fallback below is used instead
            } catch (Exception e) {
               StringBuilder message = new StringBuilder("Error loading font ");
               message.append(this.fontFamilyName);
               Log.d("TextAppearance", message.toString(), e);
            }
         }

         this.resolveTypeface();
         this.fontLoaded = true;
         return this.typeface;
      }
   }


   /**
    * First prepares a typeface: a cached font is loaded synchronously, and otherwise the fallback
    * is resolved. With no font resource (id 0) or an already loaded font, the callback gets the
    * current typeface at once with synchronous true. Otherwise ResourcesCompat.getFont fetches the
    * font, and the inner callback restyles it, marks it loaded and reports it with synchronous
    * false.
    */
   public final void requestFont(Context context, com.google.android.material.resources.TextAppearanceFontCallback callback) {
      if (this.hasFontResource(context)) {
         this.loadTypeface(context);
      } else {
         this.resolveTypeface();
      }

      int resourceId = this.fontResourceId;
      if (resourceId == 0) {
         this.fontLoaded = true;
      }

      if (this.fontLoaded) {
         callback.onFontRetrieved(this.typeface, true);
      } else {
         try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
               @Override
               public final void onFontRetrievalFailed(final int reason) {
                  // Marking the font loaded means later calls return the fallback typeface instead
                  // of fetching again.
                  TextAppearance.this.fontLoaded = true;
                  callback.onFontRetrievalFailed(reason);
               }

               @Override
               public final void onFontRetrieved(final Typeface retrieved) {
                  // Replaces the fallback typeface that was set before the request.
                  TextAppearance.this.typeface = Typeface.create(retrieved, TextAppearance.this.textStyle);
                  TextAppearance.this.fontLoaded = true;
                  com.google.android.material.resources.TextAppearanceFontCallback target = callback;
                  target.onFontRetrieved(TextAppearance.this.typeface, false);
               }
            };
            if (context.isRestricted()) {
               // Restricted contexts skip the fetch and go straight to
               // fontCallback.callbackFailAsync.
               fontCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
               ResourcesCompat.getFont(context, resourceId, fontCallback, null);
            }
         } catch (Resources.NotFoundException e) {
            // Every error path marks the font loaded before calling onFontRetrievalFailed.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
         } catch (Exception e) {
            StringBuilder message = new StringBuilder("Error loading font ");
            message.append(this.fontFamilyName);
            Log.d("TextAppearance", message.toString(), e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
         }

      }
   }

   /**
    * Returns false for id 0 or a restricted context. This ResourcesCompat.getCachedFont call
    * passes no callback, so only its returned typeface matters.
    */
   public final boolean hasFontResource(Context context) {
      boolean hasFont = false;
      Typeface found = null;
      if (this.fontResourceId != 0) {
         if (!context.isRestricted()) {
            found = ResourcesCompat.getCachedFont(context, this.fontResourceId);
         }
      }

      if (found != null) {
         hasFont = true;
      }

      return hasFont;
   }

   /**
    * Applies the font first, then the text colour and shadow colour for the paint's drawableState;
    * a state with no matching entry yields the list's default colour.
    */
   public final void applyToPaint(Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
      applyToPaintWithFont(context, textPaint, callback);
      ColorStateList colors = this.textColor;
      // Used when no text color is set.
      int color = Color.BLACK;
      int defaultColor;
      if (colors != null) {
         int[] state = textPaint.drawableState;
         defaultColor = this.textColor.getDefaultColor();
         color = colors.getColorForState(state, defaultColor);
      }

      textPaint.setColor(color);
      colors = this.shadowColor;
      if (colors != null) {
         int[] state = textPaint.drawableState;
         defaultColor = this.shadowColor.getDefaultColor();
         color = colors.getColorForState(state, defaultColor);
      } else {
         // The shadow layer stays invisible.
         color = Color.TRANSPARENT;
      }

      float radius = this.shadowRadius;
      float dx = this.shadowDx;
      float dy = this.shadowDy;
      // The shadow is always set, so a style without a shadow colour still clears any earlier
      // shadow with a transparent layer.
      textPaint.setShadowLayer(radius, dx, dy, color);
   }

   /**
    * A cached font is applied at once. Otherwise the fallback typeface is applied now and
    * requestFont is asked for the real font. Its TextAppearanceFontCallback wrapper reapplies the
    * retrieved typeface to this paint before forwarding to the given callback.
    */
   public final void applyToPaintWithFont(Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
      if (this.hasFontResource(context)) {
         this.applyTypefaceToPaint(context, textPaint, this.loadTypeface(context));
      } else {
         this.resolveTypeface();
         this.applyTypefaceToPaint(context, textPaint, this.typeface);
         this.requestFont(context, new TextAppearanceFontCallback(this, context, textPaint, callback));
      }
   }


   /**
    * Uses the weight-adjusted copy from TypefaceUtils when one is returned, then fakes any style
    * bit textStyle asks for that the typeface lacks. For example, textStyle 3 (bold and italic) on
    * a plain typeface gives missingStyle 3, so both fake bold and a -0.25 skew are on; on a bold
    * typeface only the skew is faked.
    */
   public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
      Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
      if (adjusted != null) {
         typeface = adjusted;
      }

      textPaint.setTypeface(typeface);
      // style bits requested but not provided by the typeface itself are faked
      int missingStyle = ~typeface.getStyle() & this.textStyle;
      boolean noSkew = false;
      boolean fakeBold;
      if ((missingStyle & Typeface.BOLD) != 0) {
         fakeBold = true;
      } else {
         fakeBold = false;
      }

      textPaint.setFakeBoldText(fakeBold);
      boolean skew = noSkew;
      if ((missingStyle & Typeface.ITALIC) != 0) {
         skew = true;
      }

      float skewX;
      if (skew) {
         skewX = -0.25F;
      } else {
         skewX = 0.0F;
      }

      textPaint.setTextSkewX(skewX);
      // Size is set on every call, but spacing only when the style declared it.
      textPaint.setTextSize(this.textSize);
      if (this.hasLetterSpacing) {
         textPaint.setLetterSpacing(this.letterSpacing);
      }

   }

   public final boolean hasLetterSpacing;
   public final ColorStateList textColor;

   public final float letterSpacing;
   public final int textStyle;
   public final String fontFamilyName;
   /**
    * Not final, so its current value at each applyTypefaceToPaint call is what the paint receives.
    */
   public float textSize;
   public final float shadowDy;
   public final float shadowDx;

   /**
    * A value of 0 means no font resource: hasFontResource returns false, and requestFont reports
    * the current typeface at once.
    */
   public final int fontResourceId;
   public final float shadowRadius;
   /**
    * resolveTypeface maps the codes 1, 2 and 3 to sans serif, serif and monospace.
    */
   public final int fontFamily;
   public final ColorStateList shadowColor;
}
