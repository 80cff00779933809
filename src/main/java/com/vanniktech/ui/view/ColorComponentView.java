/*
 * Shows one color component as a header, a numeric text field and a seek bar whose track is a
 * color gradient, and keeps the field and the bar in step. The constructor inflates the layout and
 * builds a text watcher and a seek-bar listener but attaches neither. bind sets the delegate,
 * header, tints, range and initial value. updateColors repaints the track and thumb, writes the
 * current value with both listeners detached, then attaches them. Typing reports the clamped
 * number through onColorChanged, and dragging writes the progress into the field and calls
 * onReset.
 */
package com.vanniktech.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.text.StringsKt;

import widgets.EditTexts;

import com.vanniktech.meditationtimer.R;

import app.actions.ColorStateUtils;
import app.actions.TextColorizer;
import design.Color;
import design.ColorComponents;

import app.colorpicker.ColorComponentChange;
import app.colorpicker.ColorComponentListener;
import app.colorpicker.RangeInputFilter;

import app.io.AppUtils;

import scheduler.ComponentBinding;

import app.theme.ThemeColors;

import kotlin.ranges.RangesKt;

public final class ColorComponentView extends LinearLayout {
  /**
   * Holds the inflated views: first is the EditText, second the header TextView, third the
   * SeekBar.
   */
  public final ComponentBinding binding;
  /**
   * Set through bind and read only through getDelegate$ui_release, which throws while it is null,
   * so bind must run before the user edits.
   */
  public ColorComponentListener delegate;
  public final int seekBarHeight;
  /**
   * Half of seekBarHeight, so the gradient ends come out fully rounded; a 24 px height gives 12.0.
   */
  public final float cornerRadius;
  public final TextWatcher textWatcher;
  public final SeekBar.OnSeekBarChangeListener seekBarListener;

