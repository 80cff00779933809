package app.choosetime;

import app.timepicker.DurationComponentValue;

import errors.ErrorReporter;

public final class MultiFunction implements ub.l_2 {

   public final int kind;

   public MultiFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object m(Object input) {
      // Kind 1 ignores its input, kind 2 expects a Throwable, and any kind above 2 expects a
      // DurationComponentValue.
      switch (kind) {
         case 0: {
            TimeSelectable item = (TimeSelectable) input;
            return cc.a_2.t(item.duration);
         }
         case 1:
            return hb.x_2.a;
         case 2:
            ErrorReporter.report((Throwable) input);
            return hb.x_2.a;
         default: {
            DurationComponentValue component = (DurationComponentValue) input;
            vb.j_2.e(component, "it");
            // The value is turned into decimal text before bc.l_2.T with 2.
            return bc.l_2.T(String.valueOf(component.value), 2);
         }
      }
   }
}
