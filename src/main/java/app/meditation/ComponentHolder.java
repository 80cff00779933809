/*
 * Holds a single AppComponent in a final field that is set once at construction.
 */
package app.meditation;


public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent appDatabase) {
        this.component = appDatabase;
    }
}
