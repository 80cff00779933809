/*
 * Dialog fragment that builds an action bottom sheet from the ActionBottomSheet stored under
 * "arg-data" in its arguments. onCreateDialog inflates the sheet layout, looks up the close
 * button, list and title views, colors the root with the bar background, and fills a RecyclerView
 * through an async-diffing delegation adapter. The list is laid out as a single vertical column or
 * as a two-column staggered grid, depending on the layout value. A picked item comes back through
 * onActionSelected, which dismisses the sheet and then forwards the action to actionListener.
 */
package app.actions;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.NoWhenBranchMatchedException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import java.util.Objects;

import app.action.ViewBindingLambda;
import app.common.BarStyleFactory;
import app.common.SystemBarsKt;
import app.io.AppUtils;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

public final class BottomSheetActionsDialog extends BottomSheetDialogFragment implements BottomSheetActionListener {
    /**
     * Set by BottomSheetActionsLauncher on this instance only and not stored in the arguments, so
     * a fragment the system recreates starts with null here, and picking an action then only
     * dismisses.
     */
    public BottomSheetActionListener actionListener;

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog bottomSheetDialog = super.onCreateDialog(bundle);
        HostActivity activity = ContextExtensionsKt.findActivity(requireContext());
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_actions, null, false);

        // id tracks the view currently being looked up, so the exception at the end names the
        // first missing one; e.g. if close is found but the list is not, id is already
        // R.id.recyclerView.
        int id = R.id.close;
        TextIconView textIconView = (TextIconView) AppUtils.findViewByIdRecursive(view, R.id.close);
        if (textIconView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) AppUtils.findViewByIdRecursive(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.title;
                PrimaryTextView primaryTextView = (PrimaryTextView) AppUtils.findViewByIdRecursive(view, R.id.title);
                if (primaryTextView != null) {
                    LinearLayout root = (LinearLayout) view;
                    // The same bar background color goes to the root view and to
                    // applyBottomSheetBars, so the sheet and its bars match.
                    int backgroundColor = BarStyleFactory.get(activity).resolveBarStyle(activity).getBackgroundColor();
                    root.setBackgroundColor(backgroundColor);
                    bottomSheetDialog.setContentView(root);
                    BottomSheetDialog dialog = (BottomSheetDialog) bottomSheetDialog;
                    SystemBarsKt.applyBottomSheetBars(dialog, activity, backgroundColor);

                    // requireArguments throws IllegalStateException when no arguments were set, so
                    // this dialog depends on being shown through BottomSheetActionsLauncher or an
                    // equivalent that fills "arg-data".
                    Parcelable parcelable = this.requireArguments().getParcelable("arg-data");
                    ActionBottomSheet actionBottomSheet;
                    if (parcelable instanceof ActionBottomSheet) {
                        actionBottomSheet = (ActionBottomSheet) parcelable;
                    } else {
                        actionBottomSheet = null;
                    }
                    // Fails with NullPointerException when "arg-data" is missing or holds some
                    // other Parcelable type.
                    Objects.requireNonNull(actionBottomSheet);

                    primaryTextView.setText(actionBottomSheet.title);
                    textIconView.setOnClickListener(new DismissClickListener(this));
                    // The adapter compares old and new item lists off the main thread using this
                    // diff callback.
                    ItemDiffCallback diffCallback = new ItemDiffCallback(new ViewBindingLambda(3, activity));
                    AdapterDelegate[] delegates = new AdapterDelegate[1];
                    // One delegate handles every row: adapter_item_action is its layout,
                    // TypeMatchPredicate decides which items it accepts, the binding lambda
                    // receives this fragment, and ActionItemInflater creates the row views.
                    delegates[0] = new DslListAdapterDelegate(R.layout.adapter_item_action, new TypeMatchPredicate(3), new ViewBindingLambda(4, this), ActionItemInflater.INSTANCE);
                    AsyncListDifferDelegationAdapter recyclerAdapter = new AsyncListDifferDelegationAdapter(diffCallback, delegates);
                    recyclerAdapter.setItems(actionBottomSheet.actions);
                    recyclerView.setAdapter(recyclerAdapter);

                    RecyclerView.LayoutManager layoutManager;
                    // Ordinal 0 gives a vertical linear list and ordinal 1 gives a two-column
                    // vertical staggered grid; any other ordinal throws, so each new ActionsLayout
                    // constant needs a branch here.
                    int ordinal = actionBottomSheet.layout.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    } else {
                        layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                    }
                    recyclerView.setLayoutManager(layoutManager);

                    // Once shown, the sheet is forced fully open instead of its peek height.
                    dialog.setOnShowListener(new FullyExpandedShowListener(dialog));
                    return bottomSheetDialog;
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout;
        // getResourceName supplies the readable ID name for the message.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    @Override // app.actions.BottomSheetActionListener
    public final void onActionSelected(BottomSheetAction action) {
        // Dismisses before forwarding, so the listener runs after the sheet has started closing;
        // with no listener the selection only closes the sheet.
        this.dismiss();
        BottomSheetActionListener bottomSheetActionListener = this.actionListener;
        if (bottomSheetActionListener != null) {
            bottomSheetActionListener.onActionSelected(action);
        }
    }
}
