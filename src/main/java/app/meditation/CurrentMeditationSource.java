package app.meditation;

/**
 * The store of the app's own settings that the app component hands out as its preferences
 * (MeditationPreferences implements it).
 */
public interface CurrentMeditationSource {
    /** The installation's id: created at random on the first read and kept from then on. */
    String getUuid();
}
