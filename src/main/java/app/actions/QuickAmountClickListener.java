/*
 * Click handler for a quick-amount chip that passes the holder's current QuickAmount to
 * QuickAmountListener.
 */
package app.actions;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class QuickAmountClickListener implements View.OnClickListener {
    public final AdapterDelegateViewHolder adapterDelegate;
    public final QuickAmountListener listener;

    public QuickAmountClickListener(QuickAmountListener quickAmountListener, AdapterDelegateViewHolder adapterDelegateScope) {
        this.listener = quickAmountListener;
        this.adapterDelegate = adapterDelegateScope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuickAmountListener quickAmountListener = this.listener;
        AdapterDelegateViewHolder adapterDelegateScope = this.adapterDelegate;
        // The item is read at click time, not when the listener was made; the listener is called
        // without a null check, so it must be set.
        quickAmountListener.onQuickAmountClicked((QuickAmount) adapterDelegateScope.getItem());
    }
}
