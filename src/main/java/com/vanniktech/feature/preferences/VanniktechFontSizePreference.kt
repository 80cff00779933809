/*
 * Drop-down preference for the font size. The current size and the summary come from the
 * application context cast to FontSizePreferenceProvider, and every FontSize entry is offered as
 * an option. A selection persists the size's string value under this preference's key and
 * refreshes the summary.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import app.actions.BottomSheetAction
import app.actions.ActionsLayout as Orientation
import fonts.fontSizeSummary

class VanniktechFontSizePreference(
  context: Context,
  attrs: AttributeSet?
) : VanniktechDropDownPreference(context, attrs) {
  init {
    val delegate = this.context.applicationContext as FontSizePreferenceProvider
    summary = fontSizeSummary(delegate.fontSize(), this.context)
  }

  override fun getOptions(): List<BottomSheetAction> {
    val delegate = context.applicationContext as FontSizePreferenceProvider
    val savedMode = delegate.fontSize()

    // The saved size is matched by identity, so exactly that entry is marked selected.
    return FontSize.entries.map { FontSizeItem(it, it === savedMode) }
  }

  override fun setupLayout() {
    @Suppress("UNUSED_VARIABLE")
    val orientation = Orientation.VERTICAL
  }

  override fun onActionSelected(action: BottomSheetAction) {
    if (action is FontSizeItem) {
      persistString(action.fontSize.value)
      summary = fontSizeSummary(action.fontSize, context)
    } else {
      // getOptions produces only FontSizeItem options, so any other action type throws
      // IllegalStateException.
      error("Should never happen.")
    }
  }
}
