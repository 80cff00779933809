/*
 * Fills the calendar screen's bottom sheet with the sessions of one tapped day and then expands
 * the sheet. invoke receives a CalendarDayEntry, writes its full localized date into the title,
 * clears bottomContainer and adds one DayEntryView per CalendarMeditationSessionEntry in the day's
 * items. Each row shows the configuration description, the start and end times, and a round bar
 * filled relative to the day's longest amount. Each row also gets a CalendarEntryClickListener
 * that carries the adapter and click subject onward, so later actions on a session work against
 * this same sheet. The activity's binding must be set before invoke runs.
 */
package app.actions2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.RoundColorView;
import com.vanniktech.meditationtimer.MeditationTimerCalendarActivity;
import com.vanniktech.meditationtimer.R;

import app.actions.ContextExtensionsKt;
import app.actions.ColorStateUtils;
import app.binding.ListScreenBinding;
import app.calendar.CalendarDayEntry;
import app.common.AppComponent;
import app.common.BarStyleFactory;
import app.common.TextFormatter;
import app.timepicker.DurationFormatter;
import app.meditation.CalendarMeditationSessionEntry;
import app.meditation.DayEntryView;
import app.meditation.RoundColorAnimatorListener;
import app.ui.ActivityRunnable;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function1 whose argument must be a CalendarDayEntry, since any other type fails the cast in
 * invoke with a ClassCastException; it always returns Unit.INSTANCE.
 */
public final class CalendarDayBinder implements Function1 {
  public final MeditationTimerCalendarActivity activity;
  public final DurationFormatter durationRenderer;
  public final int color;
  /**
   * invoke never reads adapter or clicks itself; both are only handed to each row's
   * CalendarEntryClickListener.
   */
  public final AsyncListDifferDelegationAdapter adapter;
  public final PublishSubject clicks;

  public CalendarDayBinder(MeditationTimerCalendarActivity activity, DurationFormatter durationRenderer, int color, AsyncListDifferDelegationAdapter itemAdapter, PublishSubject clickRelay) {
    this.activity = activity;
    this.durationRenderer = durationRenderer;
    this.color = color;
    adapter = itemAdapter;
    clicks = clickRelay;
  }

