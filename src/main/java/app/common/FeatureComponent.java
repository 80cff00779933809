package app.common;

/**
 * Marks the component type of one feature of the app (e.g. the meditation timer's), as opposed to
 * the application-wide {@link AppComponent}.
 */
public interface FeatureComponent {
}
