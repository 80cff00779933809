package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion callbacks of a played sound, one per kind. Kind 1 is the default of playSound: the
 * player is already released by PlaybackCompletionListener, and the caller times its own follow-up
 * from the returned duration, so nothing is left to do.
 */
public final class PlaybackCallback implements Function0<Unit> {
    public final int kind;

    public PlaybackCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown playback callback kind " + kind);
        }
    }
}