  public ColorComponentView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.ui_view_color_component, this);
    // viewId always holds the ID being looked up, so when a lookup returns null the exception
    // below names that view.
    int viewId = R.id.editText;
    EditText editTextView = (EditText) AppUtils.findViewByIdRecursive(this, viewId);
    if(editTextView != null) {
      viewId = R.id.header;
      TextView headerView = (TextView) AppUtils.findViewByIdRecursive(this, viewId);
      if(headerView != null) {
        viewId = R.id.seekBar;
        SeekBar seekBarView = (SeekBar) AppUtils.findViewByIdRecursive(this, viewId);
        if(seekBarView != null) {
          this.binding = new ComponentBinding(this, editTextView, headerView, seekBarView);
          this.seekBarHeight = this.getResources().getDimensionPixelSize(R.dimen.ui_color_component_seekbar_height);
          this.cornerRadius = this.seekBarHeight / 2.0F;
          this.textWatcher = (TextWatcher)(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
              Integer num;
              int value;
              if(editable != null) {
                String text = editable.toString();
                if(text != null) {
                  // Empty or non-numeric text yields null and falls through to the final case,
                  // which reports 0.
                  Integer number = StringsKt.toIntOrNull(text);
                  if(number != null) {
                    int parsed = number.intValue();
                    // Clamps into ColorComponents.RANGE, so a typed number above its last value
                    // becomes that last value.
                    value = RangesKt.coerceIn(parsed, ColorComponents.RANGE);
                    if(value != 0) {
                      num = Integer.valueOf(value);
                      value = num != null?num.intValue():0;
                      // This programmatic setProgress reaches seekBarListener with fromUser false,
                      // so it does not write the text back and no loop starts.
                      SeekBar progressSeekBar = (SeekBar) binding.third;
                      progressSeekBar.setProgress(value);
                      getDelegate$ui_release().onColorChanged(new ColorComponentChange(ColorComponentView.this, value));
                      return;
                    }

                    // A clamped value of 0 ends up here and is reported as 0, the same as the
                    // empty-text case.
                    num = null;
                    value = num != null?num.intValue():0;
                    SeekBar zeroSeekBar = (SeekBar) binding.third;
                    zeroSeekBar.setProgress(value);
                    getDelegate$ui_release().onColorChanged(new ColorComponentChange(ColorComponentView.this, value));
                    return;
                  }
                }
              }

              // Reached when the text is null or not an integer; the bar moves to 0 and the
              // delegate is told 0.
              num = null;
              value = num != null?num.intValue():0;
              SeekBar emptySeekBar = (SeekBar) binding.third;
              emptySeekBar.setProgress(value);
              getDelegate$ui_release().onColorChanged(new ColorComponentChange(ColorComponentView.this, value));
            }
            public void beforeTextChanged(CharSequence text, int start, int before, int count) {
            }
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
          });
          this.seekBarListener = (SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
              // Only drags by the user are mirrored; progress set from code, such as by the text
              // watcher or updateColors, is ignored.
              if(fromUser) {
                EditText editText = (EditText) binding.first;
                EditTexts.updateText(editText, String.valueOf(progress));
                ColorComponentListener delegate = getDelegate$ui_release();
                delegate.onReset();
              }

            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
          });
          this.setOrientation(LinearLayout.VERTICAL);
          return;
        }
      }
    }

    // Reached only when one of the three lookups returned null; getResourceName turns the ID into
    // its resource name for the message.
    String missingId = this.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final void updateColors(int colorStart, int colorEnd, ColorStateList thumbTint, int currentValue) {
    ComponentBinding binding = this.binding;
    SeekBar seekBarView = (SeekBar) binding.third;
    seekBarView.setThumbTintList(thumbTint);
    SeekBar thumbSeekBar = (SeekBar) binding.third;
    GradientDrawable thumbDrawable = new GradientDrawable();
    thumbDrawable.setShape(GradientDrawable.OVAL);
    Color.Companion.getClass();
    // The fill is transparent, so the thumb shows as a ring stroked in thumbTint.
    ColorStateList thumbFill = ColorStateUtils.solidColorStateList(android.graphics.Color.TRANSPARENT);
    thumbDrawable.setColor(thumbFill);
    thumbDrawable.setCornerRadius(this.cornerRadius);
    int thumbWidth = this.seekBarHeight;
    int thumbHeight = this.seekBarHeight;
    // The thumb is sized to a seekBarHeight square, so the oval is a circle as tall as the track.
    thumbDrawable.setSize(thumbWidth, thumbHeight);
    int strokeWidth = this.getResources().getDimensionPixelSize(R.dimen.ui_color_component_seekbar_thumb_stroke_width);
    thumbDrawable.setStroke(strokeWidth, thumbTint);
    thumbSeekBar.setThumb((Drawable)thumbDrawable);
    SeekBar backgroundSeekBar = (SeekBar) binding.third;
    // The track runs from colorStart at the left to colorEnd at the right.
    int[] colors = new int[]{colorStart, colorEnd};
    GradientDrawable seekBarGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    float radius = this.cornerRadius;
    // Eight values give an x and a y radius for each of the four corners, all equal to
    // cornerRadius.
    float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    seekBarGradientDrawable.setCornerRadii(radii);
    backgroundSeekBar.setBackground((Drawable)seekBarGradientDrawable);
    EditText editTextView = (EditText) binding.first;
    EditText editText = editTextView;
    // Both listeners are detached before the value is written, so setting text and progress here
    // does not reach the delegate; they are attached again only after both are set.
    TextWatcher textWatcher = this.textWatcher;
    editText.removeTextChangedListener(textWatcher);
    SeekBar listenerSeekBar = (SeekBar) binding.third;
    listenerSeekBar.setOnSeekBarChangeListener(null);
    EditText valueEditText = (EditText) binding.first;
    EditTexts.updateText(valueEditText, String.valueOf(currentValue));
    SeekBar seekBar = (SeekBar) binding.third;
    seekBar.setProgress(currentValue);
    EditText watchedEditText = (EditText) binding.first;
    // This is where the watcher and the seek-bar listener first become active, since the
    // constructor only creates them.
    watchedEditText.addTextChangedListener(textWatcher);
    SeekBar restoredSeekBar = (SeekBar) binding.third;
    restoredSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
  }

  public final void bind(String header, int initialValue, ThemeColors themeColor, ColorPickerView.ComponentDelegate delegate) {
    // The delegate is stored first because the listeners attached by updateColors call it on every
    // edit.
    this.setDelegate$ui_release(delegate);
    ComponentBinding binding = this.binding;
    TextView headerView = (TextView) binding.second;
    headerView.setText(header);
    TextView themedHeaderView = (TextView) binding.second;
    TextColorizer.tintTextView(themedHeaderView, themeColor.getAccentColor(), themeColor.getNeutralColor(), themeColor.getSurfaceColor());
    SeekBar seekBar = (SeekBar) binding.third;
    Color.Companion.getClass();
    // Sets white progress and thumb tints; updateColors later replaces the thumb drawable and its
    // tint.
    int progressTint = Color.WHITE;
    ColorStateList iconTint = ColorStateUtils.solidColorStateList(progressTint);
    seekBar.setProgressTintList(iconTint);
    seekBar.setThumbTintList(iconTint);
    // Half the seek bar height on each side leaves room for the seekBarHeight-wide thumb at both
    // ends of the track.
    int padding = this.seekBarHeight / 2;
    seekBar.setPadding(padding, 0, padding, 0);
    // A transparent progress drawable leaves only the gradient background from updateColors
    // visible.
    Drawable progressDrawable = (Drawable)(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    ((SeekBar)seekBar).setProgressDrawable(progressDrawable);
    seekBar.setMax(ColorComponents.RANGE.getLast());
    seekBar.setProgress(initialValue);
    EditText editText = (EditText) binding.first;
    TextColorizer.tintEditText(editText, themeColor.getAccentColor(), themeColor.getNeutralColor(), themeColor.getSurfaceColor());
    EditText editTextView = (EditText) binding.first;
    EditTexts.updateText(editTextView, String.valueOf(initialValue));
    // setFilters replaces any filters from XML with RangeInputFilter alone.
    RangeInputFilter rangeFilter = RangeInputFilter.INSTANCE;
    InputFilter[] filters = new RangeInputFilter[]{rangeFilter};
    editText.setFilters((InputFilter[])filters);
  }

  /**
   * Throws IllegalStateException until bind or setDelegate$ui_release has stored a delegate.
   */
  public final ColorComponentListener getDelegate$ui_release() {
    ColorComponentListener currentDelegate = this.delegate;
    if(currentDelegate == null) {
      throw new IllegalStateException("lateinit property delegate has not been initialized");
    }

    return currentDelegate;
  }

  public final void setDelegate$ui_release(ColorComponentListener delegate) {
    this.delegate = delegate;
  }
}
