/*
 * Forwards a tap on a row to `selectSound` with the `Sound` captured when the listener was
 * created.
 */
package app.meditation.sounds;

import android.view.View;

import com.vanniktech.feature.meditationtimer.Sound;

public final class SelectSoundClickListener implements View.OnClickListener {
    public final ChooseSoundBottomSheet sheet;
    public final Sound sound;

    public SelectSoundClickListener(ChooseSoundBottomSheet sheet, Sound sound) {
        this.sheet = sheet;
        this.sound = sound;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.selectSound(this.sound);
    }
}
