package app.meditation.sounds;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;

import com.vanniktech.feature.billing.PurchaseObservables;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.ZoneId;

/**
 * kind 0 starts the entitlement flow for picking a sound file; any other kind turns picked epoch
 * millis into a LocalDate. zoneId holds a HostActivity for kind 0 and a ZoneId otherwise.
 */
public final class DialogResultHandler implements ub.l_2 {
    public final int kind;
    public final Object target;
    public final Object zoneId;

    public DialogResultHandler(Object target, int kind, Object zoneId) {
        this.kind = kind;
        this.target = target;
        this.zoneId = zoneId;
    }

    @Override
    public final Object m(Object input) {
        switch (this.kind) {
            case 0:
                ChooseSoundBottomSheet chooseSoundBottomSheet = (ChooseSoundBottomSheet) target;
                HostActivity hostActivity = (HostActivity) zoneId;
                hb.x_2 unit = (hb.x_2) input;
                int requestCode = ChooseSoundBottomSheet.REQUEST_CODE;
                vb.j_2.e(chooseSoundBottomSheet, "this$0");
                vb.j_2.e(hostActivity, "$activity");
                na.c_2 disposable = PurchaseObservables.observeEntitlement(ContextExtensionsKt.findActivity(hostActivity), true, MeditationTimerSoundKt.BILLING_PRODUCTS, MeditationTimerSoundKt.BILLING_FEATURES, new SoundPickerLauncher(chooseSoundBottomSheet, hostActivity));
                b1.b_2.b(chooseSoundBottomSheet.disposables, disposable);
                return hb.x_2.a;
            default:
                ub.l_2 mapper = (ub.l_2) target;
                ZoneId zone = (ZoneId) this.zoneId;
                Long epochMillis = (Long) input;
                vb.j_2.e(mapper, "$onLocalDateChanged");
                // epochMillis is unboxed next, so a null value is not accepted.
                vb.j_2.b(epochMillis);
                long longValue = epochMillis.longValue();
                Instant ofEpochMilli = Instant.ofEpochMilli(longValue);
                // The date depends on zone. For example, millis 0 is 1970-01-01 in UTC but
                // 1969-12-31 in any zone west of UTC.
                LocalDate localDate = ofEpochMilli.atZone(zone).toLocalDate();
                vb.j_2.d(localDate, "showDatePicker$asLocalDate(...)");
                mapper.m(new oc.h_2(localDate));
                return hb.x_2.a;
        }
    }
}
