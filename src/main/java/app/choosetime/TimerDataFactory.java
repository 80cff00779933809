package app.choosetime;

import app.actions.ItemDiffCallback;

public final class TimerDataFactory implements ub.a_2 {

   public final ChooseTimeBottomSheet fragment;

   public TimerDataFactory(ChooseTimeBottomSheet fragment) {
      this.fragment = fragment;
   }

   /**
    * Each call builds a new p8.d_2 whose ItemDiffCallback gets MultiFunction kind 0, mapping a
    * TimeSelectable to cc.a_2.t of its duration.
    */
   @Override
   public final Object c() {
      ChooseTimeBottomSheet fragment = this.fragment;
      vb.j_2.e(fragment, "this$0");
      MultiFunction formatter = new MultiFunction(0);
      ItemDiffCallback diffCallback = new ItemDiffCallback(formatter);
      p8.c_2 delegates = new p8.c_2<>();
      delegates.b(fragment.timesListAdapter);
      return new p8.d_2<>(diffCallback, delegates);
   }
}
