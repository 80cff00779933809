/*
 * Bundles three unrelated callbacks behind one Function1, picked by the kind given to the
 * constructor, with first and second holding the two captured values each callback needs. Kind 0
 * turns a billing-supported flag into a Single of a purchase outcome. Kind 1 shows a list of
 * consumable products in a bottom sheet, or a retry toast when the list is empty. Any other kind
 * handles an export failure. The casts of first and second depend on kind, so a caller must pass
 * the matching pair, or invoke fails with ClassCastException.
 */
package app.action;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.R;
import app.meditation.CalendarViewModel;
import formatting.Enclosure;
import app.common.TextFormatter;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Observable;
import app.purchases.ConsumablePurchase;
import io.reactivex.rxjava3.core.Single;
import app.actions.BottomSheetActionsLauncher;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;
import app.actions.ActionsLayout;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 are explicit, and every other value runs the
     * export-error branch.
     */
    public final int kind;
    /**
     * First captured value: the query function for kind 0, the activity for kind 1, and the
     * loading dialog otherwise.
     */
    public final Object first;
    /**
     * Second captured value: the billing state for kind 0, the preference for kind 1, and the
     * activity otherwise.
     */
    public final Object second;

    /**
     * The kind sits between the two captured values in the argument list.
     */
    public ActionFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                Function1 query = (Function1) first;
                BillingState billingManager = (BillingState) second;
                Boolean isBillingSupported = (Boolean) obj;
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(isBillingSupported, "isBillingSupported");
                Single result;
                // When billing is unsupported, no query runs and the Single succeeds at once with
                // an outcome whose two fields are null.
                if (isBillingSupported) {
                    QueryCallable queryCallable = new QueryCallable(query, billingManager);
                    // The query is deferred, so it only runs on subscription. Its items are
                    // collected into one list (16 is the initial capacity hint) and mapped through
                    // the billing step. An error is handed to the price error handler, which
                    // supplies the replacement Single instead of letting the error reach the
                    // subscriber.
                    Observable observable = Observable.defer(queryCallable);
                    Single collector = observable.toList(16);
                    LocaleAndListLambda billingStep = new LocaleAndListLambda(1, billingManager);
                    FunctionConsumerAdapter mapperFunction = new FunctionConsumerAdapter(0, billingStep);
                    Single transformed = collector.map(mapperFunction);
                    PriceErrorHandler resultMapper = new PriceErrorHandler(billingManager);
                    ResultMapper stepFunction = new ResultMapper(1, resultMapper);
                    result = transformed.onErrorResumeNext(stepFunction);
                } else {
                    result = Single.just(new PurchaseInteractor.PurchaseOutcome(null, null));
                }
                return result;
            }
            case 1: {
                HostActivity activity = (HostActivity) first;
                SupportMePreference preference = (SupportMePreference) second;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(preference, "this$0");
                Intrinsics.checkNotNull(list);
                // An empty product list counts as a failure and shows the retry toast rather than
                // an empty sheet.
                boolean hasProducts = !((Collection) list).isEmpty();
                Context context = preference.getContext();
                if (hasProducts) {
                    String string = context.getString(R.string.support_me);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Iterable iterable = (Iterable) list;
                    // Sizes the list to the product count; 10 is the fallback used when the
                    // iterable is not a Collection.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList items = new ArrayList<>(size);
                    // Each product becomes one row, with the sku as its title and a subtitle built
                    // from its description and price.
                    for (ConsumablePurchase product : (Iterable<ConsumablePurchase>) iterable) {
                        String[] parts = new String[2];
                        String title = product.sku();
                        TextFormatter formatter = MeditationTimerSoundKt.getAppComponent(context).textFormatter;
                        parts[0] = product.getDescription();
                        parts[1] = product.price();
                        List partList = CollectionsKt.listOf(parts);
                        // filterNotNull drops a missing description or price before the join with
                        // the parenthesis enclosure, so a product with only a price is joined from
                        // that one part.
                        String subtitle = TextFormatter.join(formatter, Enclosure.PARENTHESIS, CollectionsKt.filterNotNull(partList));
                        items.add(new SupportMePreference.ActionSupportMe(title, subtitle));
                    }
                    BottomSheetActionsLauncher.show(activity, string, items, preference, ActionsLayout.VERTICAL);
                } else {
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ContextExtensionsKt.showToast(context, R.string.error_retry);
                }
                return Unit.INSTANCE;
            }
            default: {
                Dialog dialog = (LoadingDialog) first;
                HostActivity activity = (HostActivity) second;
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(dialog, "$loadingDialog");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The loading dialog is dismissed first, so it does not stay on screen after the
                // failure.
                dialog.dismiss();
                CalendarViewModel dependencies = MeditationTimerSoundKt.getAppComponent(activity);
                Intrinsics.checkNotNull(e);
                // Records the throwable under the exporter tag before the user is told to retry.
                dependencies.errorLogger.error("MeditationTimerExporter", "Failed to export", e);
                ContextExtensionsKt.showToast(activity, R.string.error_retry);
                return Unit.INSTANCE;
            }
        }
    }
}
