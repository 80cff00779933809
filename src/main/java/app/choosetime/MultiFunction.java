/*
 * Function1 with four behaviours chosen by kind. Kind 0 maps a TimeSelectable to the text of its
 * duration. Kind 1 ignores its input and returns Unit. Kind 2 reports a Throwable to
 * ErrorReporter. Any other kind renders a DurationComponentValue as text at least two characters
 * wide.
 */
package app.choosetime;

import app.timepicker.DurationComponentValue;
import app.time.Durations;

import errors.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiFunction implements Function1 {

   public final int kind;

   public MultiFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch (kind) {
         case 0: {
            TimeSelectable item = (TimeSelectable) input;
            return Durations.toString(item.getDuration);
         }
         case 1:
            return Unit.INSTANCE;
         case 2:
            ErrorReporter.report((Throwable) input);
            return Unit.INSTANCE;
         default: {
            DurationComponentValue component = (DurationComponentValue) input;
            Intrinsics.checkNotNullParameter(component, "it");
            // The value is turned into decimal text before StringsKt.padStart with 2.
            return StringsKt.padStart(String.valueOf(component.value), 2, '0');
         }
      }
   }
}
