/*
 * Inflates the given layout with the parent's context without attaching it, so the parent only
 * supplies layout params.
 */
package com.vanniktech.feature.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ColorViewCreator : Function2<ViewGroup, Int, View> {
  override fun invoke(parent: ViewGroup, layoutId: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
