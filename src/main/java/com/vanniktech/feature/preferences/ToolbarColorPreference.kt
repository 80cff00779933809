/*
 * Drop-down preference for the toolbar color, backed by the application context acting as
 * ToolbarColorPreferenceDelegate. The summary and the selected option come from
 * delegate.toolbarColor(), and every ToolbarColor entry is offered. A selection is handed to the
 * delegate together with the hosting activity. This class neither persists the color nor updates
 * its own summary; the returned disposable is kept in disposables.
 */
package com.vanniktech.feature.preferences

import android.content.Context
import android.util.AttributeSet
import app.actions.BottomSheetAction
import app.actions.ActionsLayout as Orientation
import base.findActivity
import com.vanniktech.meditationtimer.R
import io.reactivex.rxjava3.kotlin.plusAssign
import app.theme.ToolbarColor
import toolbars.toolbarColorSummary

class ToolbarColorPreference(
  context: Context,
  attrs: AttributeSet?
) : VanniktechDropDownPreference(context, attrs) {
  init {
    key = "ToolbarColorPreference"
    showDivider = false
    title = context.getString(R.string.toolbar)

    val delegate = this.context.applicationContext as ToolbarColorPreferenceDelegate
    summary = toolbarColorSummary(delegate.toolbarColor(), this.context)
  }

  override fun getOptions(): List<BottomSheetAction> {
    val delegate = context.applicationContext as ToolbarColorPreferenceDelegate
    val savedMode = delegate.toolbarColor()

    // Identity comparison works here because enum entries are singletons.
    return ToolbarColor.entries.map { ToolbarColorItem(it, it === savedMode) }
  }

  override fun setupLayout() {
    @Suppress("UNUSED_VARIABLE")
    val orientation = Orientation.VERTICAL
  }

  override fun onActionSelected(action: BottomSheetAction) {
    if (action is ToolbarColorItem) {
      val context = context
      val delegate = context.applicationContext as ToolbarColorPreferenceDelegate
      context.findActivity()
      // The delegate receives the activity found from the context, not the context itself.
      disposables += delegate.onToolbarColorSelected(context.findActivity(), action.toolbarColor)
    } else {
      error("Should never happen.")
    }
  }
}
