/*
 * Binds the colour picker's merge layout. inflate adds the layout's views straight into the given
 * parent, and bind then fetches the four channel views, the hex label and the hex field from that
 * parent in a fixed order. Because the layout is a merge, the parent serves as the root. That is
 * why inflate cannot work without a parent. ColorPickerView calls inflate with itself as the
 * parent from its init block.
 */
package com.vanniktech.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.view.ColorComponentView;

/**
 * View binding of {@code R.layout.ui_view_color_picker}, a {@code <merge>} layout that
 * ColorPickerView inflates into itself: one ColorComponentView per channel and the hex field with
 * its label.
 */
public final class UiViewColorPickerBinding implements ViewBinding {
  private final ViewGroup rootView;
  public final ColorComponentView alpha;
  public final ColorComponentView red;
  public final ColorComponentView green;
  public final ColorComponentView blue;
  public final TextView hexLabel;
  public final EditText hex;

  private UiViewColorPickerBinding(ViewGroup rootView, ColorComponentView alpha,
      ColorComponentView red, ColorComponentView green, ColorComponentView blue, TextView hexLabel,
      EditText hex) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.hexLabel = hexLabel;
    this.hex = hex;
  }

  /** The view the layout was merged into. */
  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /** Merges the layout into {@code parent}, which becomes the root. */
  public static UiViewColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A merge layout has no root of its own to return, so with no parent there is nothing to
    // inflate into; the check fails early instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a parent attaches the merged children to it, so bind finds them as children
    // of parent.
    inflater.inflate(R.layout.ui_view_color_picker, parent);
    return bind(parent);
  }

  /** Throws a NullPointerException naming the first view the layout lacks. */
  public static UiViewColorPickerBinding bind(View rootView) {
    // Each lookup sets id first, so the error below names the absent view. For example, with
    // alpha, red and green present but blue absent, the checks stop with id equal to R.id.blue.
    int id = R.id.alpha;
    ColorComponentView alpha = ViewBindings.findChildViewById(rootView, id);
    if (alpha != null) {
      id = R.id.red;
      ColorComponentView red = ViewBindings.findChildViewById(rootView, id);
      if (red != null) {
        id = R.id.green;
        ColorComponentView green = ViewBindings.findChildViewById(rootView, id);
        if (green != null) {
          id = R.id.blue;
          ColorComponentView blue = ViewBindings.findChildViewById(rootView, id);
          if (blue != null) {
            id = R.id.hexLabel;
            TextView hexLabel = ViewBindings.findChildViewById(rootView, id);
            if (hexLabel != null) {
              id = R.id.hex;
              EditText hex = ViewBindings.findChildViewById(rootView, id);
              if (hex != null) {
                return new UiViewColorPickerBinding((ViewGroup) rootView, alpha, red, green, blue,
                    hexLabel, hex);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
