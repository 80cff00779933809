/*
 * Long-click handler for a quick-amount chip that passes the holder's current QuickAmount to an
 * optional long-press listener.
 */
package app.actions;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class QuickAmountLongClickListener implements View.OnLongClickListener {
    public final AdapterDelegateViewHolder adapterDelegate;
    public final QuickAmountLongPressListener longClickListener;

    public QuickAmountLongClickListener(QuickAmountLongPressListener quickAmountLongPressListener, AdapterDelegateViewHolder adapterDelegateScope) {
        this.longClickListener = quickAmountLongPressListener;
        this.adapterDelegate = adapterDelegateScope;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AdapterDelegateViewHolder adapterDelegateScope = this.adapterDelegate;
        QuickAmountLongPressListener longPressListener = this.longClickListener;
        // With no long-press listener nothing is forwarded, but the event is still consumed below.
        if (longPressListener != null) {
            longPressListener.onQuickAmountLongClicked((QuickAmount) adapterDelegateScope.getItem());
        }
        // Returning true marks the long press as handled, so it is not passed on to other handling
        // after it.
        return true;
    }
}
