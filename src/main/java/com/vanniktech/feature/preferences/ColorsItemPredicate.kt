/*
 * Matches a list item for an adapter delegate only when it is a ColorsItem; the other arguments
 * are ignored.
 */
package com.vanniktech.feature.preferences

import feedback.settings.GridPreference as ColorsItem

object ColorsItemPredicate : Function3<Any, List<Any>, Int, Boolean> {
  override fun invoke(itemAtPosition: Any, pos: List<Any>, action: Int) = itemAtPosition is ColorsItem
}
