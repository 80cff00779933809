package audio;

import android.media.MediaPlayer;

import app.logging.ErrorLogger;

/**
 * Logs a playback failure and releases the player. Returning true tells MediaPlayer the error is
 * handled, so no completion callback follows.
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final ErrorLogger logger;
    public final MediaPlayer player;

    public PlaybackErrorListener(ErrorLogger logger, MediaPlayer player) {
        this.logger = logger;
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String message = "Playback failed, what=" + what + ", extra=" + extra;
        logger.error("Media", message, new IllegalStateException(message));
        player.release();
        return true;
    }
}
