/*
 * Bind function for a quick-amount chip row. Each call reads the view holder's current
 * QuickAmount, shows its text on a chip marked selected, and installs click and long-click
 * listeners. Those listeners keep the holder rather than the item, so they read whatever item the
 * holder holds when they fire.
 */
package app.actions;

import com.vanniktech.ui.Chip;

import app.databinding.QuickAmountItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class QuickAmountBinder implements Function1 {
    public final QuickAmountItemBinding itemBinding;
    public final AdapterDelegateViewHolder adapterDelegate;
    public final QuickAmountListener onClick;
    public final QuickAmountLongPressListener onLongClick;

    public QuickAmountBinder(QuickAmountItemBinding quickAmountItemBinding, AdapterDelegateViewHolder adapterDelegateScope, QuickAmountListener quickAmountListener, QuickAmountLongPressListener quickAmountLongPressListener) {
        this.itemBinding = quickAmountItemBinding;
        this.adapterDelegate = adapterDelegateScope;
        this.onClick = quickAmountListener;
        this.onLongClick = quickAmountLongPressListener;
    }

    @Override // app.functions.Mapper
    public final Object invoke(Object obj) {
        QuickAmountItemBinding itemBinding = this.itemBinding;
        AdapterDelegateViewHolder scope = this.adapterDelegate;
        QuickAmountListener onClick = this.onClick;
        // The binding's root must be a Chip, or this cast throws ClassCastException.
        Chip chip = (Chip) itemBinding.root;
        chip.setSelected(true);
        chip.setText(((QuickAmount) scope.getItem()).text);
        // A fresh listener is installed on every bind, replacing any listener from an earlier
        // item.
        chip.setOnClickListener(new QuickAmountClickListener(onClick, scope));
        chip.setOnLongClickListener(new QuickAmountLongClickListener(this.onLongClick, scope));
        // Returns Unit because the function is used only for its side effects.
        return Unit.INSTANCE;
    }
}
