/*
 * A CorruptionHandler that turns a CorruptionException into a replacement value of type T by
 * calling the mapper passed to its constructor.
 */
package logging;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MappedLogSink<T> implements CorruptionHandler<T> {
    public final Function1<CorruptionException, T> function;

    public MappedLogSink(Function1<? super CorruptionException, ? extends T> mapper) {
        // The cast narrows the wildcard type so that the field can be called with a
        // CorruptionException and return T.
        this.function = (Function1<CorruptionException, T>) mapper;
    }

    @Override
    public final Object handleCorruption(CorruptionException exception, Continuation continuation) {
        // Returns the mapper's result at once, so the continuation is never used.
        return this.function.invoke(exception);
    }
}
