package com.vanniktech.feature.preferences

import feedback.settings.ColorItem

/**
 * The last row of the colour picker screen: the free colour picker (layout
 * adapter_item_color_picker_custom). There is one such row, so it is an object.
 */
object CustomItem : ColorItem() {
  override fun toString(): String = "CustomItem"
}
