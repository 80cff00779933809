package app.action;

import android.app.Dialog;
import android.content.Context;

import checks.Checks;
import collections.ArrayTools;
import collections.Iterables;
import collections.ListTools;
import com.vanniktech.feature.billing.BillingManager;
import com.vanniktech.feature.billing.PurchaseInteractor;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.feature.meditationtimer.MeditationTimerGraph;
import com.vanniktech.meditationtimer.R;
import data.MeditationDependencies;
import formatting.Dependencies;
import formatting.Enclosure;
import app.common.TextFormatter;
import functions.Mapper;
import helpers.Verify;
import observables.CallableObservable;
import observables.ListCollector;
import purchases.Product;
import singles.MappedSingle;
import singles.TransformedSingle;
import streams.PurchaseStream;
import app.actions.BottomSheetActionsLauncher;
import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;
import ui.Orientation;
import values.VoidValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Kind 0 queries billing products, kind 1 shows the support sheet or a retry toast, and any other
 * kind handles a failed export.
 */
public final class ActionFunction implements Mapper {
    public final int kind;
    public final Object first;
    public final Object second;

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
                Mapper query = (Mapper) first;
                BillingManager billingManager = (BillingManager) second;
                Boolean isBillingSupported = (Boolean) obj;
                Checks.checkParameter(query, "$query");
                Checks.checkParameter(billingManager, "this$0");
                Checks.checkParameter(isBillingSupported, "isBillingSupported");
                PurchaseStream result;
                // When billing is unsupported, no query runs and the stream emits a QueryResult
                // with both fields null.
                if (isBillingSupported) {
                    // Pipeline order: run the query callable, collect its emissions into a list
                    // with capacity hint 16, apply the billing step, then map through
                    // BillingResultMapper.
                    QueryCallable queryCallable = new QueryCallable(query, billingManager);
                    CallableObservable observable = new CallableObservable<>(queryCallable);
                    Verify.positive("capacityHint", 16);
                    ListCollector collector = new ListCollector<>(observable);
                    BillingStep billingStep = new BillingStep(1, billingManager);
                    MapperFunction mapperFunction = new MapperFunction(0, billingStep);
                    TransformedSingle transformed = new TransformedSingle<>(collector, mapperFunction);
                    BillingResultMapper resultMapper = new BillingResultMapper(billingManager);
                    StepFunction stepFunction = new StepFunction(1, resultMapper);
                    result = new MappedSingle<>(transformed, stepFunction);
                } else {
                    result = PurchaseStream.just(new PurchaseInteractor.QueryResult(null, null));
                }
                return result;
            }
            case 1: {
                HostActivity activity = (HostActivity) first;
                SupportMePreference preference = (SupportMePreference) second;
                List list = (List) obj;
                Checks.checkParameter(activity, "$activity");
                Checks.checkParameter(preference, "this$0");
                Checks.checkNotNull(list);
                // An empty product list leaves nothing to offer, so a retry toast replaces the
                // sheet.
                boolean hasProducts = !((Collection) list).isEmpty();
                Context context = preference.w;
                if (hasProducts) {
                    String string = context.getString(R.string.support_me);
                    Checks.checkExpression(string, "getString(...)");
                    Iterable iterable = (Iterable) list;
                    // The list is presized from the iterable's size, falling back to 10.
                    int size = Iterables.sizeOrDefault(iterable, 10);
                    ArrayList items = new ArrayList<>(size);
                    for (Product product : (Iterable<Product>) iterable) {
                        String[] parts = new String[2];
                        String title = product.getTitle();
                        TextFormatter formatter = Dependencies.formatter(context);
                        parts[0] = product.getDescription();
                        parts[1] = product.getPrice();
                        List partList = ArrayTools.toList(parts);
                        // The subtitle is built from description and price, passed through
                        // ListTools.normalized, then joined with parenthesis enclosure.
                        String subtitle = TextFormatter.join(formatter, Enclosure.PARENTHESIS, ListTools.normalized(partList));
                        items.add(new SupportMePreference.Item(title, subtitle));
                    }
                    BottomSheetActionsLauncher.launch(activity, string, items, preference, Orientation.VERTICAL);
                } else {
                    Checks.checkExpression(context, "getContext(...)");
                    ContextExtensionsKt.showToast(context, R.string.error_retry);
                }
                return VoidValue.INSTANCE;
            }
            default: {
                Dialog dialog = (LoadingDialog) first;
                HostActivity activity = (HostActivity) second;
                Throwable e = (Throwable) obj;
                Checks.checkParameter(dialog, "$loadingDialog");
                Checks.checkParameter(activity, "$activity");
                // The loading dialog is dismissed before logging and the toast, so it never stays
                // open after a failure.
                dialog.dismiss();
                MeditationDependencies dependencies = MeditationTimerGraph.from(activity);
                Checks.checkNotNull(e);
                dependencies.logger.error("MeditationTimerExporter", "Failed to export", e);
                ContextExtensionsKt.showToast(activity, R.string.error_retry);
                return VoidValue.INSTANCE;
            }
        }
    }
}
