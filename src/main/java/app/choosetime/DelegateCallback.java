/*
 * Function1 whose behaviour depends on kind. Kind 0 ignores its input and pairs the fragment's
 * selectedFrequency with its selectedDuration boxed as a Duration. It passes that pair to
 * timeSubject.onSuccess and then dismisses the fragment. Any other kind takes the input as an
 * adapter-delegate holder and wraps its root TextButton in a
 * MeditationTimerAdapterItemHomeAddBinding. It then registers a MeditationActionLambda of kind 2
 * for the activity as the holder's bind action.
 */
package app.choosetime;

import android.view.View;

import app.meditation.MeditationActionLambda;

import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.vanniktech.ui.TextButton;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import app.time.Durations;
import databinding.MeditationTimerAdapterItemHomeAddBinding;

public final class DelegateCallback implements Function1 {

   public final Object arg;
   public final int kind;

   public DelegateCallback(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      Object arg = this.arg;
      switch (kind) {
         case 0: {
            ChooseTimeBottomSheet fragment = (ChooseTimeBottomSheet) arg;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Integer frequency = fragment.selectedFrequency;
            long duration = fragment.selectedDuration;
            Duration time = Durations.box(duration);
            Pair result = new Pair<>(frequency, time);
            // The pair is emitted before dismiss is called, so the selection is delivered even
            // though the sheet closes right after.
            fragment.timeSubject.onSuccess(result);
            fragment.dismiss();
            return Unit.INSTANCE;
         }
         default: {
            MeditationTimerMainActivity activity = (MeditationTimerMainActivity) arg;
            AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder) input;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegate");
            View rootView = scope.itemView;
            // A missing itemView fails here with the message rootView, instead of later inside the
            // cast.
            if (rootView == null) {
               throw new NullPointerException("rootView");
            }

            TextButton button = (TextButton) rootView;
            // The same TextButton is passed twice, as the binding's root and as its button view.
            MeditationTimerAdapterItemHomeAddBinding binding = new MeditationTimerAdapterItemHomeAddBinding(button, button);
            scope.bind(new MeditationActionLambda(binding, 2, activity));
            return Unit.INSTANCE;
         }
      }
   }
}
