/*
 * Reads meditation configurations from the database and sorts and filters lists of them.
 * findConfiguration first looks the id up in the configuration table. When nothing is found there,
 * it falls back to the joined meditation rows for that id and rebuilds a configuration from their
 * phase columns. filterPositive orders a list by six keys and drops entries whose total duration
 * is not positive. Of the four stored dependencies, both methods here use only the database.
 */
package app.meditation;

import app.cash.sqldelight.db.QueryResult;
import adapter.locales.LocalesBinder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;
import adapter.locales.LocalesMapper;
import app.action.FunctionAdapter;
import app.calendar.MultiDelegate;
import app.program.MeditationPrograms;

public final class MeditationConfigurationRepository {
    public final CoroutineContext coroutineContext;
    public final Clock clock;
    public final AppComponent database;
    public final EntryCallback dataStore;

    public MeditationConfigurationRepository(CoroutineContext coroutineContext, AppComponent database, Clock clock, EntryCallback dataStore) {
        // Only the coroutine context is null-checked. The database, clock and data store are
        // stored as given.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
        this.database = database;
        this.clock = clock;
        this.dataStore = dataStore;
    }

    // Sorts the configurations and keeps only those with a positive duration.
    public static ArrayList<MeditationConfiguration> filterPositive(List<MeditationConfiguration> list) {
        Iterable iterable = (Iterable) list;
        // The selectors are handed to ComparisonsKt.compareBy in this order for sortedWith.
        // Named configurations first, then by name, the longest first, fewer phases first, the shorter
        // first phase first, and by id.
        Function1[] selectors = {new MultiDelegate(1), new FunctionAdapter(1), new SwitchMapper(0), new ProjectionFunction(1), new LocalesMapper(1), new LocalesBinder(4)};
        // sortedWith returns a new list, so the input list is left unchanged. When two items tie
        // on one key, the next key decides.
        Iterable iterableSortedWith = (Iterable) CollectionsKt.sortedWith(iterable, ComparisonsKt.compareBy(selectors));
        ArrayList arrayList = new ArrayList<>();
        // Filtering after sorting keeps the sorted order in the result.
        for (Object obj : iterableSortedWith) {
            // The test is strictly greater than zero, so a configuration with a total duration of
            // 0 ms is dropped, as is any negative total.
            if (MeditationPrograms.totalDurationMillis((MeditationConfiguration) obj) > 0L) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final MeditationConfiguration findConfiguration(String id) {
        AppComponent appComponent = this.database;
        MeditationConfigurationQueries configurationQueries = appComponent.getMeditationConfigurationQueries();
        MeditationConfigurationCreator creator = new MeditationConfigurationCreator();
        // The query maps a matching row through the creator. executeAsOneOrNull gives null when no
        // row matches and fails when more than one does.
        MeditationConfigurationQueries.ByIdQuery query = configurationQueries.new ByIdQuery<>(id, new BindingLambda(creator, 0, configurationQueries));
        MeditationConfiguration meditationConfiguration = (MeditationConfiguration) query.executeAsOneOrNull();
        if (meditationConfiguration == null) {
            // This fallback runs only when the configuration table has no row for the id. It looks
            // the id up among the joined meditation rows instead.
            MeditationQueries meditationQueries = appComponent.getMeditationQueries();
            JoinedByIdMapper meditationConfigurationFactory = new JoinedByIdMapper();
            List listExecuteAsList = meditationQueries.new JoinedByIdQuery<>(id, new DispatchLambda(meditationConfigurationFactory, 0, meditationQueries)).executeAsList();
            boolean notEmpty = !((Collection) listExecuteAsList).isEmpty();
            meditationConfiguration = null;
            MeditationEntry meditationEntryByAllIds;
            if (notEmpty) {
                // The meditation's id, name and times come from the first row only, while every
                // row contributes one phase in query order.
                JoinedById joinedById = (JoinedById) CollectionsKt.first(listExecuteAsList);
                String meditationId = joinedById.meditationId;
                Iterable rows = (Iterable) listExecuteAsList;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (JoinedById joinedById2 : (Iterable<JoinedById>) rows) {
                    arrayList.add(new MeditationEntryPhase(joinedById2.phaseDuration, joinedById2.phaseSound));
                }
                // The configuration is rebuilt from the first row's name and the collected phases.
                MeditationConfiguration configuration = MeditationPrograms.createMeditationProgram(joinedById.name, arrayList);
                Instant started = joinedById.started;
                Instant ended = joinedById.ended;
                LocalDate startLocalDate = joinedById.startLocalDate;
                LocalTime startLocalTime = joinedById.startLocalTime;
                TimeZone startTimeZone = joinedById.startTimeZone;
                LocalDate endLocalDate = joinedById.endLocalDate;
                LocalTime endLocalTime = joinedById.endLocalTime;
                TimeZone endTimeZone = joinedById.endTimeZone;
                // A full MeditationEntry is built, but only its configuration is returned.
                meditationEntryByAllIds = new MeditationEntry(meditationId, configuration, started, ended, startLocalDate, startLocalTime, startTimeZone, endLocalDate, endLocalTime, endTimeZone);
            } else {
                meditationEntryByAllIds = null;
            }
            if (meditationEntryByAllIds != null) {
                meditationConfiguration = meditationEntryByAllIds.meditationConfiguration;
            }
        }
        // The result is null when neither query finds the id.
        return meditationConfiguration;
    }
}
