package app.selection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.ads.ViewTransform;
import app.common.BarStyleFactory;
import app.io.AppUtils;
import app.meditation.sounds.DeferredValueSupplier;
import app.theme.ThemeColors;
import app.calendar.ViewUtils;

import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.ConstraintLayout;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextButton;

import delegates.DelegateRegistry;

import ib.a0_2;

import java.util.LinkedHashMap;
import java.util.List;

import ub.p_2;
import ub.q_2;

import ui.adapter.SelectionAdapter;

import app.collections.j_2;
import app.collections.k_2;

public final class SelectionDialogFragment extends n_2 {
    public static final int DEFAULT_REQUEST_CODE;
    /**
     * Must be assigned before the positive button is clicked; the confirm handler throws when it
     * is null.
     */
    public SelectionDelegate delegate;
    public final na.b_2 disposables = new na.b_2();
    public final hb.g_2 adapter = AppUtils.createStrategy(hb.h_2.NONE, new DeferredValueSupplier(3, this));
    /**
     * Item id to checked flag, in item order; seeded when the dialog is built and updated by row
     * toggles.
     */
    public LinkedHashMap selectedItems = new LinkedHashMap();
    public final DelegateRegistry itemAdapterDelegate;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    public SelectionDialogFragment() {
        ViewTransform viewTransform = new ViewTransform(3, this);
        ItemPredicate itemPredicate = new ItemPredicate(3);
        ItemViewFactory itemViewFactory = ItemViewFactory.INSTANCE;
        // Each row uses adapter_item_selection_item, for entries ItemPredicate accepts.
        this.itemAdapterDelegate = new DelegateRegistry<>(R.layout.adapter_item_selection_item, itemPredicate, viewTransform, itemViewFactory);
    }

    @Override
    public final Dialog W(Bundle bundle) {
        HostActivity hostActivity = ContextExtensionsKt.findActivity(P());
        LayoutInflater inflater = p();
        View inflate = inflater.inflate(R.layout.dialog_selection, (ViewGroup) null, false);
        // viewId always holds the id being looked up, so the exception below names the first
        // missing view; a missing positiveButton, for example, reports its resource name.
        int viewId = R.id.buttonContainer;
        if (((LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.buttonContainer)) != null) {
            viewId = R.id.negativeButton;
            TextButton textButton = (TextButton) AppUtils.findViewByIdRecursive(inflate, R.id.negativeButton);
            if (textButton != null) {
                viewId = R.id.positiveButton;
                TextButton textButton2 = (TextButton) AppUtils.findViewByIdRecursive(inflate, R.id.positiveButton);
                if (textButton2 != null) {
                    viewId = R.id.recyclerView;
                    RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) AppUtils.findViewByIdRecursive(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        viewId = R.id.title;
                        PrimaryTextView primaryTextView = (PrimaryTextView) AppUtils.findViewByIdRecursive(inflate, R.id.title);
                        if (primaryTextView != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            ThemeColors createThemeColors = BarStyleFactory.getInstance(hostActivity).createThemeColors(hostActivity);
                            j_2.d(constraintLayout, "getRoot(...)");
                            constraintLayout.setBackgroundColor(createThemeColors.getSecondaryColor());
                            Parcelable parcelable = null;
                            // The arguments must hold a SelectionDialog under this key; anything
                            // else leaves it null, and reading its title below then fails.
                            Parcelable parcelable2 = Q().getParcelable("arg-selection-dialog");
                            if (parcelable2 instanceof SelectionDialog) {
                                parcelable = parcelable2;
                            }
                            SelectionDialog selectionDialog = (SelectionDialog) parcelable;
                            j_2.b(selectionDialog);
                            primaryTextView.setText(selectionDialog.title);
                            List<SelectionItem> list = selectionDialog.items;
                            Iterable<SelectionItem> iterable = (Iterable) list;
                            int capacity = a0_2.U(ib.l_2.G(iterable, 10));
                            // Never fewer than 16 initial buckets.
                            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (SelectionItem selectionItem : iterable) {
                                // Seeded from each item's checked flag; a duplicate id keeps the
                                // later item's value.
                                linkedHashMap.put(selectionItem.id, selectionItem.checked);
                            }
                            // Replaces any earlier map, so rebuilding the dialog resets toggles to
                            // the argument values.
                            this.selectedItems = new LinkedHashMap(linkedHashMap);
                            hb.g_2 lazyAdapter = this.adapter;
                            ((SelectionAdapter) lazyAdapter.getValue()).submitList(list);
                            recyclerView.setAdapter((SelectionAdapter) lazyAdapter.getValue());
                            textButton2.setText(selectionDialog.positiveButton);
                            textButton.setText(selectionDialog.negativeButton);
                            textButton.setOnClickListener(new DialogCancelListener(this));
                            textButton2.setOnClickListener(new DialogConfirmListener(this, selectionDialog, list));
                            androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(hostActivity, v0);
                            builder.a.r = constraintLayout;
                            Dialog dialog = builder.a();
                            dialog.show();
                            return dialog;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        j_2.e(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        this.disposables.d();
    }

    public static final class ItemPredicate extends k_2 implements q_2 {
        public ItemPredicate(int arity) {
            super(arity);
        }

        @Override
        public final Object g(Object item, Object items, Object position) {
            List list = (List) items;
            ((Number) position).intValue();
            j_2.e(list, "$noName_1");
            // Rows are produced only for SelectionItem entries; the list and position are ignored.
            return item instanceof SelectionItem;
        }
    }

    public static final class ItemViewFactory extends k_2 implements p_2 {
        public static final ItemViewFactory INSTANCE = new ItemViewFactory(2);

        public ItemViewFactory(int arity) {
            super(arity);
        }

        @Override
        public final Object h(Object parent, Object layoutId) {
            ViewGroup viewGroup = (ViewGroup) parent;
            View inflateView = ViewUtils.inflateView(viewGroup, "parent", ((Number) layoutId).intValue(), viewGroup, false);
            j_2.d(inflateView, "from(parent.context).inf\u2026          false\n        )");
            return inflateView;
        }
    }
}
