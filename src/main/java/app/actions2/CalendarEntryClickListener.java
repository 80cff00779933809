/*
 * Opens the actions sheet for one session row of the calendar day sheet. On click it shows a
 * vertical bottom-sheet action list titled with the row's time text, offering DuplicateAction then
 * DeleteAction. The chosen action goes to an ActionListener built from the same adapter, day,
 * session, activity, click subject and title.
 */
package app.actions2;

import android.view.View;

import app.actions.BottomSheetAction;
import app.actions.BottomSheetActionsLauncher;
import app.actions.ActionsLayout;
import app.calendar.CalendarDayEntry;
import app.meditation.CalendarMeditationSessionEntry;

import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity.ActionListener;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Built by CalendarDayBinder for each session row; the constructor takes the adapter first and the
 * title string last, an order that differs from the fields'.
 */
public final class CalendarEntryClickListener implements View.OnClickListener {
  public final MeditationTimerCalendarActivity activity;
  public final String name;
  public final CalendarMeditationSessionEntry entry;
  public final CalendarDayEntry day;
  public final AsyncListDifferDelegationAdapter adapter;
  public final PublishSubject clicks;

  public CalendarEntryClickListener(AsyncListDifferDelegationAdapter itemAdapter, CalendarDayEntry calendarDayEntry, CalendarMeditationSessionEntry calendarMeditationSessionEntry, MeditationTimerCalendarActivity meditationTimerCalendarActivity, PublishSubject clickRelay, String str) {
    activity = meditationTimerCalendarActivity;
    name = str;
    entry = calendarMeditationSessionEntry;
    day = calendarDayEntry;
    adapter = itemAdapter;
    clicks = clickRelay;
  }

  /**
   * The clicked view is not read; the sheet depends only on the captured fields.
   */
  @Override public final void onClick(View view) {
    CalendarDayEntry calendarDayEntry = day;
    MeditationTimerCalendarActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    String name = this.name;
    Intrinsics.checkNotNullParameter(name, "$name");
    CalendarMeditationSessionEntry calendarMeditationSessionEntry = entry;
    Intrinsics.checkNotNullParameter(calendarMeditationSessionEntry, "$calendarMeditationSessionEntry");
    AsyncListDifferDelegationAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    PublishSubject clicks = this.clicks;
    Intrinsics.checkNotNullParameter(clicks, "$clicks");
    // ArraysKt.asList wraps the array as a fixed-size list, and the array order is the order in
    // which the two actions reach the launcher.
    BottomSheetActionsLauncher.show(this$0, name, ArraysKt.asList(new BottomSheetAction[]{DuplicateAction.INSTANCE, DeleteAction.INSTANCE}), new ActionListener(adapter, calendarDayEntry, calendarMeditationSessionEntry, this$0, clicks, name), ActionsLayout.VERTICAL);
  }
}
