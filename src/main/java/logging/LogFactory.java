/*
 * Logging and storage helpers. createDataStore builds a DataStoreDelegate that runs on the IO
 * dispatcher and uses a MappedLogSink as its corruption handler. format fills positional
 * placeholders, and listenersIfEnabled returns a one-element or empty set depending on a boolean
 * flag. The instance side implements CorruptionHandler by rethrowing, and its s1_2 methods are
 * no-ops or return a fresh p1_2.
 */
package logging;

import preferences.DataStoreDelegate;
import preferences.DefaultMigrations;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.hr0;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.l80;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.yz0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.SupervisorKt;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public class LogFactory implements CorruptionHandler, s1_2 {
    public static LogFactory instance;

    /**
     * kind is ignored, so both constructors build the same object.
     */
    public LogFactory(int kind) {}

    public static DataStoreDelegate createDataStore(String name, MappedLogSink corruptionHandler) {
        DefaultMigrations migrations = DefaultMigrations.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A SupervisorJob keeps one failing child coroutine from cancelling the rest of the scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(dispatcher, SupervisorKt.SupervisorJob(null)));
        Intrinsics.checkNotNullParameter(name, "name");
        return new DataStoreDelegate(name, corruptionHandler, migrations, scope);
    }

    /**
     * Fills positional placeholders, with Integer and Long replacing "%N$d" and String replacing
     * both "%N$@" and "%N$s", matched case-sensitively. For example, format("%1$s has %2$d", "a",
     * 3) returns "a has 3".
     */
    public static String format(String format, Object... args) {
        Intrinsics.checkNotNullParameter(format, "format");
        Iterable<String> suffixes;
        int position = 0;
        for (Object arg : args) {
            position++;
            if ((arg instanceof Integer) || (arg instanceof Long)) {
                suffixes = CollectionsKt.listOf("d");
            } else if (arg instanceof String) {
                suffixes = ArraysKt.asList(new String[]{"@", "s"});
            } else {
                // The error message reports a 0-based index, whereas the placeholders use the
                // 1-based position.
                throw new IllegalStateException(("Unknown placeholder type at index " + (position - 1) + " for " + arg).toString());
            }
            for (String suffix : suffixes) {
                format = StringsKt.replace(format, "%" + position + "$" + suffix, arg.toString(), false);
            }
        }
        return format;
    }

    public static final Set listenersIfEnabled(yz0 owner, l80 listener) {
        // When the boolean from ir.a.f() is false, the caller gets an empty set and no hr0 is
        // created.
        if (((Boolean) ir.a.f()).booleanValue()) {
            return Collections.singleton(new hr0(owner, listener));
        }
        return Collections.emptySet();
    }

    // Rethrows the corruption unchanged.
    @Override
    public Object handleCorruption(CorruptionException exception, Continuation continuation) {
        try {
            throw exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void s() {}

    @Override
    public n2_2 t(int id, int type) {
        // Each call returns a new p1_2, whatever the id and type.
        return new p1_2();
    }

    @Override
    public void u(h2_2 seekMap) {}

    public LogFactory() {}

    /**
     * Because of generic erasure, this throws any Throwable, checked ones included, without
     * declaring it; the RuntimeException return type lets a caller write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
