package app.choosetime;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {

   public final q8.a_2 adapter;
   public final ChooseTimeBottomSheet fragment;

   public ChipClickListener(ChooseTimeBottomSheet fragment, q8.a_2 adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      ChooseTimeBottomSheet fragment = this.fragment;
      vb.j_2.e(fragment, "this$0");
      q8.a_2 adapter = this.adapter;
      vb.j_2.e(adapter, "$this_adapterDelegate");
      // The item is read at click time, not bind time; submitTimes then refreshes the time list.
      fragment.selectedDuration = ((TimeSelectable) adapter.v()).duration;
      fragment.submitTimes();
   }
}
