package app.meditation;

public final class SoundPaths {
    public static final dd.o_2 soundsPath;

    static {
        // Relative directory that loadSounds lists for custom sounds.
        soundsPath = dd.o_2.a_2.a("sounds/", false);
    }
}
