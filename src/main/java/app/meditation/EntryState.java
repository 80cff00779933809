/*
 * Immutable value holding an entry's id, its frequency phase and whether it may be deleted, with
 * equality, hashing and text built from all three fields. copy takes a bit mask: bit 1 keeps the
 * id, bit 2 keeps the phase and bit 4 keeps canDelete. A cleared bit 2 or 4 uses the argument that
 * was passed in its place.
 */
package app.meditation;

import kotlin.jvm.internal.Intrinsics;

public final class EntryState {
    public final String id;
    public final MeditationEntryFrequencyPhase meditationEntryFrequencyPhase;
    public final boolean canDelete;

    public EntryState(String str, MeditationEntryFrequencyPhase meditationEntryFrequencyPhase, boolean z) {
        Intrinsics.checkNotNullParameter(meditationEntryFrequencyPhase, "meditationEntryFrequencyPhase");
        this.id = str;
        this.meditationEntryFrequencyPhase = meditationEntryFrequencyPhase;
        this.canDelete = z;
    }

    public static EntryState copy(EntryState entryState, MeditationEntryFrequencyPhase meditationEntryFrequencyPhase, boolean z, int i) {
        String str;
        // The id has no argument of its own, so bit 1 is its only source; without that bit the id
        // is null and the check below throws.
        if ((i & 1) != 0) {
            str = entryState.id;
        } else {
            str = null;
        }
        if ((i & 2) != 0) {
            meditationEntryFrequencyPhase = entryState.meditationEntryFrequencyPhase;
        }
        if ((i & 4) != 0) {
            z = entryState.canDelete;
        }
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(meditationEntryFrequencyPhase, "meditationEntryFrequencyPhase");
        return new EntryState(str, meditationEntryFrequencyPhase, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryState)) {
            return false;
        }
        EntryState entryState = (EntryState) obj;
        if (!Intrinsics.areEqual(this.id, entryState.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationEntryFrequencyPhase, entryState.meditationEntryFrequencyPhase)) {
            return false;
        }
        return this.canDelete == entryState.canDelete;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31; the boolean contributes 1231 or
        // 1237, the same values Boolean.hashCode uses.
        return ((this.meditationEntryFrequencyPhase.hashCode() + (this.id.hashCode() * 31)) * 31) + (this.canDelete ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Entry(id=" + this.id + ", meditationEntryFrequencyPhase=" + this.meditationEntryFrequencyPhase + ", canDelete=" + this.canDelete + ")";
    }
}
