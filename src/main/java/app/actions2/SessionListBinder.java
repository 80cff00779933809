/*
 * Binds one configuration row of the main screen's list. invoke takes the current
 * ConfigurationHomeItem from the adapter delegate, clears the row's LinearLayout container, and
 * wires a click that starts a session and a long click that runs the entry's long-click action. It
 * then fills the container. A configuration without a name gets one end-aligned label per
 * frequency phase, each followed by an accent-colored dot, plus a sound-wave preview when the
 * first phase has a sound. A named configuration gets one centered label. Because the container is
 * cleared first, rebinding a recycled row never keeps views from an earlier item.
 */
package app.actions2;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import databinding.MeditationTimerViewMeditationEntryBinding;
import databinding.MeditationTimerAdapterItemHomeMeditationConfigurationBinding;
import com.vanniktech.feature.meditationtimer.MeditationTimerEntryView;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.feature.meditationtimer.SoundWaveView;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.vanniktech.meditationtimer.R;
import com.vanniktech.ui.DotView;
import com.vanniktech.ui.PrimaryTextView;

import app.actions.ActivityHelpersKt;
import app.actions.ContextExtensionsKt;
import app.extensions.MeditationConfigurations;
import app.timepicker.DurationFormatter;
import app.lifecycle.LifecycleExtensions;
import app.meditation.CalendarViewModel;
import app.meditation.ConfigurationHomeItem;
import app.meditation.EntryClickListener;
import app.meditation.MeditationConfiguration;
import app.meditation.MeditationEntryFrequencyPhase;
import app.meditation.MeditationEntryPhase;
import app.meditation.MeditationLongClickListener;
import app.theme.ThemeColors;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionListBinder implements Function1 {
  public final AdapterDelegateViewHolder adapterDelegate;
  public final MeditationTimerAdapterItemHomeMeditationConfigurationBinding holder;
  public final MeditationTimerMainActivity activity;

  public SessionListBinder(AdapterDelegateViewHolder adapterDelegateScope, MeditationTimerAdapterItemHomeMeditationConfigurationBinding holder, MeditationTimerMainActivity meditationTimerMainActivity) {
    adapterDelegate = adapterDelegateScope;
    this.holder = holder;
    activity = meditationTimerMainActivity;
  }

  /**
   * The List argument is only null-checked; the row is rebuilt from the delegate's current item
   * whatever the list holds.
   */
  @Override public final Object invoke(Object obj) {
    List it = (List) obj;
    AdapterDelegateViewHolder this_adapterDelegate = adapterDelegate;
    Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");
    MeditationTimerAdapterItemHomeMeditationConfigurationBinding holder = this.holder;
    Intrinsics.checkNotNullParameter(holder, "$holder");
    MeditationTimerMainActivity this$0 = activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // getItem gives the item currently bound to this holder, so both actions built below capture
    // that item's configuration.
    MeditationConfiguration meditationConfiguration = ((ConfigurationHomeItem) this_adapterDelegate.getItem()).configuration;
    MeditationTimerEntryView getRoot = (MeditationTimerEntryView) holder.root;
    Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
    ThemeColors resolveBarStyle = MeditationTimerSoundKt.getAppComponent(this$0).resolveBarStyle(this$0);
    StartSessionAction startSessionAction = new StartSessionAction(this$0, meditationConfiguration);
    EntryLongClickAction configurationLongClickAction = new EntryLongClickAction(this$0, meditationConfiguration);
    Intrinsics.checkNotNullParameter(meditationConfiguration, "meditationConfiguration");
    // Wave preview width and height and the dot size are read once per bind; the dot size also
    // serves as padding and margin throughout the row.
    int dimensionPixelSize = getRoot.getResources().getDimensionPixelSize(R.dimen.meditation_timer_session_wave_preview_width);
    int dimensionPixelSize2 = getRoot.getResources().getDimensionPixelSize(R.dimen.meditation_timer_session_wave_preview_height);
    MeditationTimerViewMeditationEntryBinding entryBinding = getRoot.entryHelper;
    // The container is cast to LinearLayout at each use, and its children appear in the order they
    // are added.
    Object obj2 = entryBinding.container;
    ((LinearLayout) obj2).removeAllViews();
    // The minimum width is the screen width of the activity found from the root's context, so the
    // row is at least as wide as the screen.
    Context rootContext = getRoot.getContext();
    Intrinsics.checkNotNullExpressionValue(rootContext, "getContext(...)");
    ((LinearLayout) obj2).setMinimumWidth(ActivityHelpersKt.getScreenWidth(ContextExtensionsKt.findActivity(rootContext)));
    ((LinearLayout) obj2).setOnClickListener(new EntryClickListener(startSessionAction));
    ((LinearLayout) obj2).setOnLongClickListener(new MeditationLongClickListener(configurationLongClickAction));
    int dimensionPixelSize3 = getRoot.getResources().getDimensionPixelSize(R.dimen.meditation_timer_session_dot_view_size);
    String name = meditationConfiguration.name;
    // A null name selects the phase summary; any non-null name takes the single-label branch.
    if (name == null) {
      Iterable frequencyPhases = MeditationConfigurations.frequencyPhases(meditationConfiguration);
      MeditationTimerEntryView meditationTimerEntryView = getRoot;
      Context context = meditationTimerEntryView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      DurationFormatter durationFormatter = LifecycleExtensions.getDurationFormatter(context);
      // i4 marks the first label; the non-negative check can only fail once the index wraps past
      // Integer.MAX_VALUE, which throws instead of going on with a negative index.
      int i4 = 0;
      for (Object phase : frequencyPhases) {
        int i5 = i4 + 1;
        if (i4 >= 0) {
          MeditationEntryFrequencyPhase meditationEntryFrequencyPhase = (MeditationEntryFrequencyPhase) phase;
          MeditationTimerEntryView meditationTimerEntryView2 = meditationTimerEntryView;
          MeditationTimerEntryView root = meditationTimerEntryView2;
          Context context2 = root.getContext();
          Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
          PrimaryTextView primaryTextView = new PrimaryTextView(context2, null);
          primaryTextView.setGravity(Gravity.END);
          Context context3 = root.getContext();
          Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
          MeditationTimerSoundKt.getAppComponent(context3);
          primaryTextView.setText(CalendarViewModel.formatFrequency(durationFormatter, meditationEntryFrequencyPhase));
          // Raw pixels match the pixel value from getDimension, so the size
          // is not scaled a second time.
          primaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1 * primaryTextView.getResources().getDimension(R.dimen.fontSizeNormal));
          primaryTextView.setPadding(dimensionPixelSize3, 0, dimensionPixelSize3, 0);
          // Only the first label gets a minimum width, the wave preview width plus one dot size,
          // for example 48 px + 8 px = 56 px.
          if (i4 == 0) {
            primaryTextView.setMinimumWidth(dimensionPixelSize + dimensionPixelSize3);
          }
          ((LinearLayout) obj2).addView(primaryTextView);
          meditationTimerEntryView = root;
          Context context4 = meditationTimerEntryView.getContext();
          Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
          // A dot follows every label, including the last, so two frequency phases plus a sound
          // give label, dot, label, dot, wave: five children.
          DotView dotView = new DotView(context4, null);
          dotView.setColor_XxRhnUA(resolveBarStyle.getAccentColor());
          ViewGroup.MarginLayoutParams dotLayoutParams = new FrameLayout.LayoutParams(dimensionPixelSize3, dimensionPixelSize3);
          dotLayoutParams.setMargins(dimensionPixelSize3, 0, dimensionPixelSize3, 0);
          ((LinearLayout) obj2).addView(dotView, dotLayoutParams);
          i4 = i5;
        } else {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
      }
      // Only the first phase is consulted, so sounds on later phases never produce a wave.
      MeditationEntryPhase firstPhase = (MeditationEntryPhase) CollectionsKt.firstOrNull(meditationConfiguration.phases);
      Sound sound = firstPhase == null ? null : firstPhase.sound;
      // The wave is added only when CollectionsKt.firstOrNull returns a phase with a sound.
      // Otherwise the row ends after the last dot.
      if (sound != null) {
        Context context5 = meditationTimerEntryView.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
        SoundWaveView soundWaveView = new SoundWaveView(context5, null);
        List<Float> frequencies = sound.getFrequencies();
        // The wave is drawn in the bar style's neutral color from the sound's frequency values,
        // and R.string.sound gives it a content description for accessibility.
        soundWaveView.setPercentages(resolveBarStyle.getNeutralColor(), frequencies);
        soundWaveView.setContentDescription(meditationTimerEntryView.getResources().getString(R.string.sound));
        getRoot = meditationTimerEntryView;
        // Sized to the wave preview dimensions, with a margin of one dot size on the left side
        // only.
        ViewGroup.MarginLayoutParams waveLayoutParams = new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize2);
        waveLayoutParams.setMargins(dimensionPixelSize3, 0, 0, 0);
        ((LinearLayout) obj2).addView(soundWaveView, waveLayoutParams);
      } else {
        getRoot = meditationTimerEntryView;
      }
    } else {
      Context context6 = getRoot.getContext();
      Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
      PrimaryTextView primaryTextView2 = new PrimaryTextView(context6, null);
      // Centres the name, while the phase labels in the other branch are aligned to the end.
      primaryTextView2.setGravity(Gravity.CENTER);
      primaryTextView2.setText(name);
      // Uses the same normal font size and horizontal padding as the phase labels, so named and
      // unnamed rows share text metrics.
      primaryTextView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 1 * primaryTextView2.getResources().getDimension(R.dimen.fontSizeNormal));
      primaryTextView2.setPadding(dimensionPixelSize3, 0, dimensionPixelSize3, 0);
      ((LinearLayout) obj2).addView(primaryTextView2);
    }
    return Unit.INSTANCE;
  }

}
