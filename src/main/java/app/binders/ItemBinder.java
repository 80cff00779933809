package app.binders;

import android.view.View;

import databinding.AdapterItemChipBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.ui.Chip;

import app.action.PurchaseDialogLambda;
import app.choosetime.ChooseTimeBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets up list rows; kind says which, and target is what the row belongs to.
 *
 * Kind 4 (choose-time sheet, target the sheet): a frequency chip, whose row view is the chip
 * itself; each bind shows the item's frequency and selection (PurchaseDialogLambda's chip binder).
 */
public final class ItemBinder implements Function1 {
    public final int kind;
    public final Object target;

    public ItemBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 4: {
                ChooseTimeBottomSheet sheet = (ChooseTimeBottomSheet) target;
                AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) obj;
                View root = scope.itemView;
                Chip chip = (Chip) root;
                AdapterItemChipBinding binding = new AdapterItemChipBinding(chip, 9, chip);
                // Any kind but 0 is PurchaseDialogLambda's frequency chip binder.
                scope.bind(new PurchaseDialogLambda(binding, scope, sheet, 1));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
