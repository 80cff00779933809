package app.actions2;

import android.view.View;

import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;

public final class CalendarClickListener implements android.view.View.OnClickListener {
	@Override
	public final void onClick(View v) {
		int initialValue = MeditationTimerCalendarActivity.INITIAL_VALUE;
	}
}
