/*
 * Holds two unrelated Kotlin one-argument callbacks chosen by kind. Kind 0 tests whether a
 * purchase result counts as successful. Any other kind binds an adapter item's colour row for the
 * colour preference picker. The captured object is the BillingState or picker activity that the
 * chosen branch casts and checks for null.
 */
package app.action;

import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import databinding.AdapterItemColorBinding;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.preferences.ColorView;
import com.vanniktech.ui.TextIconView;
import feedback.settings.ColorItemDelegate;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import purchases.PurchaseState;

public final class ColorViewBinder implements Function1 {
  public final int kind;
  public final Object captured;

  public ColorViewBinder(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override public final Object invoke(Object p0) {
    boolean fallback = false;
int kind = this.kind;Object captured = this.captured;switch (kind) {
      case 0: {
        BillingState billingState = (BillingState) captured;
        PurchaseState purchaseState = (PurchaseState) p0;
        Intrinsics.checkNotNullParameter(billingState, "this$0");
        Intrinsics.checkNotNullParameter(purchaseState, "it");
        int responseCode = purchaseState.responseCode();
        // Any other response code yields false.
        return responseCode == BillingClient.BillingResponseCode.OK || responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ? true : fallback;
      }
      default: {
        ColorPreferencePickerActivity activity = (ColorPreferencePickerActivity) captured;
        AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) p0;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegate");
        View root = scope.itemView;
        // missingId always holds the ID of the lookup about to run, so when a lookup returns null
        // the exception below names that view. For example, if colorView is found but selectedView
        // is not, the message ends with the resource name of selectedView.
        int missingId = com.vanniktech.meditationtimer.R.id.colorView;
        ColorView colorView = (ColorView) ViewBindings.findChildViewById(root, com.vanniktech.meditationtimer.R.id.colorView);
        if (colorView != null) {
          missingId = com.vanniktech.meditationtimer.R.id.selectedView;
          TextIconView selectedView = (TextIconView) ViewBindings.findChildViewById(root,
              com.vanniktech.meditationtimer.R.id.selectedView);
          if (selectedView != null) {
            // The item root must be a FrameLayout that contains both views, and the binding is
            // built only after both lookups succeed.
            AdapterItemColorBinding binding = new AdapterItemColorBinding((FrameLayout) root, colorView, selectedView);
            // scope.bind registers ColorItemDelegate, given the holder, binding and activity, as
            // the block run each time an item is bound.
            scope.bind(new ColorItemDelegate(scope, binding, activity, 0));
            return Unit.INSTANCE;
          }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }
}
