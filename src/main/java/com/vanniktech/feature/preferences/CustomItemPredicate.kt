/*
 * Matches a list item only when it is the CustomItem object; the other arguments are ignored.
 */
package com.vanniktech.feature.preferences

object CustomItemPredicate : Function3<Any, List<Any>, Int, Boolean> {
  override fun invoke(itemAtPosition: Any, pos: List<Any>, action: Int) = itemAtPosition is CustomItem
}
