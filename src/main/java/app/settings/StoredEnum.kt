package app.settings

/**
 * An enum whose constants are stored under their own text instead of their name (for example a
 * mode stored as the number the platform uses for it). DelegatedEnumSetting writes and matches
 * [storedValue] for such enums, and the constant's name for all others.
 */
interface StoredEnum {
  val storedValue: String
}
