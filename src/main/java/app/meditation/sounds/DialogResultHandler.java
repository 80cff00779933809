/*
 * Handles two kinds of callback result, chosen by kind. The first is a Unit signal from the sound
 * sheet, which starts an entitlement check that can lead to the audio picker. The second is a date
 * picker value in epoch milliseconds, which is turned into a LocalDate in a given zone and
 * forwarded as a Kotlin LocalDate to a caller-supplied function. Both kinds return Unit.
 */
package app.meditation.sounds;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.rx.RxUtils;

import com.vanniktech.feature.billing.PurchaseObservables;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;

public final class DialogResultHandler implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * Despite its name, this field holds the HostActivity for kind 0; it holds a ZoneId only for
     * the other kind.
     */
    public final Object zoneId;

    public DialogResultHandler(Object target, int kind, Object zoneId) {
        this.kind = kind;
        this.target = target;
        this.zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ChooseSoundBottomSheet chooseSoundBottomSheet = (ChooseSoundBottomSheet) target;
                HostActivity hostActivity = (HostActivity) zoneId;
                Unit unit = (Unit) input;
                Intrinsics.checkNotNullParameter(chooseSoundBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                // SoundPickerLauncher is passed as the action that opens the audio picker for this
                // sheet and activity.
                Disposable disposable = PurchaseObservables.observeEntitlement(ContextExtensionsKt.findActivity(hostActivity), true, MeditationTimerSoundKt.products, MeditationTimerSoundKt.unlimitedAudios, new SoundPickerLauncher(chooseSoundBottomSheet, hostActivity));
                // Adding the returned Disposable to the sheet's disposables lets the sheet dispose
                // of it together with its other subscriptions.
                RxUtils.add(chooseSoundBottomSheet.disposables, disposable);
                return Unit.INSTANCE;
            default:
                Function1 mapper = (Function1) target;
                ZoneId zone = (ZoneId) this.zoneId;
                Long epochMillis = (Long) input;
                Intrinsics.checkNotNullParameter(mapper, "$onLocalDateChanged");
                // A null millisecond value fails here with a clear message instead of at the
                // unboxing below.
                Intrinsics.checkNotNull(epochMillis);
                long longValue = epochMillis.longValue();
                Instant ofEpochMilli = Instant.ofEpochMilli(longValue);
                // The calendar day is taken in the given zone, not in UTC. An instant shortly
                // before midnight UTC can therefore become the next day in a zone ahead of UTC, or
                // stay on the same day in a zone behind it.
                LocalDate localDate = ofEpochMilli.atZone(zone).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "showDatePicker$asLocalDate(...)");
                mapper.invoke(ConvertersKt.toKotlinLocalDate(localDate));
                return Unit.INSTANCE;
        }
    }
}
