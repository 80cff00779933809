/*
 * Holds two Kotlin one-argument callbacks chosen by kind. Kind 0 tests whether a purchase belongs
 * to one of the billing state's SKUs. Any other kind binds a picker item whose root view is a
 * RecyclerView to a SoundListDelegate.
 */
package app.action;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.meditation.sounds.SoundListDelegate;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.ui.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import databinding.PickerHolder;
import purchases.PurchaseState;

import java.util.LinkedHashSet;

public final class SkuOrColorPickerLambda implements Function1 {
  public final int kind;
  public final Object captured;

  public SkuOrColorPickerLambda(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override public final Object invoke(Object p0) {
int kind = this.kind;Object captured = this.captured;switch (kind) {
      case 0: {
        String[] skus = new String[2];
        BillingState billingState = (BillingState) captured;
        PurchaseState purchaseState = (PurchaseState) p0;
        Intrinsics.checkNotNullParameter(billingState, "this$0");
        Intrinsics.checkNotNullParameter(purchaseState, "it");
        skus[0] = billingState.sku;
        skus[1] = billingState.fallbackSku;
        // only the skus that are configured
        LinkedHashSet set = new LinkedHashSet<>();
        // Null SKUs are skipped and duplicates collapse. For example, sku A with no fallback gives
        // {A}, so a purchase of A passes and a purchase of B does not.
        for (int i = 0; i < 2; i++) {
          String sku = skus[i];
          if (sku != null) {
            set.add(sku);
          }
        }
        return set.contains(purchaseState.sku());
      }
      default: {
        ColorPreferencePickerActivity activity = (ColorPreferencePickerActivity) captured;
        AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) p0;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegate");
        View root = scope.itemView;
        if (root == null) {
          throw new NullPointerException("rootView");
        }
        RecyclerView view = (RecyclerView) root;
        // The same RecyclerView is passed twice, as the binding's root and as its list view.
        PickerHolder binding = new PickerHolder(view, view);
        // scope.bind registers the delegate, built from the activity, binding and holder, as the
        // block run each time an item is bound.
        scope.bind(new SoundListDelegate(activity, binding, scope));
        return Unit.INSTANCE;
      }
    }
  }
}
