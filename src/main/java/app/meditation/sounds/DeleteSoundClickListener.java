/*
 * Handles a tap on a custom sound's delete control by asking for confirmation, with the sound's
 * name placed in both the title and the message. Yes runs `SoundAction` in mode 0, which deletes
 * the sound shown in `scope` and refreshes `sheet`. No runs an `EmptyCallback`.
 */
package app.meditation.sounds;

import app.actions.ActivityHelpersKt;
import app.actions.ContextExtensionsKt;
import app.actions.EmptyCallback;
import app.actions.HostActivity;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.meditationtimer.R;

public final class DeleteSoundClickListener implements View.OnClickListener {

    /**
     * Row view holder; `SoundAction` reads the current item from it when the user confirms, not
     * when the listener is created.
     */
    public final AdapterDelegateViewHolder scope;

    /**
     * Display name inserted into the dialog strings.
     */
    public final String name;

    public final ChooseSoundBottomSheet sheet;

    public DeleteSoundClickListener(AdapterDelegateViewHolder scope, String name, ChooseSoundBottomSheet sheet) {
        this.scope = scope;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {

        AdapterDelegateViewHolder this_adapterDelegate = this.scope;

        final String name = this.name;

        final ChooseSoundBottomSheet sheet = this.sheet;

        // The dialog needs the host activity, which is found by walking up from the row's context.
        HostActivity context = ContextExtensionsKt.findActivity(
                this_adapterDelegate.getContext());

        ActivityHelpersKt.showConfirmDialog(
                context,
                context.getString(
                        R.string.dialog_delete_generic_title, name
                ),
                context.getString(
                        R.string.dialog_delete_generic_message, name
                ),
                context.getString(R.string.yes),
                context.getString(R.string.no),
                new SoundAction(
                        this_adapterDelegate,
                        0,
                        sheet
                ),
                new EmptyCallback()
        );
    }
}
