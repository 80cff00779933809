/*
 * Function0 that builds the list adapter for the time chips of a ChooseTimeBottomSheet. The result
 * is a new AsyncListDifferDelegationAdapter whose only delegate is the fragment's
 * timesListAdapter.
 */
package app.choosetime;

import app.actions.ItemDiffCallback;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimerDataFactory implements Function0 {

   public final ChooseTimeBottomSheet fragment;

   public TimerDataFactory(ChooseTimeBottomSheet fragment) {
      this.fragment = fragment;
   }

   /**
    * Each call builds a new AsyncListDifferDelegationAdapter whose ItemDiffCallback gets
    * MultiFunction kind 0, mapping a TimeSelectable to Duration.toString of its duration.
    */
   @Override
   public final Object invoke() {
      ChooseTimeBottomSheet fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      MultiFunction formatter = new MultiFunction(0);
      ItemDiffCallback diffCallback = new ItemDiffCallback(formatter);
      AdapterDelegatesManager delegates = new AdapterDelegatesManager<>();
      // timesListAdapter is read when invoke runs, not when this factory is built, so it must
      // already be assigned by then.
      delegates.addDelegate(fragment.timesListAdapter);
      return new AsyncListDifferDelegationAdapter<>(diffCallback, delegates);
   }
}
