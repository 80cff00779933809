package app.actions;

/**
 * How BottomSheetActionsDialog lays out its actions. The dialog picks its layout manager by
 * ordinal and ActionBottomSheet parcels the constant by name, so the order and the names are fixed.
 */
public enum ActionsLayout {
    /** One action per row (LinearLayoutManager). */
    VERTICAL,
    /** Two columns (StaggeredGridLayoutManager with a span count of 2). */
    GRID,
}
