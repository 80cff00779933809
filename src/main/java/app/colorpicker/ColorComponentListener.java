/*
 * Receives component changes as ColorComponentChange objects, plus reset notifications.
 */
package app.colorpicker;

public interface ColorComponentListener {

    void onColorChanged(ColorComponentChange change);

    void onReset();
}
