package feedback.settings;

/**
 * A row of the colour picker screen (ColorPreferencePickerActivity): the preset grid
 * ({@link GridPreference}) or the free colour picker (com.vanniktech.feature.preferences.CustomItem).
 * The list tells rows apart by their text (app.meditation.SwitchMapper's key), so each kind of row
 * describes itself in {@link #toString()}.
 */
public abstract class ColorItem {
    @Override
    public abstract String toString();
}
