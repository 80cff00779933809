/*
 * A single Function1 serving three callbacks, picked by kind, with the two captured values and the
 * invoke argument cast to what that kind expects. Kind 0 binds a Meditation's ten values to a
 * prepared statement, using MeditationQueries for its adapter. Kind 1 receives an exported file,
 * dismisses the loading dialog and shares the file with text built from the app configuration.
 * Every other kind attaches a click listener to a home "add" button whenever a list arrives. Each
 * invocation returns Unit.
 */
package app.meditation;

import app.actions.ActivityHelpersKt;
import app.actions.HostActivity;
import app.actions.LoadingDialog;
import app.actions2.OpenConfigurationClickListener;
import app.common.AppConfiguration;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.TextButton;

import java.time.LocalDate;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import databinding.MeditationTimerAdapterItemHomeAddBinding;

public final class MeditationActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The captured values must match the kind: invoke casts them without checking, so a mismatched
     * pair fails with a ClassCastException only when invoke runs.
     */
    public MeditationActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly; any other value falls into the default branch.
        switch (this.kind) {
            case 0:
                Meditation meditation = (Meditation) this.first;
                MeditationQueries meditationQueries = (MeditationQueries) this.second;
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(meditation, "$meditation");
                Intrinsics.checkNotNullParameter(meditationQueries, "this$0");
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                // Strings are bound with bindString and numbers with bindLong, both taking the
                // index first. Parameter indexes 0 to 9 follow
                // the column order and must stay aligned with the statement's placeholders.
                statement.bindString(0, meditation.meditationId);
                // Calling getClass() dereferences the adapter, so a null adapter fails here, after
                // the id is bound but before either instant is bound.
                meditationQueries.meditationAdapter.getClass();
                Instant started = meditation.started;
                Intrinsics.checkNotNullParameter(started, "value");
                // Instants are stored as epoch milliseconds, so precision finer than a millisecond
                // is not kept.
                statement.bindLong(1, Long.valueOf(started.toEpochMilliseconds()));
                Instant ended = meditation.ended;
                Intrinsics.checkNotNullParameter(ended, "value");
                statement.bindLong(2, Long.valueOf(ended.toEpochMilliseconds()));
                // Dates are stored as a number built from the year, month and day digits.
                kotlinx.datetime.LocalDate startLocalDate = meditation.startLocalDate;
                Long startDateValue;
                // An absent date binds a SQL null by passing a null Long to bindLong.
                if (startLocalDate != null) {
                    LocalDate date = ConvertersKt.toJavaLocalDate(startLocalDate);
                    // The date is converted to java.time first; the year and the two converted
                    // month and day parts are joined as text and parsed as one long, so parseLong
                    // throws if the joined text is not a valid number.
                    startDateValue = Long.valueOf(Long.parseLong(date.getYear() + l2.q0_2.b(date.getMonthValue()) + l2.q0_2.b(date.getDayOfMonth())));
                } else {
                    startDateValue = null;
                }
                statement.bindLong(3, startDateValue);
                LocalTime startLocalTime = meditation.startLocalTime;
                // Times are stored as nanoseconds since midnight; for example 01:00 becomes 3600 ×
                // 10^9 = 3,600,000,000,000, and an absent time binds null.
                statement.bindLong(4, startLocalTime != null ? Long.valueOf(startLocalTime.toNanosecondOfDay()) : null);
                TimeZone startTimeZone = meditation.startTimeZone;
                // The zone is stored by its id string rather than by its offset, and null when
                // absent.
                statement.bindString(5, startTimeZone != null ? startTimeZone.getId() : null);
                kotlinx.datetime.LocalDate endLocalDate = meditation.endLocalDate;
                Long endDateValue;
                if (endLocalDate != null) {
                    LocalDate date = ConvertersKt.toJavaLocalDate(endLocalDate);
                    // The end date uses the same encoding as the start date, so values in the two
                    // columns can be compared with each other.
                    endDateValue = Long.valueOf(Long.parseLong(date.getYear() + l2.q0_2.b(date.getMonthValue()) + l2.q0_2.b(date.getDayOfMonth())));
                } else {
                    endDateValue = null;
                }
                statement.bindLong(6, endDateValue);
                LocalTime endLocalTime = meditation.endLocalTime;
                statement.bindLong(7, endLocalTime != null ? Long.valueOf(endLocalTime.toNanosecondOfDay()) : null);
                TimeZone endTimeZone = meditation.endTimeZone;
                statement.bindString(8, endTimeZone != null ? endTimeZone.getId() : null);
                // The name may be null, so column 9 may hold NULL.
                statement.bindString(9, meditation.name);
                return Unit.INSTANCE;
            case 1:
                LoadingDialog loadingDialog = (LoadingDialog) this.first;
                HostActivity activity = (HostActivity) this.second;
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The dialog is dismissed before any string lookup or sharing, so it closes even
                // if building the share text fails.
                loadingDialog.dismiss();
                String exportTitle = activity.getString(R.string.meditation_timer_export);
                AppConfiguration configuration = MeditationTimerSoundKt.getAppComponent(activity).appConfiguration;
                String appName = activity.getString(R.string.meditation_timer_app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                String importLabel = activity.getString(R.string.meditation_timer_import);
                Intrinsics.checkNotNullExpressionValue(importLabel, "getString(...)");
                // Dereferences the configuration, failing here if the app component returned none.
                configuration.getClass();
                // The text is built from four slots: the app name, the import label, a store page
                // link and an optional second link.
                String[] lines = new String[4];
                lines[0] = appName;
                lines[1] = importLabel;
                String appId = configuration.appId;
                // A ".ios" suffix is removed from the app id, so both platform variants of the id
                // produce the same link.
                lines[2] = "https://play.google.com/store/apps/details?id=".concat(StringsKt.removeSuffix(appId, ".ios"));
                Number numberExpiryOf = AppConfiguration.PremiumLookup.expiryOf(StringsKt.removeSuffix(appId, ".ios"));
                // When expiryOf returns null, slot 3 stays null and filterNotNull drops it, so the
                // shared text has three lines instead of four.
                lines[3] = numberExpiryOf != null ? "https://apps.apple.com/app/sample-developer/id" + numberExpiryOf.longValue() : null;
                // The lines are joined with newlines; a limit of -1 means the "..." truncation
                // marker is never used. The exported file is attached, and exportTitle is used as
                // the share title.
                ActivityHelpersKt.shareText(activity, CollectionsKt.joinToString(ArraysKt.filterNotNull(lines), "\n", "", "", -1, "...", null), file, exportTitle);
                return Unit.INSTANCE;
            default:
                MeditationTimerAdapterItemHomeAddBinding holder = (MeditationTimerAdapterItemHomeAddBinding) this.first;
                MeditationTimerMainActivity mainActivity = (MeditationTimerMainActivity) this.second;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                ((TextButton) holder.root).setOnClickListener(new OpenConfigurationClickListener(mainActivity));
                return Unit.INSTANCE;
        }
    }
}
