/*
 * Implements four unrelated callbacks in one class, chosen by kind, with owner cast to whatever
 * that kind needs. Kind 0 starts a purchase for a billing state and maps the resulting Single.
 * Kind 1 logs a failed preference query and shows an error. Kind 2 binds a custom-sound list row
 * in an adapter delegate. Every other kind turns a Boolean into a toolbar-tap decision from the
 * activity's settings. Each kind must be paired with a matching owner and argument, or the casts
 * throw ClassCastException.
 */
package app.action;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.Preference;

import databinding.MeditationTimerAdapterItemCustomSoundBinding;
import com.vanniktech.feature.billing.BillingState;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import androidx.viewbinding.ViewBindings;
import app.actions.ContextExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.logging.ErrorLogger;
import app.purchases.PurchaseRecord;
import io.reactivex.rxjava3.core.Single;
import app.meditation.sounds.ChooseSoundBottomSheet;
import app.meditation.sounds.SoundItemBinder;
import kotlin.Unit;

// Shared callback whose behaviour is selected by kind.
public final class MultiStepBillingHandler implements Function1 {
    /**
     * 0, 1 or 2 select their own branches; any other value runs the default branch.
     */
    public final int kind;
    public final Object owner;

    public MultiStepBillingHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    BillingState billing = (BillingState) owner;
                    PurchaseRecord inventory = (PurchaseRecord) o;
                    // The SKU is logged before the purchase call, so it appears in the log even
                    // when the purchase then fails.
                    MeditationTimerSoundKt.getAppComponent(billing.application).errorLogger.debug("InAppPurchase", "Initiating purchase of " + inventory.sku());
                    Single purchase = billing.billing.purchase(inventory);
                    // The record is passed into the mapping step. PurchaseQueryOnSupported later
                    // feeds this mapped Single to PurchaseResultHandler, which expects a Pair of
                    // the record and a Purchase.
                    ViewBindingLambda pendingPurchase = new ViewBindingLambda(0, inventory);
                    CallbackWrapper adapter = new CallbackWrapper(0, pendingPurchase);
                    return purchase.map(adapter);
                }
            case 1:
                {
                    Preference preference = (SupportMePreference) owner;
                    Throwable error = (Throwable) o;
                    // The preference's context serves both the logger lookup and the user-facing
                    // error.
                    Context context = preference.getContext();
                    ErrorLogger logger = MeditationTimerSoundKt.getAppComponent(context).errorLogger;
                    logger.error("preferenceSupportMe", "Failed to query support me in app purchases", error);
                    // The user sees a retry message; Unit is returned so this branch can act as an
                    // error consumer.
                    ContextExtensionsKt.error(context, com.vanniktech.meditationtimer.R.string.error_retry);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ChooseSoundBottomSheet bottomSheet = (ChooseSoundBottomSheet) owner;
                    AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) o;
                    View itemView = scope.itemView;
                    // missingId tracks which lookup is in progress, so the exception names the
                    // first view that is absent: delete is checked first, then name.
                    int missingId = com.vanniktech.meditationtimer.R.id.delete;
                    TextIconView delete = (TextIconView) ViewBindings.findChildViewById(itemView, com.vanniktech.meditationtimer.R.id.delete);
                    if (delete != null) {
                        missingId = com.vanniktech.meditationtimer.R.id.name;
                        PrimaryTextView name = (PrimaryTextView) ViewBindings.findChildViewById(itemView, com.vanniktech.meditationtimer.R.id.name);
                        if (name != null) {
                            // The row root is cast to LinearLayout; a row whose root has another
                            // type throws ClassCastException.
                            MeditationTimerAdapterItemCustomSoundBinding binding = new MeditationTimerAdapterItemCustomSoundBinding((LinearLayout) itemView, delete, name);
                            scope.bind(new SoundItemBinder(scope, binding, bottomSheet));
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached only when the delete or the name lookup returned null.
                    String resourceName = itemView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    MeditationTimerMainActivity activity = (MeditationTimerMainActivity) owner;
                    Boolean it = (Boolean) o;
                    // True only when the argument is false and the every-other-toolbar-tap setting
                    // is on. For example, false with the setting on gives true, while true gives
                    // false without reading settings. A null argument throws NullPointerException
                    // on unboxing.
                    return !it.booleanValue() && MeditationTimerSoundKt.getAppComponent(activity).userSettings.isEveryOtherToolbarTap();
                }
        }
    }
}
