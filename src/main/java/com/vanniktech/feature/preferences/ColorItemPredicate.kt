/*
 * Matches a list item for an adapter delegate only when it is a ColorOption; the list and int
 * arguments are ignored.
 */
package com.vanniktech.feature.preferences

import design.Color as ColorOption

object ColorItemPredicate : Function3<Any, List<Any>, Int, Boolean> {
  override fun invoke(itemAtPosition: Any, pos: List<Any>, action: Int) = itemAtPosition is ColorOption
}
