/*
 * Binds one meditation configuration to the three parameters of a prepared statement: the id, the
 * name, and the phases list. The phases list is encoded to a string with LazyHolder's shared
 * format and PhasesCodec's list serializer. That is the same pair that PhasesCodec.decodePhases
 * uses to read the string back.
 */
package app.meditation;

import app.cash.sqldelight.db.SqlPreparedStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationInsertAction implements Function1 {
    public final MeditationConfiguration $meditationConfiguration;
    public final MeditationConfigurationQueries queries;

    public ConfigurationInsertAction(MeditationConfiguration meditationConfiguration, MeditationConfigurationQueries meditationConfigurationQueries) {
        this.$meditationConfiguration = meditationConfiguration;
        this.queries = meditationConfigurationQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlPreparedStatement sqlPreparedStatement = (SqlPreparedStatement) obj;
        MeditationConfiguration meditationConfiguration = this.$meditationConfiguration;
        Intrinsics.checkNotNullParameter(meditationConfiguration, "$meditationConfiguration");
        MeditationConfigurationQueries meditationConfigurationQueries = this.queries;
        Intrinsics.checkNotNullParameter(meditationConfigurationQueries, "this$0");
        Intrinsics.checkNotNullParameter(sqlPreparedStatement, "$this$execute");
        // Parameter indexes are zero-based and must match the column order of the statement being
        // executed.
        sqlPreparedStatement.bindString(0, meditationConfiguration.id);
        sqlPreparedStatement.bindString(1, meditationConfiguration.name);
        // A null phases list throws here, before anything is encoded.
        List<MeditationEntryPhase> phases = (List) meditationConfiguration.phases;
        Intrinsics.checkNotNullParameter(phases, "value");
        sqlPreparedStatement.bindString(2, LazyHolder.lazyValue.encodeToString(PhasesCodec.phasesSerializer, phases));
        // Returns Unit because this function only binds values and produces no result.
        return Unit.INSTANCE;
    }
}
