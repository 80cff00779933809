/*
 * Receives the time the user picks for a calendar session and hands it, together with the date
 * chosen earlier, to ActionSuspendRefresh in a coroutine launched in the calendar activity's
 * lifecycle scope. SessionTimeSelector builds this handler with the picked date, so the date is
 * fixed before the time picker opens, and the time arrives here as the Function1 argument.
 */
package app.actions2;

import app.calendar.CalendarDayEntry;
import app.lifecycle.LifecycleExtensions;
import app.meditation.CalendarMeditationSessionEntry;

import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity.ActionListener.ActionSuspendRefresh;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;

public final class SessionTimeHandler implements Function1 {
  public final MeditationTimerCalendarActivity activity;
  public final CalendarMeditationSessionEntry entry;
  /**
   * The date picked in the preceding step, which may differ from the session's own date.
   */
  public final LocalDate localDate;
  public final CalendarDayEntry day;
  public final AsyncListDifferDelegationAdapter adapter;
  public final PublishSubject clicks;

  public SessionTimeHandler(MeditationTimerCalendarActivity activity, CalendarMeditationSessionEntry entry, LocalDate localDate, CalendarDayEntry day, AsyncListDifferDelegationAdapter adapter, PublishSubject clicks) {
    this.activity = activity;
    this.entry = entry;
    this.localDate = localDate;
    this.day = day;
    this.adapter = adapter;
    this.clicks = clicks;
  }

  /**
   * The argument must be a kotlinx.datetime LocalTime; any other type fails the cast, and a null
   * is rejected by the check named "localTime" before anything is launched.
   */
  @Override public final Object invoke(Object obj) {
    CalendarDayEntry calendarDayEntry = day;
    LocalTime it = (LocalTime) obj;
    MeditationTimerCalendarActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    CalendarMeditationSessionEntry calendarMeditationSessionEntry = entry;
    Intrinsics.checkNotNullParameter(calendarMeditationSessionEntry, "$calendarMeditationSessionEntry");
    LocalDate localDate = this.localDate;
    Intrinsics.checkNotNullParameter(localDate, "$localDate");
    AsyncListDifferDelegationAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    PublishSubject clicks = this.clicks;
    Intrinsics.checkNotNullParameter(clicks, "$clicks");
    Intrinsics.checkNotNullParameter(it, "localTime");
    // launch returns without waiting, so invoke returns Unit while ActionSuspendRefresh may still
    // be running; the date and the time go in as separate arguments, date first.
    BuildersKt.launch(LifecycleExtensions.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionSuspendRefresh(this$0, calendarMeditationSessionEntry, localDate, it, calendarDayEntry, adapter, clicks, null));
    return Unit.INSTANCE;
  }

}
