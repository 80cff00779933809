package app.actions;

/**
 * Receives the QuickAmount item of a long-pressed chip from QuickAmountLongClickListener.
 */
public interface QuickAmountLongPressListener {
    public void onQuickAmountLongClicked(QuickAmount quickAmount);
}
