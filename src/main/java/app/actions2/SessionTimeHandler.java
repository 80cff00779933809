package app.actions2;

import app.calendar.CalendarDayEntry;
import app.lifecycle.LifecycleExtensions;
import app.meditation.CalendarMeditationSessionEntry;

import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity.ActionListener.ActionSuspendRefresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final step of choosing a new session start. It gets the picked time and combines it with the
 * date captured from the previous step.
 */
public final class SessionTimeHandler implements Function1 {
  public final MeditationTimerCalendarActivity activity;
  public final CalendarMeditationSessionEntry entry;
  public final oc.h_2 localDate;
  public final CalendarDayEntry day;
  public final p8.d_2 adapter;
  public final fb.b_2 clicks;

  public SessionTimeHandler(MeditationTimerCalendarActivity activity, CalendarMeditationSessionEntry entry, oc.h_2 localDate, CalendarDayEntry day, p8.d_2 adapter, fb.b_2 clicks) {
    this.activity = activity;
    this.entry = entry;
    this.localDate = localDate;
    this.day = day;
    this.adapter = adapter;
    this.clicks = clicks;
  }

  /**
   * The argument must be the picked time. It is checked against null under the name localTime
   * before any work starts.
   */
  @Override public final Object invoke(Object obj) {
    CalendarDayEntry calendarDayEntry = day;
    oc.k_2 it = (oc.k_2) obj;
    MeditationTimerCalendarActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    CalendarMeditationSessionEntry calendarMeditationSessionEntry = entry;
    Intrinsics.checkNotNullParameter(calendarMeditationSessionEntry, "$calendarMeditationSessionEntry");
    oc.h_2 localDate = this.localDate;
    Intrinsics.checkNotNullParameter(localDate, "$localDate");
    p8.d_2 adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    fb.b_2 clicks = this.clicks;
    Intrinsics.checkNotNullParameter(clicks, "$clicks");
    Intrinsics.checkNotNullParameter(it, "localTime");
    // The suspending update runs in the lifecycle scope with the session, new date, new time, day,
    // adapter and relay.
    androidx.lifecycle.k_2.p(LifecycleExtensions.getLifecycleScope(this$0), null, new ActionSuspendRefresh(this$0, calendarMeditationSessionEntry, localDate, it, calendarDayEntry, adapter, clicks, null), 3);
    return Unit.INSTANCE;
  }

}
