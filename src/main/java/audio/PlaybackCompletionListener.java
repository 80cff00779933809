package audio;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Releases the player once its sound has played to the end, then runs the completion callback.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0<Unit> onCompletion;
    public final MediaPlayer player;

    public PlaybackCompletionListener(Function0<Unit> onCompletion, MediaPlayer player) {
        this.onCompletion = onCompletion;
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.release();
        onCompletion.invoke();
    }
}
