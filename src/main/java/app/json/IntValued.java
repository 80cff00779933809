/*
 * Supplies the integer that JsonValueWriter writes for an enum instead of its name.
 */
package app.json;

public interface IntValued {
  int getValue();
}
