/*
 * Callback that receives the QuickAmount whose chip the user tapped.
 */
package app.actions;

public interface QuickAmountListener {
    public void onQuickAmountClicked(QuickAmount quickAmount);
}
