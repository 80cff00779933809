package feedback.settings;

import java.util.List;

import design.Color;

/**
 * The first row of the colour picker screen: the preset colours in a grid of {@link #columns}
 * columns (bound by app.meditation.sounds.SoundListDelegate, one cell per colour).
 */
public final class GridPreference extends ColorItem {
    public final int columns;
    public final List<Color> items;

    public GridPreference(final int columns, final List<Color> items) {
        this.columns = columns;
        this.items = items;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridPreference)) {
            return false;
        }
        final GridPreference grid = (GridPreference) other;
        return columns == grid.columns && items.equals(grid.items);
    }

    @Override
    public int hashCode() {
        return columns * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        return "GridPreference(columns=" + columns + ", items=" + items + ")";
    }
}
