package app.choosetime;

import android.view.View;

import app.meditation.MeditationActionLambda;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.vanniktech.ui.TextButton;

public final class DelegateCallback implements ub.l_2 {

   public final Object arg;
   public final int kind;

   public DelegateCallback(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object m(Object input) {
      int kind = this.kind;
      Object arg = this.arg;
      // Kind 0 needs a ChooseTimeBottomSheet as arg, any other kind a MeditationTimerMainActivity;
      // a mismatched pair fails with ClassCastException.
      switch (kind) {
         case 0: {
            ChooseTimeBottomSheet fragment = (ChooseTimeBottomSheet) arg;
            vb.j_2.e(fragment, "this$0");
            Integer frequency = fragment.selectedFrequency;
            long duration = fragment.selectedDuration;
            cc.a_2 time = new cc.a_2(duration);
            // The frequency may be null; it is sent with the duration as one pair through
            // resultRelay before Z is called.
            hb.i_2 result = new hb.i_2<>(frequency, time);
            fragment.resultRelay.b(result);
            fragment.Z();
            return hb.x_2.a;
         }
         default: {
            MeditationTimerMainActivity activity = (MeditationTimerMainActivity) arg;
            q8.a_2 scope = (q8.a_2) input;
            vb.j_2.e(activity, "this$0");
            vb.j_2.e(scope, "$this$adapterDelegate");
            View rootView = scope.a;
            // Fails with a named NullPointerException before the cast.
            if (rootView == null) {
               throw new NullPointerException("rootView");
            }

            TextButton button = (TextButton) rootView;
            l.l_2 binding = new l.l_2(button, button);
            scope.u(new MeditationActionLambda(binding, 2, activity));
            return hb.x_2.a;
         }
      }
   }
}
