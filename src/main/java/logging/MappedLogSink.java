package logging;

import datastore.CorruptionException;
import datastore.CorruptionHandler;

import functions.Mapper;

/**
 * Corruption is handled by returning whatever the mapper produces from the exception.
 */
public final class MappedLogSink<T> implements CorruptionHandler<T> {
    public final Mapper<CorruptionException, T> function;

    public MappedLogSink(Mapper<? super CorruptionException, ? extends T> mapper) {
        this.function = (Mapper<CorruptionException, T>) mapper;
    }

    @Override
    public final Object handleCorruption(CorruptionException exception) {
        return this.function.map(exception);
    }
}
