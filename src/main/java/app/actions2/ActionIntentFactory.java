/*
 * Declares a stream of CurrentMeditationState values and three builders that make edit, view and
 * delete Intents for a session id.
 */
package app.actions2;

import android.content.Context;
import android.content.Intent;

import app.meditation.CurrentMeditationState;
import io.reactivex.rxjava3.core.Observable;

public interface ActionIntentFactory {
	Observable<CurrentMeditationState> getSettingsFlow();

	Intent createEditIntent(Context context, String sessionId);

	Intent createViewIntent(Context context, String sessionId);

	Intent createDeleteIntent(Context context, String sessionId);
}
