package app.handlers;

import android.widget.TextView;

import databinding.AdapterItemActionBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import app.actions.ActionClickListener;
import app.actions.BottomSheetAction;
import app.actions.BottomSheetActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged bind block of adapter rows; kind picks the row. Kind 1 binds one row of the action
 * bottom sheet (adapter_item_action, bound as AdapterItemActionBinding): the action's icon and title, and a tap on the
 * row hands the action to the listener. The row reads its action from the scope at bind time, so a
 * recycled row shows and reports the action it is bound to now.
 */
public final class ItemClickHandler implements Function1 {
    public final AdapterDelegateViewHolder scope;
    public final AdapterItemActionBinding binding;
    public final BottomSheetActionListener listener;
    public final int kind;

    public ItemClickHandler(AdapterDelegateViewHolder scope, AdapterItemActionBinding binding, BottomSheetActionListener listener, int kind) {
        this.scope = scope;
        this.binding = binding;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object payloads) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
        AdapterDelegateViewHolder scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "$this_adapterDelegate");
        BottomSheetAction action = (BottomSheetAction) scope.getItem();
        TextView icon = (TextView) this.binding.icon;
        // An icon resource of 0 leaves the icon empty.
        icon.setCompoundDrawablesRelativeWithIntrinsicBounds(action.getIconRes(), 0, 0, 0);
        ((TextView) this.binding.name).setText(action.getTitle(scope.getContext()));
        this.binding.root.setOnClickListener(new ActionClickListener(this.listener, action));
        return Unit.INSTANCE;
    }
}
