/*
 * Thrown by the archive import when the required JSON entries are blank.
 */
package app.meditation.preferences;

public final class ImportFormatException extends IllegalArgumentException {
}
