/*
 * On a click, copies the duration of the TimeSelectable bound to the holder into the fragment's
 * selectedDuration, then calls submitTimes.
 */
package app.choosetime;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ChipClickListener implements View.OnClickListener {

   public final AdapterDelegateViewHolder adapter;
   public final ChooseTimeBottomSheet fragment;

   public ChipClickListener(ChooseTimeBottomSheet fragment, AdapterDelegateViewHolder adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      ChooseTimeBottomSheet fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AdapterDelegateViewHolder adapter = this.adapter;
      Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegate");
      // The item is looked up at click time rather than bind time, so a recycled holder reports
      // the item it currently shows.
      fragment.selectedDuration = ((TimeSelectable) adapter.getItem()).getDuration;
      fragment.submitTimes();
   }
}
