package dd;

import java.util.List;

import app.meditation.MeditationConfiguration;
import app.meditation.MeditationEntryPhase;
import app.program.MeditationPrograms;

/**
 * The app's R8-merged static helper of this name: making a new meditation configuration.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * A new configuration with a fresh random id, the given name (null: unnamed) and phases, or
     * null when there are no phases (see MeditationPrograms.createMeditationProgram).
     */
    public static MeditationConfiguration h(String name, List<MeditationEntryPhase> phases) {
        return MeditationPrograms.createMeditationProgram(name, phases);
    }
}
