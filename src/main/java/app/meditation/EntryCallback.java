/*
 * Callback for recording that a configuration's shortcut was used and for refreshing the
 * shortcuts.
 */
package app.meditation;

public interface EntryCallback {
    void reportShortcutUsed(MeditationConfiguration configuration);

    void updateShortcuts();
}
