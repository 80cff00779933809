/*
 * Radio button that can tint its button with colors taken from the Material theme.
 * setUseMaterialThemeColors stores the flag and then either applies the theme tint list or clears
 * the tint. The tint list is built once from colorControlActivated, colorOnSurface and
 * colorSurface, then kept in tintList.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;
import com.vanniktech.meditationtimer.R;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Class with tint support that falls back to MDC theme colors.
 */
public final class ThemeTintView extends AppCompatRadioButton {

  /**
   * Rows must stay in the same order as the colors built below: enabled and checked, enabled and
   * unchecked, disabled and checked, disabled and unchecked. A negative attribute id means that
   * state is absent.
   */
  public static final int[][] colorStates =
      new int[][] {
          new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  /**
   * Built on first use and then reused; a later theme change does not rebuild it.
   */
  public ColorStateList tintList;
  public boolean useMaterialThemeColors = false;

  public ThemeTintView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // On attach, the theme tint is applied again only when the flag is set and CompoundButtonCompat.getButtonTintList(this)
    // yields null.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false sets the button tint to null, which removes the theme tint.
    CompoundButtonCompat.setButtonTintList(
        this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null
    );
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] colorsList = new int[4];
      int colorActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

      int i = 0;
      // Enabled and checked uses the full activated color over the surface. Enabled and unchecked
      // uses onSurface at 54% over the surface, and both disabled states use onSurface at 38%.
      colorsList[i++] = MaterialColors.layer(colorSurface, colorActivated, 1.0f);
      colorsList[i++] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      colorsList[i++] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      colorsList[i] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      tintList = new ColorStateList(colorStates, colorsList);
    }
    return tintList;
  }
}
