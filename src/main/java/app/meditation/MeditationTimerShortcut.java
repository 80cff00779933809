/*
 * Pairs a meditation configuration id with display text for a shortcut, as a value class whose
 * equality, hashing and string form cover both fields.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationTimerShortcut {
    public final String meditationConfigurationId;

    public final String text;

    /**
     * Only the configuration id is null-checked here; text is stored as given.
     */
    public MeditationTimerShortcut(String meditationConfigurationId, String text) {
        Intrinsics.checkNotNullParameter(meditationConfigurationId, "meditationConfigurationId");
        this.meditationConfigurationId = meditationConfigurationId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeditationTimerShortcut)) {
            return false;
        }
        MeditationTimerShortcut meditationTimerShortcut = (MeditationTimerShortcut) other;
        if (!Intrinsics.areEqual(this.meditationConfigurationId, meditationTimerShortcut.meditationConfigurationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, meditationTimerShortcut.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id's hash plus the text's hash, over the same two fields equals
        // compares.
        return this.text.hashCode() + (this.meditationConfigurationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MeditationTimerShortcut(meditationConfigurationId=" + this.meditationConfigurationId + ", text=" + this.text + ")";
    }
}
