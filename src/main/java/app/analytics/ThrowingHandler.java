/*
 * Event handler whose handle never returns normally: it dereferences the event and then throws a
 * NullPointerException.
 */
package app.analytics;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class ThrowingHandler implements EventHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    @Override
    public final void handle(Event event) {
        event.getClass();
        throw null;
    }
}
