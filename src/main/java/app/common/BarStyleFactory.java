package app.common;

import android.content.Context;

/**
 * Finds the application-wide component: the application answers the system service name
 * "system-service-dependencies" with it (see MeditationTimerApplication.getSystemService).
 */
public final class BarStyleFactory {
    public static final String SERVICE_NAME = "system-service-dependencies";

    private BarStyleFactory() {
    }

    public static AppComponent get(Context context) {
        Context applicationContext = context.getApplicationContext();
        Object component = (applicationContext != null ? applicationContext : context).getSystemService(SERVICE_NAME);
        if (component == null) {
            throw new IllegalStateException("No app component in " + context);
        }
        return (AppComponent) component;
    }
}
