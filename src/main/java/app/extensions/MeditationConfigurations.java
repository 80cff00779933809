package app.extensions;

import java.util.ArrayList;
import java.util.List;

import app.meditation.MeditationConfiguration;
import app.meditation.MeditationEntryFrequencyPhase;
import app.meditation.MeditationEntryPhase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Views of a meditation configuration.
 */
public final class MeditationConfigurations {
    private MeditationConfigurations() {
    }

    /**
     * The phases with each run of equal consecutive phases (same duration and sound) folded into
     * one phase with the run's length as its frequency, in order. Phases 5m, 5m, 10m, 5m give
     * 2× 5m, 1× 10m, 1× 5m.
     */
    public static List<MeditationEntryFrequencyPhase> frequencyPhases(MeditationConfiguration configuration) {
        ArrayList<MeditationEntryFrequencyPhase> result = new ArrayList<>();
        MeditationEntryPhase runPhase = null;
        int runLength = 0;
        for (MeditationEntryPhase phase : configuration.phases) {
            if (runPhase != null && runPhase.duration == phase.duration && Intrinsics.areEqual(runPhase.sound, phase.sound)) {
                runLength++;
            } else {
                if (runPhase != null) {
                    result.add(new MeditationEntryFrequencyPhase(runLength, runPhase.duration, runPhase.sound));
                }
                runPhase = phase;
                runLength = 1;
            }
        }
        if (runPhase != null) {
            result.add(new MeditationEntryFrequencyPhase(runLength, runPhase.duration, runPhase.sound));
        }
        return result;
    }
}
