/*
 * Wraps two unrelated jobs in one Function1 object and picks between them by an integer kind. Kind
 * 0 turns a joined meditation-phase cursor row into a value through a twelve-argument mapper. Kind
 * 3 binds a quick-amount chip row inside an adapter delegate. The constructor stores the kind and
 * two untyped payloads, and invoke casts them according to the kind, so the payload types must
 * match the kind chosen at construction. Any other kind throws on every call.
 */
package app.meditation;

import app.actions.QuickAmountBinder;
import app.actions.QuickAmountListener;
import app.actions.QuickAmountLongPressListener;
import app.cash.sqldelight.db.SqlCursor;
import app.databinding.QuickAmountItemBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.ui.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

/**
 * One Function1 whose behaviour depends on kind.
 * Kind 0 maps a row of MeditationQueries.JoinedByIdQuery (a meditation joined with one of its
 * phases, twelve columns) through the Function12 in first.
 * Kind 3 sets up a row of the quick-amount list: binds its chip to the item, first gets the clicks
 * and second the long presses.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke; only 0 and 3 are handled, and any other value raises
     * IllegalArgumentException when invoked.
     */
    public final int kind;
    /**
     * For kind 0 this holds the Function12 mapper; for kind 3 it holds the QuickAmountListener
     * that receives clicks.
     */
    public final Object first;
    /**
     * Used only by kind 3, as the long-press listener; kind 0 ignores it.
     */
    public final Object second;

    /**
     * The arguments come in the order first, kind, second, not kind first.
     */
    public DispatchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function12 mapper = (Function12) this.first;
                SqlCursor cursor = (SqlCursor) obj;
                // Casting null succeeds, so a null payload or cursor is caught by these checks
                // rather than by the cast.
                Intrinsics.checkNotNullParameter(mapper, "$mapper");
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // id, started, ended, duration and sound are required; the local start and end and
                // the name may be NULL.
                String id = cursor.getString(0);
                Intrinsics.checkNotNull(id);
                Long started = cursor.getLong(1);
                Intrinsics.checkNotNull(started);
                Long ended = cursor.getLong(2);
                Intrinsics.checkNotNull(ended);
                // getLong returns a boxed Long that is null for SQL NULL, so the nullable columns
                // stay boxed and are converted only when present.
                Long startLocalDate = cursor.getLong(3);
                Long startLocalTime = cursor.getLong(4);
                String startTimeZone = cursor.getString(5);
                Long endLocalDate = cursor.getLong(6);
                Long endLocalTime = cursor.getLong(7);
                String endTimeZone = cursor.getString(8);
                // Column 9, the name, is read directly in the call below; duration is column 10
                // and sound column 11.
                Long duration = cursor.getLong(10);
                Intrinsics.checkNotNull(duration);
                String sound = cursor.getString(11);
                Intrinsics.checkNotNull(sound);
                // Worked values: started 60000 becomes the Instant one minute after the epoch, and
                // a local time of 3600000000000 nanoseconds of the day becomes 01:00. A zone
                // string goes through TimeZone.of, which throws for an unknown id.
                return mapper.invoke(
                        id,
                        Instant.Companion.fromEpochMilliseconds(started.longValue()),
                        Instant.Companion.fromEpochMilliseconds(ended.longValue()),
                        startLocalDate != null ? adapters.LocalDateAdapter.INSTANCE.decode(startLocalDate) : null,
                        startLocalTime != null ? LocalTime.Companion.fromNanosecondOfDay(startLocalTime.longValue()) : null,
                        startTimeZone != null ? TimeZone.Companion.of(startTimeZone) : null,
                        endLocalDate != null ? adapters.LocalDateAdapter.INSTANCE.decode(endLocalDate) : null,
                        endLocalTime != null ? LocalTime.Companion.fromNanosecondOfDay(endLocalTime.longValue()) : null,
                        endTimeZone != null ? TimeZone.Companion.of(endTimeZone) : null,
                        cursor.getString(9),
                        duration,
                        new Sound(sound));
            }
            case 3: {
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) obj;
                // The parameter name mirrors the adapterDelegate receiver; a null holder fails
                // here before its itemView is read.
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                // The row's view is the chip itself.
                QuickAmountItemBinding binding = new QuickAmountItemBinding((Chip) holder.itemView);
                // The binder gets the binding, the holder and both listeners unchanged, so clicks
                // reach first and long presses reach second.
                holder.bind(new QuickAmountBinder(binding, holder, (QuickAmountListener) this.first, (QuickAmountLongPressListener) this.second));
                // The Function1 contract needs a return value, so this branch returns Unit.
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
