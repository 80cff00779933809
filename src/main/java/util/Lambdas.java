package util;

/**
 * The app's R8 outline of this name: a checked call of a Kotlin function from a Java functional interface.
 */
public final class Lambdas {
    private Lambdas() {
    }

    /**
     * Invokes {@code function} with {@code argument} after checking that neither the function nor
     * the argument is null (each is reported by the name given beside it).
     */
    public static Object invokeChecked(kotlin.jvm.functions.Function1 function, String functionName, Object argument, String argumentName, Object argumentAgain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, functionName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(argumentAgain);
    }
}
