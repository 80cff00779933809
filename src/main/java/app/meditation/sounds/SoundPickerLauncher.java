package app.meditation.sounds;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.filepicker.FilePickRequest;
import app.callbacks.JsonWriterHolder;
import app.filetype.FileType;

import com.vanniktech.meditationtimer.R;

/**
 * Opens the system picker for a single audio file and hands the result to the sheet through the
 * writer's callback.
 */
public final class SoundPickerLauncher implements ub.a_2 {
    public final HostActivity activity;
    public final ChooseSoundBottomSheet owner;

    public SoundPickerLauncher(ChooseSoundBottomSheet chooseSoundBottomSheet, HostActivity hostActivity) {
        this.activity = hostActivity;
        this.owner = chooseSoundBottomSheet;
    }

    @Override
    public final Object c() {
        int requestCode = ChooseSoundBottomSheet.REQUEST_CODE;
        HostActivity hostActivity = this.activity;
        vb.j_2.e(hostActivity, "$activity");
        ChooseSoundBottomSheet chooseSoundBottomSheet = this.owner;
        vb.j_2.e(chooseSoundBottomSheet, "this$0");
        FilePickRequest writer = ((JsonWriterHolder) hostActivity).getWriter();
        ChooseSoundBottomSheet$FilePickedListener filePickedListener = new ChooseSoundBottomSheet$FilePickedListener(chooseSoundBottomSheet, hostActivity);
        String title = hostActivity.getString(R.string.sound);
        HostActivity requestActivity = writer.activity;
        // The callback is set before launching so it is in place whenever a result arrives.
        writer.callback = filePickedListener;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        FileType.Companion companion = FileType.Companion;
        // Accepts any audio MIME type with single selection only.
        Intent pickIntent = intent.setType("audio/*").putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        vb.j_2.d(pickIntent, "putExtra(...)");
        // The pick intent is wrapped in a chooser titled with the sound string.
        if (title != null) {
            pickIntent = Intent.createChooser(pickIntent, title);
        }
        try {
            androidx.activity.result.e_2 launcher = writer.launcher;
            vb.j_2.e(launcher, "<this>");
            vb.j_2.e(requestActivity, "activity");
            boolean isIntent = pickIntent instanceof Intent;
            launcher.V0(pickIntent);
        } catch (ActivityNotFoundException exception) {
            ContextExtensionsKt.toast(requestActivity, R.string.error_http_status_code_404);
        }
        return writer.result;
    }
}
