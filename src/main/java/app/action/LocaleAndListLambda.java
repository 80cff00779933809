/*
 * Groups five Kotlin one-argument callbacks, chosen by kind, each casting captured to the owner it
 * needs. They query in-app products for a list of SKUs, and pair the primary and fallback SKU
 * prices from a product list. They also e-mail the device's locale tags while logging unsupported
 * ones, bind a home meditation configuration row, and format one duration component with its
 * singular or plural pattern. Each branch checks its owner and argument for null before use, and
 * the default branch takes every kind above 3.
 */
package app.action;

import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import app.actions.ActivityHelpersKt;
import app.actions2.SessionListBinder;
import kotlin.jvm.internal.Intrinsics;
import app.common.AppConfiguration;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import app.timepicker.DurationComponentStrings;
import app.timepicker.DurationComponentValue;
import app.timepicker.DurationFormatterImpl;
import databinding.MeditationTimerAdapterItemHomeMeditationConfigurationBinding;
import com.vanniktech.feature.billing.BillingRepository;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.meditationtimer.MeditationTimerEntryView;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import logging.LogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.Unit;
import language.LocaleInfo;
import app.purchases.PurchaseRecord;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocaleAndListLambda implements Function1 {
  public final int kind;
  public final Object captured;

  public LocaleAndListLambda(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override public final Object invoke(Object p0) {
    String secondPrice = null;
int kind = this.kind;Object captured = this.captured;switch (kind) {
      case 0: {
        BillingRepository repository = (BillingRepository) captured;
        List list = (List) p0;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // The SKU list is turned into an array and copied before it reaches queryInAppProducts; an
        // empty list queries zero SKUs.
        String[] skus = (String[]) ((Collection) list).toArray(new String[0]);
        String[] skusCopy = Arrays.copyOf(skus, skus.length);
        return repository.billing.queryInAppProducts(skusCopy);
      }
      case 1: {
        BillingState billingState = (BillingState) captured;
        List list = (List) p0;
        Intrinsics.checkNotNullParameter(billingState, "this$0");
        Intrinsics.checkNotNullParameter(list, "inventories");
        Iterable iterable = (Iterable) list;
        Iterator iterator = iterable.iterator();
        Object match;
        // Linear search for the first record whose sku equals billingState.sku, using null-safe
        // equality. match ends null when no record matches, so firstPrice is null as well.
        do {
          if (!iterator.hasNext()) {
            match = null;
            break;
          }
          match = iterator.next();
        } while (!Intrinsics.areEqual(((PurchaseRecord) match).sku(), billingState.sku));
        PurchaseRecord primaryRecord = (PurchaseRecord) match;
        String firstPrice = primaryRecord != null ? primaryRecord.price() : null;
        Iterator iterator1 = iterable.iterator();
        String secondarySku;
        Object match1;
        // Same search for the fallback SKU. secondarySku is read on every pass, including the
        // first, so it is set even when the list is empty.
        do {
          boolean hasNext = iterator1.hasNext();
          secondarySku = billingState.fallbackSku;
          if (!hasNext) {
            match1 = null;
            break;
          }
          match1 = iterator1.next();
        } while (!Intrinsics.areEqual(((PurchaseRecord) match1).sku(), secondarySku));
        PurchaseRecord secondaryRecord = (PurchaseRecord) match1;
        // secondPrice stays null unless a fallback record exists with a non-null price and a
        // fallback SKU is configured. For example, records [(A, "1.99")] with sku A and fallback B
        // give PurchaseOutcome("1.99", null).
        if (secondaryRecord != null) {
          String price = secondaryRecord.price();
          if (price != null && secondarySku != null) {
            secondPrice = price;
          }
        }
        return new PurchaseInteractor.PurchaseOutcome(firstPrice, secondPrice);
      }
      case 2: {
        LocalesActivity activity = (LocalesActivity) captured;
        Unit unit = (Unit) p0;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List locales;
        // LocaleList, with the user's full ordered locale preferences, exists from API 24. Older
        // releases expose only the configuration's single locale, which falls back to the JVM
        // default when it is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          LocaleList localeList = LocaleList.getDefault();
          Intrinsics.checkNotNullExpressionValue(localeList, "getDefault(...)");
          IntRange range = RangesKt.until(0, localeList.size());
          ArrayList collected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
          locales = collected;
          Iterator iterator = range.iterator();
          while (iterator.hasNext()) {
            collected.add(localeList.get(((IntIterator) iterator).nextInt()));
          }
        } else {
          Locale locale = activity.getResources().getConfiguration().locale;
          locales = CollectionsKt.listOf(locale == null ? Locale.getDefault() : locale);
        }
        Iterable iterable = (Iterable) locales;
        // Each locale becomes its BCP 47 language tag, keeping the order of the preference list.
        ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Locale locale : (Iterable<Locale>) iterable) {
          tags.add(locale.toLanguageTag());
        }
        // tags without a matching supported locale
        ArrayList unknown = new ArrayList<>();
        for (String tag : (ArrayList<String>) tags) {
          // A tag counts as unknown only when LocaleInfo cannot parse it; setting tag to null
          // drops the ones that parse.
          if (LocaleInfo.Companion.parse(tag) != null) {
            tag = null;
          }
          if (tag != null) {
            unknown.add(tag);
          }
        }
        if (!unknown.isEmpty()) {
          // joinToString with limit -1 joins every unknown tag without truncation, one per line.
          String message = "Unknown locales:\n".concat(CollectionsKt.joinToString(unknown, "\n", "", "", -1, "...", null));
          MeditationTimerSoundKt.getAppComponent(activity).errorLogger.error("Locales", message, new UnsupportedOperationException(message));
        }
        AppConfiguration configuration = MeditationTimerSoundKt.getAppComponent(activity).appConfiguration;
        // getClass() throws NullPointerException here if the component holds no configuration,
        // before appName is read.
        configuration.getClass();
        String joined = CollectionsKt.joinToString(tags, ", ", "", "", -1, "...", null);
        // Example: tags en-US and de-DE give the subject "[<app name>] Languages - en-US, de-DE";
        // the body is null and no attachments are added.
        ActivityHelpersKt.sendEmail(activity, "[" + configuration.appName + "] Languages - " + joined, null, EmptyList.INSTANCE);
        return Unit.INSTANCE;
      }
      case 3: {
        MeditationTimerMainActivity activity = (MeditationTimerMainActivity) captured;
        AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) p0;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegate");
        View root = scope.itemView;
        if (root == null) {
          throw new NullPointerException("rootView");
        }
        // The item view must be a MeditationTimerEntryView; it becomes the binding's root, and any
        // other view type fails this cast.
        MeditationTimerAdapterItemHomeMeditationConfigurationBinding binding = new MeditationTimerAdapterItemHomeMeditationConfigurationBinding(15, (MeditationTimerEntryView) root);
        scope.bind(new SessionListBinder(scope, binding, activity));
        return Unit.INSTANCE;
      }
      default: {
        DurationFormatterImpl formatter = (DurationFormatterImpl) captured;
        DurationComponentValue component = (DurationComponentValue) p0;
        Intrinsics.checkNotNullParameter(formatter, "this$0");
        Intrinsics.checkNotNullParameter(component, "it");
        DurationComponentStrings strings = formatter.getComponentStrings(component.durationComponent);
        strings.getClass();
        long amount = component.value;
        String formatted;
        // Only an amount of exactly 1 selects the singular pattern, and 0, 2 or negative amounts
        // all use the plural one. For example, a value of 5 is formatted from strings.plural with
        // 5 as its only argument.
        if (amount == 1L) {
          Object[] args = {amount};
          formatted = LogFactory.format(strings.singular, args);
        } else {
          Object[] args = {amount};
          formatted = LogFactory.format(strings.plural, args);
        }
        return formatted;
      }
    }
  }
}
