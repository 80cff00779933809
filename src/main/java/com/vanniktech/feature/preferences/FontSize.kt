package com.vanniktech.feature.preferences

/**
 * The text size setting. [value] is what the settings screen stores for it (persistString).
 */
enum class FontSize(
  @JvmField val value: String,
) {
  SUPER_SMALL("super_small"),
  SMALL("small"),
  MEDIUM("medium"),
  LARGE("large"),
  SUPER_LARGE("super_large"),
}
