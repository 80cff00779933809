/*
 * Function1 with three behaviours chosen by kind. Kind 0 parses a String to an int. Kind 1 maps a
 * Throwable to a list holding its direct cause, or an empty list. Any other kind reports a
 * Throwable to ErrorReporter and returns Unit.
 */
package app.choosetime;

import errors.ErrorReporter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1 {

   public final int kind;

   public ResultMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch (kind) {
         case 0: {
            String text = (String) input;
            Intrinsics.checkNotNullParameter(text, "it");
            // Integer.parseInt reads base-10 text, so "-7" gives -7, while "abc" or "1.5" throws
            // NumberFormatException.
            return Integer.parseInt(text);
         }
         case 1: {
            Throwable error = (Throwable) input;
            Intrinsics.checkNotNullParameter(error, "$this$selectRecursive");
            // Only the direct cause is returned, so each call moves one step down the cause chain.
            Throwable cause = error.getCause();
            // Without a cause the result is EmptyList.INSTANCE (CollectionsKt.emptyList()).
            return cause != null ? CollectionsKt.listOf(cause) : CollectionsKt.emptyList();
         }
         default:
            ErrorReporter.report((Throwable) input);
            return Unit.INSTANCE;
      }
   }
}
