/*
 * Second step of changing a calendar session's date and time. It is invoked with the date the user
 * picked and opens a time picker titled with the captured title, starting from the captured
 * date-time. The picked date is passed on to a SessionTimeHandler, which receives the chosen time.
 */
package app.actions2;

import app.calendar.CalendarDayEntry;
import app.meditation.CalendarMeditationSessionEntry;
import app.timepicker.TimePickerKt;

import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;

public final class SessionTimeSelector implements Function1 {
  public final MeditationTimerCalendarActivity activity;
  public final String title;
  public final LocalDateTime localDateTime;
  public final CalendarMeditationSessionEntry entry;
  public final CalendarDayEntry day;
  public final AsyncListDifferDelegationAdapter adapter;
  public final PublishSubject clicks;

  /**
   * Takes activity, title, date-time, session, day, adapter and clicks; the session, day, adapter
   * and clicks are not used here and are only passed on to SessionTimeHandler.
   */
  public SessionTimeSelector(MeditationTimerCalendarActivity activity, String str, LocalDateTime zonedDateTime, CalendarMeditationSessionEntry entry, CalendarDayEntry day, AsyncListDifferDelegationAdapter adapter, PublishSubject clicks) {
    this.activity = activity;
    title = str;
    localDateTime = zonedDateTime;
    this.entry = entry;
    this.day = day;
    this.adapter = adapter;
    this.clicks = clicks;
  }

  /**
   * The argument must be a kotlinx.datetime LocalDate; a null is rejected by the check named
   * "localDate" before the picker opens.
   */
  @Override public final Object invoke(Object obj) {
    CalendarDayEntry calendarDayEntry = day;
    LocalDate localDate = (LocalDate) obj;
    MeditationTimerCalendarActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    String title = this.title;
    Intrinsics.checkNotNullParameter(title, "$title");
    LocalDateTime localDateTime = this.localDateTime;
    Intrinsics.checkNotNullParameter(localDateTime, "$localDateTime");
    CalendarMeditationSessionEntry calendarMeditationSessionEntry = entry;
    Intrinsics.checkNotNullParameter(calendarMeditationSessionEntry, "$calendarMeditationSessionEntry");
    AsyncListDifferDelegationAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    PublishSubject clicks = this.clicks;
    Intrinsics.checkNotNullParameter(clicks, "$clicks");
    Intrinsics.checkNotNullParameter(localDate, "localDate");
    // The picker is preset from the captured date-time through getTime(). The captured date
    // itself is not reused, only the newly picked one.
    TimePickerKt.showTimePicker(this$0, title, localDateTime.getTime(), new SessionTimeHandler(this$0, calendarMeditationSessionEntry, localDate, calendarDayEntry, adapter, clicks));
    return Unit.INSTANCE;
  }

}
