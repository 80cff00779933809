package app.actions2;

import android.content.Context;
import android.content.Intent;

import app.actions.ColorUtils;
import app.actions.HostActivity;
import app.meditation.CalendarViewModel;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerApplication;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

/**
 * Saves the chosen color and then restarts the main activity.
 */
public final class OpenMainActivityTask implements ub.a_2 {
	public final HostActivity activity;

	public final int color;

	public OpenMainActivityTask(HostActivity activity, int color) {
		this.activity = activity;
		this.color = color;
	}

	@Override
	public final Object c() {
		int initialValue = MeditationTimerApplication.INITIAL_VALUE;
		Context context = this.activity;
		vb.j_2.e(context, "$activity");
		CalendarViewModel appComponent = MeditationTimerSoundKt.getAppComponent(context);
		ColorUtils colorUtils = new ColorUtils(this.color);
		// The setting is saved before the activity starts, so the new activity reads the updated
		// color.
		appComponent.userSettings.update(colorUtils);
		Intent intent = new Intent(context, MeditationTimerMainActivity.class).setFlags(268468224);
		vb.j_2.d(intent, "setFlags(...)");
		context.startActivity(intent);
		ra.a_2.d_2 action = ra.a_2.b;
		return new na.e_2(action);
	}
}