  @Override public final Object invoke(Object obj) {
    CalendarDayEntry it = (CalendarDayEntry) obj;
    MeditationTimerCalendarActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    DurationFormatter durationRenderer = this.durationRenderer;
    Intrinsics.checkNotNullParameter(durationRenderer, "$durationRenderer");
    AsyncListDifferDelegationAdapter adapter = this.adapter;
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    PublishSubject clicks = this.clicks;
    Intrinsics.checkNotNullParameter(clicks, "$clicks");
    ListScreenBinding listScreenBinding = this$0.binding;
    // binding is read again before each use, and any read that finds it null throws
    // UninitializedPropertyAccessException naming "binding", so invoke must only run after the
    // activity has set it.
    if (listScreenBinding != null) {
      it.getClass();
      LocalDate localDate = it.localDate;
      Intrinsics.checkNotNullParameter(localDate, "localDate");
      DateTimeFormatter ofLocalizedDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL);
      String format = ConvertersKt.toJavaLocalDate(localDate).format(ofLocalizedDate);
      Intrinsics.checkNotNullExpressionValue(format, "format(...)");
      listScreenBinding.title.setText(format);
      ListScreenBinding listScreenBinding2 = this$0.binding;
      if (listScreenBinding2 != null) {
        // Clearing first keeps rows from a previously shown day from staying beneath the new ones;
        // new rows are then added in the order of the day's items.
        listScreenBinding2.bottomContainer.removeAllViews();
        Iterable<Object> iterable = (Iterable) it.items;
        ArrayList arrayList = new ArrayList();
        // Items of other types are skipped, so a day with no session entries leaves the container
        // empty but still expands the sheet below.
        for (Object obj2 : iterable) {
          if (obj2 instanceof CalendarMeditationSessionEntry) {
            arrayList.add(obj2);
          }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
          CalendarMeditationSessionEntry calendarMeditationSessionEntry = (CalendarMeditationSessionEntry) it2.next();
          DayEntryView dayEntryView = new DayEntryView(this$0, null);
          TextFormatter createTextFormatter = MeditationTimerSoundKt.getAppComponent(this$0).textFormatter;
          LocalTime startTime = calendarMeditationSessionEntry.startLocalDateTime.getTime();
          DateTimeFormatter ofLocalizedTime = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
          String startText = ConvertersKt.toJavaLocalTime(startTime).format(ofLocalizedTime);
          Intrinsics.checkNotNullExpressionValue(startText, "format(...)");
          LocalTime endTime = calendarMeditationSessionEntry.endLocalDateTime.getTime();
          DateTimeFormatter ofLocalizedTime2 = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
          String endText = ConvertersKt.toJavaLocalTime(endTime).format(ofLocalizedTime2);
          Intrinsics.checkNotNullExpressionValue(endText, "format(...)");
          // The row's time text is the two SHORT-style localized times joined by joinWithDash; the
          // same string later becomes the title of that row's actions sheet.
          String text = createTextFormatter.joinWithDash(new String[]{startText, endText});
          dayEntryView.getBinding().name.setText(MeditationTimerSoundKt.getAppComponent(this$0).describeConfiguration(durationRenderer, calendarMeditationSessionEntry.meditationConfiguration));
          dayEntryView.getBinding().time.setText(text);
          // Fraction of the bar to fill: a 600000 ms session on a day whose longestAmount is
          // 1200000 gives 0.5, and the longest session gives 1.0. Float division never throws, so
          // a longestAmount of 0 yields Infinity, or NaN when durationMillis is 0 as well.
          float f10 = ((float) calendarMeditationSessionEntry.durationMillis) / ((float) it.longestAmount);
          int i2 = this.color;
          RoundColorView roundColorView = dayEntryView.getBinding().roundColor;
          Paint paint = roundColorView.fillPaint;
          // The fill uses the color as given, while the outline uses the faded variant that the
          // bar style, resolved for the view's host activity, derives from that same color.
          ColorStateUtils.setPaintColor(paint, i2);
          Paint paint2 = roundColorView.outlinePaint;
          Context context = roundColorView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          AppComponent createAppComponent = MeditationTimerSoundKt.getAppComponent(context);
          Context context2 = roundColorView.getContext();
          Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
          ColorStateUtils.setPaintColor(paint2, createAppComponent.resolveBarStyle(ContextExtensionsKt.findActivity(context2)).fadedColor(i2));
          // Animates from the view's current fraction to the new one over 300 ms, with each frame
          // pushed to the view by RoundColorAnimatorListener.
          ValueAnimator ofFloat = ValueAnimator.ofFloat(roundColorView.fraction, f10);
          ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
          ofFloat.setDuration(300);
          ofFloat.addUpdateListener(new RoundColorAnimatorListener(roundColorView));
          ofFloat.start();
          dayEntryView.getBinding().root.setOnClickListener(new CalendarEntryClickListener(adapter, it, calendarMeditationSessionEntry, this$0, clicks, text));
          ListScreenBinding listScreenBinding3 = this$0.binding;
          if (listScreenBinding3 != null) {
            // Full width and content height, with the R.dimen.small size as both top and bottom
            // margin.
            ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int dimensionPixelSize = this$0.getResources().getDimensionPixelSize(R.dimen.small);
            layoutParams.setMargins(0, dimensionPixelSize, 0, dimensionPixelSize);
            listScreenBinding3.bottomContainer.addView(dayEntryView, layoutParams);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
        ((BottomSheetBehavior) this$0.bottomSheetBehavior.getValue()).setPeekHeight(0);
        ((BottomSheetBehavior) this$0.bottomSheetBehavior.getValue()).setState(BottomSheetBehavior.STATE_EXPANDED);
        ListScreenBinding listScreenBinding4 = this$0.binding;
        if (listScreenBinding4 != null) {
          // post queues the ActivityRunnable on the UI thread, so it runs after invoke returns
          // rather than inside it.
          listScreenBinding4.topContainer.post(new ActivityRunnable(2, this$0));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return Unit.INSTANCE;
  }

}
