/*
 * Binds one chip row in the time list. On each invoke, the payload list is only null-checked. The
 * bound item is read as a TimeSelectable, and its duration is formatted with the app component's
 * DurationFormatter in DurationStyle.SPACE. That text and the item's selected flag are set on the
 * chip, and a new ChipClickListener is attached for the same fragment and holder.
 */
package app.choosetime;

import app.timepicker.DurationStyle;

import databinding.AdapterItemChipBinding;
import com.vanniktech.ui.Chip;

import app.timepicker.DurationFormatter;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

public final class ChipBinder implements Function1 {

   public final AdapterDelegateViewHolder adapter;
   public final AdapterItemChipBinding binding;
   public final ChooseTimeBottomSheet fragment;

   public ChipBinder(AdapterItemChipBinding binding, AdapterDelegateViewHolder adapter, ChooseTimeBottomSheet fragment) {
      this.binding = binding;
      this.adapter = adapter;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object input) {
      List list = (List) input;
      AdapterItemChipBinding binding = this.binding;
      // Each captured value and the payload are null-checked; checkNotNullParameter throws on any
      // null before the chip is touched.
      Intrinsics.checkNotNullParameter(binding, "$binding");
      AdapterDelegateViewHolder adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegate");
      ChooseTimeBottomSheet fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(list, "it");
      Chip chip = (Chip) binding.chip;
      DurationFormatter formatter = MeditationTimerSoundKt.getAppComponent(adapter.getContext()).durationFormatter(adapter.getContext());
      // The item is fetched from the holder on every bind, so a recycled holder shows the item it
      // is bound to now.
      long duration = ((TimeSelectable) adapter.getItem()).getDuration;
      DurationStyle separator = DurationStyle.SPACE;
      chip.setText(formatter.format(duration, separator));
      chip.setSelected(((TimeSelectable) adapter.getItem()).getIsSelected);
      // setOnClickListener replaces any listener from an earlier bind of this holder.
      chip.setOnClickListener(new ChipClickListener(fragment, adapter));
      return Unit.INSTANCE;
   }
}
