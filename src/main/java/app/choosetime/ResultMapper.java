package app.choosetime;

import errors.ErrorReporter;

public final class ResultMapper implements ub.l_2 {

   public final int kind;

   public ResultMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object m(Object input) {
      switch (kind) {
         case 0: {
            String text = (String) input;
            vb.j_2.e(text, "it");
            // Non-numeric text throws NumberFormatException; the result is boxed to Integer.
            return Integer.parseInt(text);
         }
         case 1: {
            Throwable error = (Throwable) input;
            vb.j_2.e(error, "$this$selectRecursive");
            Throwable cause = error.getCause();
            // Without a cause the result is ib.s_2.w.
            return cause != null ? androidx.lifecycle.k_2.q(cause) : ib.s_2.w;
         }
         default:
            ErrorReporter.report((Throwable) input);
            return hb.x_2.a;
      }
   }
}
