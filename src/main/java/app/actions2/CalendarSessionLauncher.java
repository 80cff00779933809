/*
 * A deferred action that starts a coroutine running ActionRefresh for one calendar session. invoke
 * passes the stored activity, session, day, adapter and click subject into ActionRefresh, launches
 * it in the activity's lifecycle scope and returns Unit at once.
 */
package app.actions2;

import app.calendar.CalendarDayEntry;
import app.lifecycle.LifecycleExtensions;
import app.meditation.CalendarMeditationSessionEntry;

import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity.ActionListener.ActionRefresh;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * adapter and clicks are not used here and are only passed on to ActionRefresh.
 */
public final class CalendarSessionLauncher implements Function0 {
  public final MeditationTimerCalendarActivity activity;
  public final CalendarMeditationSessionEntry entry;
  public final CalendarDayEntry day;
  public final AsyncListDifferDelegationAdapter adapter;
  public final PublishSubject clicks;

  public CalendarSessionLauncher(MeditationTimerCalendarActivity activity, CalendarMeditationSessionEntry calendarMeditationSessionEntry, CalendarDayEntry calendarDayEntry, AsyncListDifferDelegationAdapter itemAdapter, PublishSubject clickRelay) {
    this.activity = activity;
    entry = calendarMeditationSessionEntry;
    day = calendarDayEntry;
    adapter = itemAdapter;
    clicks = clickRelay;
  }

  /**
   * launch does not wait for ActionRefresh, so callers can't rely on its effects being complete
   * when invoke returns.
   */
  @Override public final Object invoke() {
    CalendarDayEntry calendarDayEntry = day;
    MeditationTimerCalendarActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    CalendarMeditationSessionEntry calendarMeditationSessionEntry = entry;
    Intrinsics.checkNotNullParameter(calendarMeditationSessionEntry, "$calendarMeditationSessionEntry");
    AsyncListDifferDelegationAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    PublishSubject clicks = this.clicks;
    Intrinsics.checkNotNullParameter(clicks, "$clicks");
    // EmptyCoroutineContext adds nothing to the scope's own context, so the coroutine runs on the
    // dispatcher that scope provides; DEFAULT schedules it right away rather than lazily.
    BuildersKt.launch(LifecycleExtensions.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionRefresh(this$0, calendarMeditationSessionEntry, calendarDayEntry, adapter, clicks, null));
    return Unit.INSTANCE;
  }

}
