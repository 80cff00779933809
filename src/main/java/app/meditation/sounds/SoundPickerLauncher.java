/*
 * Opens the system content picker for a single audio file on behalf of a sound sheet. It takes the
 * host activity's AudioPicker and installs a FilePickedListener for this sheet and activity. It
 * then wraps a GET_CONTENT intent in a chooser titled with the sound string and launches it
 * through the picker's ActivityResultLauncher. If no app can handle the intent, a toast is shown
 * on the picker's activity instead. The return value is the picker's result field as it stands
 * when the call ends.
 */
package app.meditation.sounds;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.callbacks.AudioPicker;
import app.callbacks.AudioPickerHolder;

import com.vanniktech.meditationtimer.R;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPickerLauncher implements Function0 {
    public final HostActivity activity;
    public final ChooseSoundBottomSheet owner;

    public SoundPickerLauncher(ChooseSoundBottomSheet chooseSoundBottomSheet, HostActivity hostActivity) {
        this.activity = hostActivity;
        this.owner = chooseSoundBottomSheet;
    }

    @Override
    public final Object invoke() {
        HostActivity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
        // The host activity must implement AudioPickerHolder, or this cast throws
        // ClassCastException.
        AudioPicker writer = ((AudioPickerHolder) hostActivity).getAudioPicker();
        FilePickedListener filePickedListener = new FilePickedListener(chooseSoundBottomSheet, hostActivity);
        String title = hostActivity.getString(R.string.sound);
        HostActivity requestActivity = writer.activity;
        // Set before launching, this replaces any listener left on this picker by an earlier
        // request.
        writer.listener = filePickedListener;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        Intent pickIntent = intent.setType("audio/*").putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        Intrinsics.checkNotNullExpressionValue(pickIntent, "putExtra(...)");
        if (title != null) {
            pickIntent = Intent.createChooser(pickIntent, title);
        }
        try {
            ActivityResultLauncher launcher = writer.launcher;
            Intrinsics.checkNotNullParameter(launcher, "<this>");
            Intrinsics.checkNotNullParameter(requestActivity, "activity");
            boolean isIntent = pickIntent instanceof Intent;
            launcher.launch(pickIntent);
        } catch (ActivityNotFoundException exception) {
            ContextExtensionsKt.showToast(requestActivity, R.string.error_http_status_code_404);
        }
        return writer.result;
    }
}
