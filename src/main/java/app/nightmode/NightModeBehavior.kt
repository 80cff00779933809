package app.nightmode

import androidx.appcompat.app.AppCompatDelegate
import app.settings.StoredEnum
import kotlin.enums.EnumEntries

/**
 * The night mode setting. [value] is the AppCompatDelegate night mode it stands for; the settings
 * screen and the stored setting ("preferenceNightMode2") keep it as a decimal string.
 */
enum class NightModeBehavior(
  @JvmField val value: Int,
) : StoredEnum {
  /** Always the day theme. */
  NO(AppCompatDelegate.MODE_NIGHT_NO),

  /** Always the night theme. */
  YES(AppCompatDelegate.MODE_NIGHT_YES),

  /** The theme the system uses. */
  FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
  ;

  override val storedValue: String get() = value.toString()

  companion object {
    @JvmField val ENTRIES: EnumEntries<NightModeBehavior> = entries
  }
}
