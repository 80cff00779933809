package com.vanniktech.feature.preferences;

/**
 * Implemented by the Application of an app that offers the font size row
 * (VanniktechFontSizePreference): the stored font size.
 */
public interface FontSizePreferenceProvider {
  FontSize fontSize();
}
