/*
 * One Function1 serving four unrelated uses, chosen by variant; target must have the type that
 * variant casts it to, or invoke throws ClassCastException. Variant 0 clears a BannerView once ads
 * are removed, and 1 tests whether a PurchaseRecord's sku matches a BillingState's. Variant 2
 * binds a choose-sound list row, and every other variant binds a selection-dialog checkbox row.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import databinding.MeditationTimerAdapterItemChooseSoundBinding;
import databinding.AdapterItemSelectionItemBinding;
import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.meditationtimer.SoundWaveView;
import com.vanniktech.ui.CheckBox;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.common.BarStyleFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.meditation.sounds.ChooseSoundBottomSheet;
import app.meditation.sounds.SoundListDelegate;
import app.purchases.PurchaseRecord;
import app.purchases.PurchaseRecord;
import app.selection.AdapterBindingCallback;
import app.selection.SelectionDialogFragment;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

public final class ViewTransform implements Function1 {
    public final int variant;
    /**
     * A captured object whose type depends on variant: BannerView, BillingState,
     * ChooseSoundBottomSheet or SelectionDialogFragment.
     */
    public final Object target;

    public ViewTransform(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                BannerView this_ = (BannerView) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                boolean booleanValue = bool.booleanValue();
                // Only true is handled: the event is logged and the banner's children are removed,
                // while false leaves the banner as it is. With the banner empty, a later false
                // emission in BannerVisibilityTransform fills it again.
                if (booleanValue) {
                    Context context = this_.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    StringBuilder sb = new StringBuilder("Banner ad onResume hasRemovedAds -> ");
                    sb.append(bool);
                    MeditationTimerSoundKt.getAppComponent(context).errorLogger.log("BannerView", sb.toString());
                    this_.removeAllViews();
                }
                return Unit.INSTANCE;
            case 1:
                BillingState this_1 = (BillingState) this.target;
                PurchaseRecord it = (PurchaseRecord) obj;
                Intrinsics.checkNotNullParameter(this_1, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Used as a predicate; Intrinsics.areEqual compares without throwing on null, so
                // two null skus count as a match.
                return Boolean.valueOf(Intrinsics.areEqual(it.sku(), this_1.sku));
            case 2:
                ChooseSoundBottomSheet this_2 = (ChooseSoundBottomSheet) this.target;
                AdapterDelegateViewHolder adapterDelegate = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View rootView = adapterDelegate.itemView;
                // Throws if the view holder has no item view.
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                // The row's root view must be a SoundWaveView, and it is passed as both binding
                // arguments.
                SoundWaveView soundWaveView = (SoundWaveView) rootView;
                MeditationTimerAdapterItemChooseSoundBinding binding = new MeditationTimerAdapterItemChooseSoundBinding(soundWaveView, soundWaveView);
                adapterDelegate.bind(new SoundListDelegate(adapterDelegate, this_2, binding));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 lands here, so a wrong variant binds a selection
            // row instead of failing at once.
            default:
                SelectionDialogFragment this_3 = (SelectionDialogFragment) this.target;
                AdapterDelegateViewHolder adapterDelegate2 = (AdapterDelegateViewHolder) obj;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                Intrinsics.checkNotNullParameter(adapterDelegate2, "$this$adapterDelegate");
                View rootView2 = adapterDelegate2.itemView;
                if (rootView2 == null) {
                    throw new NullPointerException("rootView");
                }
                // The row's root view must be a CheckBox.
                AdapterItemSelectionItemBinding binding2 = new AdapterItemSelectionItemBinding(12, (CheckBox) rootView2);
                adapterDelegate2.bind(new AdapterBindingCallback(binding2, adapterDelegate2, this_3));
                return Unit.INSTANCE;
        }
    }
}
