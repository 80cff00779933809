/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package app.actions2;

import android.view.View;

public final class CalendarClickListener implements android.view.View.OnClickListener {
	@Override
	public final void onClick(View v) {
	}
}
