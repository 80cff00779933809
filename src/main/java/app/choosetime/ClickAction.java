package app.choosetime;

import android.content.Context;
import android.view.View;

import app.actions2.ActionIntentFactory;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

public final class ClickAction implements View.OnClickListener {

   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * Argument order is target, kind, payload. Kind 0 needs a fragment and adapter, any other kind
    * an activity and an ActionIntentFactory.
    */
   public ClickAction(Object target, int kind, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ChooseTimeBottomSheet fragment = (ChooseTimeBottomSheet) target;
            q8.a_2 adapter = (q8.a_2) payload;
            vb.j_2.e(fragment, "this$0");
            vb.j_2.e(adapter, "$this_adapterDelegate");
            // The adapter's current item is read at click time, then submitFrequencies refreshes
            // the list.
            fragment.selectedFrequency = ((FrequencySelectable) adapter.v()).frequency;
            fragment.submitFrequencies();
            return;
         }
         default: {
            Context context = (MeditationTimerMainActivity) target;
            ActionIntentFactory meditationService = (ActionIntentFactory) payload;
            vb.j_2.e(context, "this$0");
            vb.j_2.e(meditationService, "$meditationService");
            // Every non-zero kind starts this service from the activity.
            context.startService(meditationService.createViewIntent(context, "Cancelled within app"));
            return;
         }
      }
   }
}
