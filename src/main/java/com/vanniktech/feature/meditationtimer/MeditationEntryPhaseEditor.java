/*
 * Holds the editable state of one meditation configuration: its id and a list of EntryState rows.
 * Factory.create expands a configuration through MeditationConfigurations.frequencyPhases into
 * rows, using a one-phase fallback when given null. withEntries returns a copy with new rows and
 * the same id. Equality, hashing and the text form depend on id and entries only.
 */
package com.vanniktech.feature.meditationtimer;

import app.meditation.EntryState;
import app.meditation.MeditationConfiguration;
import app.meditation.MeditationEntryFrequencyPhase;
import app.meditation.MeditationEntryPhase;
import app.time.Durations;

import kotlin.collections.CollectionsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.extensions.MeditationConfigurations;

public final class MeditationEntryPhaseEditor {
  public final List<EntryState> entries;
  public final String id;

  public MeditationEntryPhaseEditor(final String id, final List<EntryState> entries) {
    this.id = id;
    this.entries = entries;
  }

  public static MeditationEntryPhaseEditor withEntries(
      final MeditationEntryPhaseEditor editor,
      final List<EntryState> entries
  ) {
    return new MeditationEntryPhaseEditor(editor.id, entries);
  }

  public static final class Factory {
    public static MeditationEntryPhaseEditor create(final MeditationConfiguration configuration) {
      // A null configuration leaves the editor id null, and the random id given to the fallback
      // below never reaches the editor.
      final String id = configuration != null ? configuration.id : null;
      MeditationConfiguration source = configuration;
      if (source == null) {
        // Falls back to a single 15 minute phase with the default sound.
        final UUID uuid = UUID.randomUUID();
        final String instanceId = uuid.toString();

        final List<MeditationEntryPhase> phases = CollectionsKt.listOf(
            new MeditationEntryPhase(Durations.inWholeMilliseconds(DurationKt.toDuration(15, DurationUnit.MINUTES)), Sound.DEFAULT)
        );
        source = new MeditationConfiguration(instanceId, null, phases);
      }

      final Iterable<MeditationEntryFrequencyPhase> frequencyPhases = MeditationConfigurations.frequencyPhases(source);
      // collectionSizeOrDefault presizes the list with the iterable's size when it is a
      // Collection, and with 10 otherwise.
      final ArrayList<EntryState> output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frequencyPhases, 10));
      for (final MeditationEntryFrequencyPhase frequencyPhase : frequencyPhases) {
        // Each row gets a new random instance id, so rows built from the same phase in different
        // calls carry different ids.
        final UUID uuid = UUID.randomUUID();
        final String instanceId = uuid.toString();

        output.add(new EntryState(instanceId, frequencyPhase, true));
      }

      return new MeditationEntryPhaseEditor(id, output);
    }
  }

  @Override public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof MeditationEntryPhaseEditor)) return false;

    final MeditationEntryPhaseEditor meditationEntryPhaseEditor = (MeditationEntryPhaseEditor) other;
    if (!Objects.equals(id, meditationEntryPhaseEditor.id)) return false;
    if (!Objects.equals(entries, meditationEntryPhaseEditor.entries)) return false;

    return true;
  }

  @Override public int hashCode() {
    // Combines the hashes in the usual 31-multiplier form, with a null id counting as 0. For
    // example, id "a" (hash 97) with an entries hash of 5 gives 97 * 31 + 5 = 3012.
    return (id == null ? 0 : id.hashCode()) * 31 + entries.hashCode();
  }

  @Override public String toString() {
    return "MeditationEntryPhaseEditor(id=" + id + ", entries=" + entries + ")";
  }
}
