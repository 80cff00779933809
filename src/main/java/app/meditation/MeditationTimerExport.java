/*
 * Holds everything one export carries: a file name, JSON text for sessions, meditations,
 * configurations and phases, and the paths of the audio files. The constructor checks only the
 * file name and the audio list, so the four JSON strings may be null there. copy builds a new
 * export field by field under a bitmask and checks all six values. equals, hashCode and toString
 * each cover all six fields.
 */
package app.meditation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okio.Path;

public final class MeditationTimerExport {
    public final String fileName;
    public final String meditationSessionJson;
    public final String meditationJson;
    public final String meditationConfigurationJson;
    public final String meditationPhaseJson;
    public final List<Path> meditationAudios;

    public MeditationTimerExport(String fileName, String meditationSessionJson, String meditationJson, String meditationConfigurationJson, String meditationPhaseJson, List<Path> list) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(list, "meditationAudios");
        this.fileName = fileName;
        this.meditationSessionJson = meditationSessionJson;
        this.meditationJson = meditationJson;
        this.meditationConfigurationJson = meditationConfigurationJson;
        this.meditationPhaseJson = meditationPhaseJson;
        this.meditationAudios = list;
    }

    // Copies the export; a field is taken from the given export when its bit is set in the mask.
    public static MeditationTimerExport copy(MeditationTimerExport export, String sessionJson, String meditationJson, String configurationJson, String phaseJson, int mask) {
        // The mask bits are 1 fileName, 2 session, 4 meditation, 8 configuration, 0x10 phase and
        // 0x20 audios. For example, mask 0x3D (32+16+8+4+1) takes everything from the export
        // except the session JSON, which comes from sessionJson.
        List audios = null;
        String fileName;
        if ((mask & 1) != 0) {
            fileName = export.fileName;
        } else {
            fileName = null;
        }
        String newSessionJson = (mask & 2) != 0 ? export.meditationSessionJson : sessionJson;
        String newMeditationJson = (mask & 4) != 0 ? export.meditationJson : meditationJson;
        String newConfigurationJson = (mask & 8) != 0 ? export.meditationConfigurationJson : configurationJson;
        String newPhaseJson = (mask & 0x10) != 0 ? export.meditationPhaseJson : phaseJson;
        List newAudios = (mask & 0x20) != 0 ? export.meditationAudios : audios;
        // All six values are checked, so a copy, unlike a directly constructed export, never holds
        // a null JSON string.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(newSessionJson, "meditationSessionJson");
        Intrinsics.checkNotNullParameter(newMeditationJson, "meditationJson");
        Intrinsics.checkNotNullParameter(newConfigurationJson, "meditationConfigurationJson");
        Intrinsics.checkNotNullParameter(newPhaseJson, "meditationPhaseJson");
        Intrinsics.checkNotNullParameter(newAudios, "meditationAudios");
        return new MeditationTimerExport(fileName, newSessionJson, newMeditationJson, newConfigurationJson, newPhaseJson, newAudios);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeditationTimerExport)) {
            return false;
        }
        MeditationTimerExport meditationTimerExport = (MeditationTimerExport) obj;
        if (!Intrinsics.areEqual(this.fileName, meditationTimerExport.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationSessionJson, meditationTimerExport.meditationSessionJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationJson, meditationTimerExport.meditationJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationConfigurationJson, meditationTimerExport.meditationConfigurationJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meditationPhaseJson, meditationTimerExport.meditationPhaseJson)) {
            return false;
        }
        // The audio paths are compared as lists, so the same paths in a different order make two
        // exports unequal.
        return Intrinsics.areEqual(this.meditationAudios, meditationTimerExport.meditationAudios);
    }

    @Override
    public final int hashCode() {
        // fileName's hash starts the chain and the audio list's hash is added outside it; both can
        // be dereferenced because the constructor rejects a null fileName or list.
        return this.meditationAudios.hashCode() + a4.i0.a(this.meditationPhaseJson, a4.i0.a(this.meditationConfigurationJson, a4.i0.a(this.meditationJson, a4.i0.a(this.meditationSessionJson, this.fileName.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MeditationTimerExport(fileName=" + this.fileName + ", meditationSessionJson=" + this.meditationSessionJson + ", meditationJson=" + this.meditationJson + ", meditationConfigurationJson=" + this.meditationConfigurationJson + ", meditationPhaseJson=" + this.meditationPhaseJson + ", meditationAudios=" + this.meditationAudios + ")";
    }
}
