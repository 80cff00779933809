package app.nightmode;

/**
 * Tells whether the UI currently shows the night (dark) theme. Activities answer this from their
 * configuration, so theme colours can be resolved for what is on screen.
 */
public interface NightModeProvider {
    boolean isNightMode();
}
