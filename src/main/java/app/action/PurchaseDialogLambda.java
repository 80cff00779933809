package app.action;

import android.content.Context;

import adapters.AdapterDelegateScope;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.choosetime.ChooseTimeBottomSheet;
import app.choosetime.ClickAction;
import app.choosetime.FrequencySelectable;
import app.collections.Intrinsics;
import com.google.android.gms.internal.ads.u60;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.ui.Chip;
import di.Injector;
import functions.Mapper;
import graph.FeatureComponent;
import lang.Unit;
import observers.ConsumerPair;
import operators.ObservableObserveOn;
import reactive.PurchaseStream;
import rx.RxUtils;
import schedulers.Scheduler;
import schedulers.Schedulers;

import java.util.List;

/**
 * Fields are untyped because the kinds capture different objects. Kind 0 takes a HostActivity,
 * PremiumPreference and PurchaseInteractor. Other kinds take a binding, an adapter scope and a
 * ChooseTimeBottomSheet.
 */
public final class PurchaseDialogLambda implements Mapper {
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
        Intrinsics.e(hostActivity, "$activity");
        Intrinsics.e(premiumPreference, "this$0");
        Intrinsics.e(purchaseInteractor, "$purchaseInteractor");
        // Users who are already premium only get a message, and no price query is started.
        if (isPremium) {
          ContextExtensionsKt.showMessage(hostActivity, com.vanniktech.meditationtimer.R.string.premium_already);
        } else {
          PurchaseStream stream = purchaseInteractor.prices();
          Scheduler scheduler = Schedulers.mainThread();
          stream.getClass();
          // Price results are handled on the main thread, since the handler shows a dialog.
          ConsumerPair subscription = RxUtils.subscribe(new ObservableObserveOn<>(stream, scheduler),
              new PurchaseResultLambda(hostActivity, premiumPreference, purchaseInteractor, 0));
          // The subscription joins the preference's disposables, so it is disposed together with
          // them.
          RxUtils.addTo(premiumPreference.disposables, subscription);
        }
        return Unit.a;
      }
      default: {
        u60 binding = (u60) activity;
        AdapterDelegateScope scope = (AdapterDelegateScope) preference;
        ChooseTimeBottomSheet sheet = (ChooseTimeBottomSheet) interactor;
        List list = (List) p0;
        int marker = ChooseTimeBottomSheet.CLASS_INIT;
        Intrinsics.e(binding, "$binding");
        Intrinsics.e(scope, "$this_adapterDelegate");
        Intrinsics.e(sheet, "this$0");
        Intrinsics.e(list, "it");
        Chip chip = (Chip) binding.y;
        Context context = scope.context;
        MeditationTimerSoundKt.component(context);
        FeatureComponent component = Injector.from(context);
        // The chip shows the item's formatted value and its selection state. Clicks go to the
        // sheet together with this scope.
        int value = ((FrequencySelectable) scope.item()).value;
        chip.setText(component.core.formatter.format(Integer.valueOf(value)));
        chip.setSelected(((FrequencySelectable) scope.item()).selected);
        chip.setOnClickListener(new ClickAction(sheet, 0, scope));
        return Unit.a;
      }
    }
  }
}
