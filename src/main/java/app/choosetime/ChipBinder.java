package app.choosetime;

import app.timepicker.DurationSeparator;

import com.google.android.gms.internal.ads.u60;
import com.vanniktech.ui.Chip;

import format.Formatters;

import java.util.List;

import localization.Localizer;

public final class ChipBinder implements ub.l_2 {

   public final q8.a_2 adapter;
   public final u60 binding;
   public final ChooseTimeBottomSheet fragment;

   public ChipBinder(u60 binding, q8.a_2 adapter, ChooseTimeBottomSheet fragment) {
      this.binding = binding;
      this.adapter = adapter;
      this.fragment = fragment;
   }

   /**
    * The list argument is only null-checked; the chip's text, selection and click handler all come
    * from the adapter's current TimeSelectable.
    */
   @Override
   public final Object m(Object input) {
      List list = (List) input;
      u60 binding = this.binding;
      vb.j_2.e(binding, "$binding");
      q8.a_2 adapter = this.adapter;
      vb.j_2.e(adapter, "$this_adapterDelegate");
      ChooseTimeBottomSheet fragment = this.fragment;
      vb.j_2.e(fragment, "this$0");
      vb.j_2.e(list, "it");
      Chip chip = (Chip) binding.y;
      Formatters formatters = Localizer.formatters(adapter.v);
      long duration = ((TimeSelectable) adapter.v()).duration;
      DurationSeparator separator = DurationSeparator.SPACE;
      chip.setText(formatters.duration.format(duration, separator));
      chip.setSelected(((TimeSelectable) adapter.v()).isSelected);
      // A new listener is set on each bind so it holds this adapter.
      chip.setOnClickListener(new ChipClickListener(fragment, adapter));
      return hb.x_2.a;
   }
}
