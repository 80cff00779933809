package preferences;

import android.content.Context;

import java.util.List;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The migrations a preferences DataStore runs on its first read when none are given: none.
 */
public final class DefaultMigrations implements Function1<Context, List<DataMigration<Preferences>>> {
    public static final DefaultMigrations INSTANCE = new DefaultMigrations();

    private DefaultMigrations() {
    }

    @Override
    public List<DataMigration<Preferences>> invoke(Context context) {
        return CollectionsKt.emptyList();
    }
}
