/*
 * Stores the chosen color in user settings, then starts the main activity in a new task that
 * replaces the current one. The color is saved before the start, so it is already stored when the
 * new task begins.
 */
package app.actions2;

import android.content.Context;
import android.content.Intent;

import design.Color;
import app.actions.HostActivity;
import app.meditation.CalendarViewModel;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OpenMainActivityTask implements Function0 {
	public final HostActivity activity;

	public final int color;

	public OpenMainActivityTask(HostActivity activity, int color) {
		this.activity = activity;
		this.color = color;
	}

	@Override
	public final Object invoke() {
		Context context = this.activity;
		Intrinsics.checkNotNullParameter(context, "$activity");
		CalendarViewModel appComponent = MeditationTimerSoundKt.getAppComponent(context);
		Color colorUtils = new Color(this.color);
		appComponent.userSettings.setColor(colorUtils);
		// NEW_TASK with CLEAR_TASK finishes the activities already in the task, so the main
		// activity is recreated rather than reused.
		Intent intent = new Intent(context, MeditationTimerMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		Intrinsics.checkNotNullExpressionValue(intent, "setFlags(...)");
		context.startActivity(intent);
		// invoke must return an Object, and here that is an empty Disposable.
		return Disposable.empty();
	}
}
