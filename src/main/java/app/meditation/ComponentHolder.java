package app.meditation;

import app.storage.AppDatabase;

/**
 * The database is stored directly as the AppComponent.
 */
public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppDatabase appDatabase) {
        this.component = appDatabase;
    }
}
