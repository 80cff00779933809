/*
 * Click listener covering two cases chosen by kind. Kind 0 treats target as a
 * ChooseTimeBottomSheet and payload as the holder. It stores the bound FrequencySelectable's
 * frequency as selectedFrequency and calls submitFrequencies. Any other kind treats target as a
 * MeditationTimerMainActivity and payload as an ActionIntentFactory. It starts the service from
 * the intent built by createViewIntent with the text "Cancelled within app".
 */
package app.choosetime;

import android.content.Context;
import android.view.View;

import app.actions2.ActionIntentFactory;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {

   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * target and payload are untyped; callers must pass the types that match kind, or the casts in
    * onClick throw ClassCastException.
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
            AdapterDelegateViewHolder adapter = (AdapterDelegateViewHolder) payload;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "$this_adapterDelegate");
            fragment.selectedFrequency = ((FrequencySelectable) adapter.getItem()).getFrequency;
            fragment.submitFrequencies();
            return;
         }
         default: {
            Context context = (MeditationTimerMainActivity) target;
            ActionIntentFactory meditationService = (ActionIntentFactory) payload;
            Intrinsics.checkNotNullParameter(context, "this$0");
            Intrinsics.checkNotNullParameter(meditationService, "$meditationService");
            context.startService(meditationService.createViewIntent(context, "Cancelled within app"));
            return;
         }
      }
   }
}
