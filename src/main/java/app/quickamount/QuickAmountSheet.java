package app.quickamount;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.vanniktech.ui.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.actions.ContextExtensionsKt;
import app.actions.FullyExpandedShowListener;
import app.actions.HostActivity;
import app.actions.QuickAmount;
import app.actions.QuickAmountListener;
import app.actions.QuickAmountLongPressListener;
import app.common.BarStyleFactory;
import app.common.SystemBarsKt;
import app.meditation.ProviderFactory;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.SingleSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Bottom sheet of quick amounts: one chip per {@link QuickAmount} (its text), laid out in wrapping
 * rows. Tapping a chip delivers its amount to {@link #selections} and closes the sheet; a long
 * press delivers it to {@link #longPresses} and leaves the sheet open. Whoever opens the sheet sets
 * {@link #amounts} first.
 */
public final class QuickAmountSheet extends BottomSheetDialogFragment implements QuickAmountListener, QuickAmountLongPressListener {
    /** The chips to show, in order. */
    public List<QuickAmount> amounts = new ArrayList<>();
    /** The amount whose chip was tapped. */
    public final SingleSubject<QuickAmount> selections = SingleSubject.create();
    /** Every long-pressed amount. */
    public final PublishSubject<QuickAmount> longPresses = PublishSubject.create();
    /** The chip list's adapter (ProviderFactory kind 2). */
    public final Lazy adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(2, this));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        HostActivity activity = ContextExtensionsKt.findActivity(requireContext());
        int backgroundColor = BarStyleFactory.get(activity).resolveBarStyle(activity).getBackgroundColor();

        RecyclerView recyclerView = new RecyclerView(activity, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setBackgroundColor(backgroundColor);
        recyclerView.setLayoutManager(new FlexboxLayoutManager(activity));
        AsyncListDifferDelegationAdapter chips = (AsyncListDifferDelegationAdapter) adapter.getValue();
        chips.setItems(new ArrayList<Object>(amounts));
        recyclerView.setAdapter(chips);
        dialog.setContentView(recyclerView);

        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        SystemBarsKt.applyBottomSheetBars(bottomSheetDialog, activity, backgroundColor);
        bottomSheetDialog.setOnShowListener(new FullyExpandedShowListener(bottomSheetDialog));
        return dialog;
    }

    @Override
    public final void onQuickAmountClicked(QuickAmount quickAmount) {
        selections.onSuccess(quickAmount);
        dismiss();
    }

    @Override
    public final void onQuickAmountLongClicked(QuickAmount quickAmount) {
        longPresses.onNext(quickAmount);
    }
}
