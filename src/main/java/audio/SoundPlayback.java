package audio;

/**
 * A started sound. duration is its length in milliseconds, or null when the player does not know
 * it (MediaPlayer reports -1 then), so a caller can fall back to its own wait.
 */
public final class SoundPlayback {
    public final Long duration;

    public SoundPlayback(long durationMillis) {
        this.duration = durationMillis >= 0 ? Long.valueOf(durationMillis) : null;
    }

    @Override
    public String toString() {
        return "SoundPlayback(duration=" + duration + ")";
    }
}
