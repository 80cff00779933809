/*
 * Dialog fragment that shows a multi-select list described by a SelectionDialog stored in its
 * arguments under "arg-selection-dialog". onCreateDialog inflates the layout and seeds the shared
 * selectedItems map from each item's initial checked flag. It then hands the items to a list
 * adapter, whose rows are bound through the item delegate, and wires the two buttons. Row
 * checkboxes write into selectedItems, and the positive button reads it to report checked and
 * unchecked ids to delegate before dismissing.
 */
package app.selection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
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

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import selection.SelectionListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionDialogFragment extends DialogFragment {
    public static final int DEFAULT_REQUEST_CODE;
    /**
     * Set from outside the class. If it is left unset, pressing the positive button throws.
     */
    public SelectionListener delegate;
    /**
     * Disposed in onDismiss.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created on the first getValue without synchronization (LazyThreadSafetyMode.NONE), so it
     * must be used from one thread only.
     */
    public final Lazy adapter = AppUtils.createStrategy(LazyThreadSafetyMode.NONE, new DeferredValueSupplier(3, this));
    /**
     * Maps item id to checked state. onCreateDialog replaces this map, so the listeners reach it
     * through the fragment field each time rather than holding their own reference.
     */
    public LinkedHashMap selectedItems = new LinkedHashMap();
    /**
     * Handles every list entry that is a SelectionItem, using the adapter_item_selection_item
     * layout, ItemViewFactory for inflation and ViewTransform as the per-holder initializer.
     */
    public final DslListAdapterDelegate itemAdapterDelegate;

    static {
        DEFAULT_REQUEST_CODE = 0;
    }

    public SelectionDialogFragment() {
        ViewTransform viewTransform = new ViewTransform(3, this);
        ItemPredicate itemPredicate = new ItemPredicate(3);
        ItemViewFactory itemViewFactory = ItemViewFactory.INSTANCE;
        this.itemAdapterDelegate = new DslListAdapterDelegate<>(R.layout.adapter_item_selection_item, itemPredicate, viewTransform, itemViewFactory);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        HostActivity hostActivity = ContextExtensionsKt.findActivity(requireContext());
        LayoutInflater inflater = getLayoutInflater();
        View inflate = inflater.inflate(R.layout.dialog_selection, (ViewGroup) null, false);
        int viewId = R.id.buttonContainer;
        // The required views are looked up one after another. viewId always names the view
        // currently being checked, so when one is missing, control falls through to the throw
        // below with that view's id.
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
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The background takes the secondary color of the bar style resolved
                            // for the host activity.
                            ThemeColors createThemeColors = BarStyleFactory.get(hostActivity).resolveBarStyle(hostActivity);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            constraintLayout.setBackgroundColor(createThemeColors.getSecondaryColor());
                            Parcelable parcelable = null;
                            // getParcelable returns null when the key is missing. The instanceof
                            // check also turns a value of the wrong type into null, and
                            // checkNotNull then throws in either case.
                            Parcelable parcelable2 = requireArguments().getParcelable("arg-selection-dialog");
                            if (parcelable2 instanceof SelectionDialog) {
                                parcelable = parcelable2;
                            }
                            SelectionDialog selectionDialog = (SelectionDialog) parcelable;
                            Intrinsics.checkNotNull(selectionDialog);
                            primaryTextView.setText(selectionDialog.title);
                            List<SelectionItem> list = selectionDialog.items;
                            Iterable<SelectionItem> iterable = (Iterable) list;
                            // Capacity comes from the item count and has a floor of 16. For
                            // example, 20 items give mapCapacity(20) = 27, while 5 items give a
                            // value under 16 and so use 16.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (SelectionItem selectionItem : iterable) {
                                // With duplicate ids, the last item's flag wins, and both items
                                // then share one entry for later toggles.
                                linkedHashMap.put(selectionItem.id, selectionItem.checked);
                            }
                            // The map is rebuilt whenever the dialog is created, so earlier
                            // toggles are dropped and each item starts from its own checked flag.
                            this.selectedItems = new LinkedHashMap(linkedHashMap);
                            Lazy lazyAdapter = this.adapter;
                            ((AsyncListDifferDelegationAdapter) lazyAdapter.getValue()).setItems(list);
                            recyclerView.setAdapter((AsyncListDifferDelegationAdapter) lazyAdapter.getValue());
                            textButton2.setText(selectionDialog.positiveButton);
                            textButton.setText(selectionDialog.negativeButton);
                            textButton.setOnClickListener(new DialogCancelListener(this));
                            textButton2.setOnClickListener(new DialogConfirmListener(this, selectionDialog, list));
                            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                            builder.setView(constraintLayout);
                            Dialog dialog = builder.create();
                            dialog.show();
                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. viewId names the view that was missing.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // A disposed CompositeDisposable immediately disposes anything added to it afterwards.
        this.disposables.dispose();
    }

    /**
     * Accepts any list entry that is a SelectionItem, whatever the list or position, so every such
     * item uses the selection row layout.
     */
    public static final class ItemPredicate extends Lambda implements Function3 {
        public ItemPredicate(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object item, Object items, Object position) {
            List list = (List) items;
            ((Number) position).intValue();
            Intrinsics.checkNotNullParameter(list, "$noName_1");
            return item instanceof SelectionItem;
        }
    }

    /**
     * Inflates the given row layout id inside parent. A null result fails
     * checkNotNullExpressionValue.
     */
    public static final class ItemViewFactory extends Lambda implements Function2 {
        public static final ItemViewFactory INSTANCE = new ItemViewFactory(2);

        public ItemViewFactory(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object parent, Object layoutId) {
            ViewGroup viewGroup = (ViewGroup) parent;
            View inflateView = ViewUtils.inflateView(viewGroup, "parent", ((Number) layoutId).intValue(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflateView, "from(parent.context).inf\u2026          false\n        )");
            return inflateView;
        }
    }
}
