package preferences;

import android.content.Context;

import java.util.List;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import logging.MappedLogSink;

/**
 * The property delegate of a preferences DataStore (the one file {@code name}.preferences_pb per
 * process, made on first use): the served library's delegate, with a corruption handler that
 * replaces a corrupt file by what {@code corruptionHandler} produces from the failure.
 */
public final class DataStoreDelegate implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    public final String name;
    private final PreferenceDataStoreSingletonDelegate delegate;

    public DataStoreDelegate(String name, MappedLogSink<Preferences> corruptionHandler,
                             Function1<? super Context, ? extends List<? extends DataMigration<Preferences>>> produceMigrations,
                             CoroutineScope scope) {
        this.name = name;
        ReplaceFileCorruptionHandler<Preferences> replaceHandler = corruptionHandler == null ? null : new ReplaceFileCorruptionHandler<>(corruptionHandler.function);
        this.delegate = new PreferenceDataStoreSingletonDelegate(name, replaceHandler, produceMigrations, scope);
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        return delegate.getValue(thisRef, property);
    }
}
