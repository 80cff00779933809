/*
 * Provides two Kotlin one-argument callbacks whose three captured fields hold different types per
 * kind, so the field names only fit kind 0. Kind 0 reacts to the current premium flag: it shows a
 * notice when the user is already premium. Otherwise it loads the price on the main thread and
 * hands it to PurchaseResultLambda, which opens the purchase confirmation. Any other kind binds a
 * frequency chip in the choose-time bottom sheet from the adapter item.
 */
package app.action;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.ClickAction;
import app.choosetime.FrequencySelectable;
import kotlin.jvm.internal.Intrinsics;
import databinding.AdapterItemChipBinding;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.ui.Chip;
import app.meditation.CalendarViewModel;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import app.rx.RxUtils;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public final class PurchaseDialogLambda implements Function1 {
  public final int kind;
  public final Object activity;

  public final Object preference;

  public final Object interactor;

  public PurchaseDialogLambda(Object activity, Object preference, Object interactor, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.preference = preference;
    this.interactor = interactor;
  }

  @Override public final Object invoke(Object p0) {
int kind = this.kind;switch (kind) {
      case 0: {
        HostActivity hostActivity = (HostActivity) activity;
        VanniktechPreference premiumPreference = (PremiumPreference) preference;
        PurchaseInteractor purchaseInteractor = (PurchaseInteractor) interactor;
        Boolean isPremium = (Boolean) p0;
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Intrinsics.checkNotNullParameter(premiumPreference, "this$0");
        Intrinsics.checkNotNullParameter(purchaseInteractor, "$purchaseInteractor");
        if (isPremium) {
          ContextExtensionsKt.showMessage(hostActivity, com.vanniktech.meditationtimer.R.string.premium_already);
        } else {
          // The price lookup runs only for non-premium users, and its result is observed on the
          // Android main thread because the next step shows a dialog.
          Single stream = purchaseInteractor.getPrice();
          Scheduler scheduler = AndroidSchedulers.mainThread();
          stream.getClass();
          ConsumerSingleObserver subscription = RxUtils.subscribe(stream.observeOn(scheduler),
              new PurchaseResultLambda(hostActivity, premiumPreference, purchaseInteractor, 0));
          // Adding the subscription to the preference's composite disposables ties its lifetime to
          // that collection, so clearing it cancels a pending price lookup.
          DisposableKt.plusAssign(premiumPreference.disposables, subscription);
        }
        return Unit.INSTANCE;
      }
      default: {
        // In this branch activity holds the chip binding, preference holds the view holder and
        // interactor holds the bottom sheet.
        AdapterItemChipBinding binding = (AdapterItemChipBinding) activity;
        AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) preference;
        ChooseTimeBottomSheet sheet = (ChooseTimeBottomSheet) interactor;
        List list = (List) p0;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(scope, "$this_adapterDelegate");
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        Chip chip = (Chip) binding.chip;
        Context context = scope.getContext();
        MeditationTimerSoundKt.getAppComponent(context);
        CalendarViewModel component = MeditationTimerSoundKt.getAppComponent(context);
        int value = ((FrequencySelectable) scope.getItem()).getFrequency;
        // The item's frequency is formatted as a count, and the chip's selected state mirrors the
        // item. Clicks go to ClickAction with mode 0, the sheet and this holder.
        chip.setText(component.textFormatter.formatCount(Integer.valueOf(value)));
        chip.setSelected(((FrequencySelectable) scope.getItem()).getIsSelected);
        chip.setOnClickListener(new ClickAction(sheet, 0, scope));
        return Unit.INSTANCE;
      }
    }
  }
}
