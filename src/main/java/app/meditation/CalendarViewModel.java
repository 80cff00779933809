/*
 * Builds and holds the app-wide services of the meditation timer: database, repositories,
 * preferences, reminders, ads, rating prompt, sound storage and player, plus fixed choice lists.
 * The constructor wires them in a set order, since later services take earlier ones (the database
 * feeds the migrator, the configuration repository and the path resolver). Until the preferences
 * report that configurations were migrated, it also converts stored meditations into deduplicated,
 * sorted configurations. The other methods build text and duration formatters for a Context, using
 * the layout direction of its first locale. They also describe configurations, list custom sounds
 * from the sounds directory, shift a paused meditation's alarms onto the current time and build
 * shortcuts for up to five configurations.
 */
package app.meditation;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.vanniktech.feature.meditationtimer.Sound;
import com.vanniktech.feature.meditationtimer.SoundPlayer;

import app.actions2.DynamicShortcuts;
import design.ThemePreset;
import design.Color;
import app.common.AppComponent;
import app.common.AppConfiguration;
import app.common.AdConfiguration;
import app.common.TextFormatter;
import app.audio.SoundStore;
import app.timepicker.DurationFormatters;
import prompt.RatingPrompt;
import app.extensions.MeditationConfigurations;
import adapter.locales.LocalesPredicate;
import app.logging.DefaultErrorLogger;
import app.logging.ErrorLogger;
import app.nightmode.NightModeHandler;
import app.nightmode.NightModeProvider;
import app.reminders.ReminderScheduler;
import app.settings.SettingsStore;
import app.settings.SharedPreferencesSettings;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import okio.Path;
import app.text.StringUtils;
import app.time.Durations;
import app.theme.ThemeColors;
import app.theme.ToolbarColor;
import app.timepicker.DurationFormatter;
import app.timepicker.DurationStyle;
import kotlinx.coroutines.Dispatchers;

public final class CalendarViewModel extends AppComponent {
    public final SettingsStore.PreferencesFactory settingsProvider;
    public final AppConfiguration appConfiguration;
    public final String bannerAdUnitId;
    public final String interstitialAdUnitId;
    public final ErrorLogger errorLogger;
    public final Clock clock;
    public final app.io.FileAccess fileSystem;
    public final EntryCallback shortcuts;
    public final app.meditation.AppComponent database;
    public final MeditationTimerMigrator migrationHelper;
    public final MeditationConfigurationRepository configurationStore;
    public final MeditationPreferences userSettings;
    public final ReminderScheduler reminderScheduler;
    public final MediaPathResolver meditationRepository;
    /**
     * Repeat choices 1 to 5, in ascending order.
     */
    public final List<Integer> repeatCounts;
    /**
     * Fourteen preset session lengths in ascending order, from 15 seconds to 2 hours; each value
     * is wrapped with Durations.box before it goes into the list.
     */
    public final List<Duration> sessionDurations;
    /**
     * Ten Sound objects built from the strings "0" to "9", in that order.
     */
    public final ArrayList sounds;
    public final AdConfiguration adConfiguration;
    public final RatingPrompt ratingPrompt;
    public final ImportExportDeleteAllRunner importExportDeleteAllRunner;
    public final SoundStore customSoundStore;
    /** Joins texts for the default language at start (getTextFormatter() follows later changes). */
    public final TextFormatter textFormatter;
    public final SoundPlayer soundPlayer;

    /**
     * Field order matters here: the database must exist before the migrator, the configuration
     * repository and the path resolver are built from it. The configuration migration below reads
     * through configurationStore.database, so configurationStore has to be assigned first. Night
     * mode is applied from the stored preference during construction, before any screen asks for
     * colours.
     */
    public CalendarViewModel(AndroidSqliteDriver driverFactory,
                             SharedPreferencesSettings.SharedPreferencesFactory settingsFactory,
                             AppConfiguration appConfig,
                             app.io.RootedFileSystem rootedFileSystem,
                             DynamicShortcuts actionController) {
        super();
        NightModeHandler nightModeHandler = NightModeHandler.INSTANCE;
        DefaultErrorLogger defaultErrorLogger = DefaultErrorLogger.INSTANCE;
        Clock.System systemClock = Clock.System.INSTANCE;
        this.settingsProvider = settingsFactory;
        this.appConfiguration = appConfig;
        this.bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
        this.interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        this.errorLogger = defaultErrorLogger;
        this.clock = systemClock;
        this.fileSystem = rootedFileSystem;
        this.shortcuts = actionController;
        this.database = MeditationDatabaseFactory.createDatabase(driverFactory);
        this.migrationHelper = new MeditationTimerMigrator(database);
        this.configurationStore = new MeditationConfigurationRepository(
                Dispatchers.getIO(),
                database,
                clock,
                actionController);
        this.userSettings = new MeditationPreferences(settingsFactory.create(null));
        this.reminderScheduler = new ReminderScheduler(settingsFactory.create(null), clock);
        this.meditationRepository = new MediaPathResolver(database, clock, rootedFileSystem, this.migrationHelper);
        this.repeatCounts = ArraysKt.asList(new Integer[]{1, 2, 3, 4, 5});
        Duration[] durations = new Duration[14];
        DurationUnit seconds = DurationUnit.SECONDS;
        durations[0] = Durations.box(DurationKt.toDuration(15, seconds));
        durations[1] = Durations.box(DurationKt.toDuration(30, seconds));
        durations[2] = Durations.box(DurationKt.toDuration(45, seconds));
        DurationUnit minutes = DurationUnit.MINUTES;
        durations[3] = Durations.box(DurationKt.toDuration(1, minutes));
        durations[4] = Durations.box(DurationKt.toDuration(2, minutes));
        durations[5] = Durations.box(DurationKt.toDuration(3, minutes));
        durations[6] = Durations.box(DurationKt.toDuration(5, minutes));
        durations[7] = Durations.box(DurationKt.toDuration(10, minutes));
        durations[8] = Durations.box(DurationKt.toDuration(15, minutes));
        durations[9] = Durations.box(DurationKt.toDuration(20, minutes));
        durations[10] = Durations.box(DurationKt.toDuration(30, minutes));
        durations[11] = Durations.box(DurationKt.toDuration(45, minutes));
        DurationUnit hours = DurationUnit.HOURS;
        durations[12] = Durations.box(DurationKt.toDuration(1, hours));
        durations[13] = Durations.box(DurationKt.toDuration(2, hours));
        this.sessionDurations = ArraysKt.asList(durations);
        Iterable<Duration> durationsIterable = (Iterable) this.sessionDurations;
        ArrayList durationNanoseconds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(durationsIterable, 10));
        for (Duration duration : durationsIterable) {
            durationNanoseconds.add(Long.valueOf(Durations.inWholeNanoseconds(Durations.unbox(duration))));
        }
        androidx.lifecycle.k_2.w(new RunMigrationBlock(this.migrationHelper, null));
        // Applies the stored night mode as soon as the preferences exist.
        nightModeHandler.apply(userSettings.getNightMode());
        SharedPreferencesSettings preferences = settingsProvider.create(null);
        // One-time conversion of stored meditations into configurations.
        if (!preferences.isConfigurationsMigrated()) {
            // Each joined row carries one meditation's fields together with the duration and sound
            // of a single phase, so a meditation with several phases shows up as several rows
            // sharing one meditationId.
            Iterable allConfigurations = (Iterable) configurationStore.database.getMeditationQueries().joined().executeAsList();
            // A LinkedHashMap keeps ids in order of first appearance and each group's rows in
            // query order. For rows (A, 5 min), (B, 10 min), (A, 1 min) the result is A: [5 min, 1
            // min] and B: [10 min].
            LinkedHashMap groupedByConfigId = new LinkedHashMap<>();
            for (Object element : allConfigurations) {
                String configId = ((JoinedMeditation) element).meditationId;
                Object group = groupedByConfigId.get(configId);
                if (group == null) {
                    group = new ArrayList<>();
                    groupedByConfigId.put(configId, group);
                }
                ((List) group).add(element);
            }
            ArrayList migratedConfigurations = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) groupedByConfigId.entrySet()) {
                List configEntries = (List) entry.getValue();
                MeditationConfiguration configuration = null;
                if (!((Collection) configEntries).isEmpty()) {
                    JoinedMeditation first = (JoinedMeditation) CollectionsKt.first(configEntries);
                    ArrayList entryPhases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configEntries, 10));
                    for (JoinedMeditation it : (Iterable<JoinedMeditation>) configEntries) {
                        entryPhases.add(new MeditationEntryPhase(
                                it.meditationPhaseDuration,
                                it.meditationPhaseSound));
                    }
                    // Only the first row of a group supplies the name; the phases keep the row
                    // order of the query.
                    configuration = dd.a_2.h(first.meditationName, entryPhases);
                }
                // Groups for which no configuration is produced are dropped and leave nothing
                // behind.
                if (configuration != null) {
                    migratedConfigurations.add(configuration);
                }
            }
            // Groups the configurations a second time, keyed on their phase list, so
            // configurations whose phases are equal and in the same order (by List.equals) fall
            // into one group. Two meditations with phases [10 min bell] yield one group with two
            // entries.
            LinkedHashMap groupedByEntries = new LinkedHashMap<>();
            for (Object o : migratedConfigurations) {
                List<MeditationEntryPhase> key = ((MeditationConfiguration) o).phases;
                Object group = groupedByEntries.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groupedByEntries.put(key, group);
                }
                ((List) group).add(o);
            }
            ArrayList dedupedConfigurations = new ArrayList<>(groupedByEntries.size());
            for (Map.Entry groupEntry : (Set<Map.Entry>) groupedByEntries.entrySet()) {
                List entries = (List) groupEntry.getValue();
                Object named = null;
                // Keeps the first configuration in the group whose name is non-null; an empty name
                // still counts as non-null. If none has a name, the first one in migration order
                // is used. For an unnamed A and a named B with identical phases, B is kept.
                for (Object obj : (Iterable) entries) {
                    MeditationConfiguration candidate = (MeditationConfiguration) obj;
                    if (candidate.name != null) {
                        named = obj;
                        break;
                    }
                }
                MeditationConfiguration preferred = (MeditationConfiguration) named;
                if (preferred == null) {
                    preferred = (MeditationConfiguration) CollectionsKt.first(entries);
                }
                dedupedConfigurations.add(preferred);
            }
            LocalesPredicate firstSelector = new LocalesPredicate(2);
            AdapterLambda secondSelector = new AdapterLambda(0);
            IndexedFunction thirdSelector = new IndexedFunction(1);
            Function1[] selectors = {firstSelector, secondSelector, thirdSelector};
            // compareBy applies the three selectors in turn, so a later selector only breaks ties
            // of the earlier ones. Because sortedWith is stable, configurations that tie on all
            // three keep their deduplicated order.
            List finalConfigurations = CollectionsKt.sortedWith(dedupedConfigurations, ComparisonsKt.compareBy(selectors));
            androidx.lifecycle.k_2.w(new InsertConfigurationsBlock(finalConfigurations, this, null));
            preferences.putBoolean("configurations-migration", true);
        }
        Iterable iterable = (Iterable) ArraysKt.asList(new String[]{"0", "1", "2", "3", "4", "5",
                "6", "7", "8", "9"});
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String content : (Iterable<String>) iterable) {
            destination.add(new Sound(content));
        }
        sounds = destination;
        this.adConfiguration = new AdConfiguration(bannerAdUnitId, interstitialAdUnitId);
        this.ratingPrompt = new RatingPrompt(actionController.context, clock, appConfig.isDebug);
        this.importExportDeleteAllRunner = new ImportExportDeleteAllRunner(meditationRepository);
        this.customSoundStore = new SoundStore(rootedFileSystem);
        this.textFormatter = getTextFormatter();
        this.soundPlayer = new SoundPlayer(actionController.context);
    }

    /**
     * Joins texts for the default language (which also tells whether it is written right to
     * left).
     */
    public final TextFormatter getTextFormatter() {
        return new TextFormatter(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL);
    }

    /** Joins texts for the language the context shows. */
    public final TextFormatter textFormatter(Context context) {
        // Uses only the first locale of the context's configuration and falls back to the JVM
        // default locale when there is none.
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        // The formatter gets true only when that locale is laid out right to left.
        return new TextFormatter(TextUtilsCompat.getLayoutDirectionFromLocale(locale != null ? locale : Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL);
    }

    /** Writes durations in the language the context shows (unit names from its resources). */
    public final DurationFormatter durationFormatter(Context context) {
        return DurationFormatters.createDurationFormatter(context, textFormatter(context));
    }

    /**
     * Treats the phase's duration field as milliseconds and formats it in SPACE style. Only a
     * frequency above 1 adds a count: frequency 3 with 300000 ms joins formatCount(3) with the
     * text for five minutes. A frequency of 1, 0 or below gives just the duration.
     */
    public static String formatFrequency(DurationFormatter durationFormatter, MeditationEntryFrequencyPhase meditationEntryFrequencyPhase) {
        MeditationEntryFrequencyPhase meditationEntryFrequencyPhase2 = meditationEntryFrequencyPhase;
        Intrinsics.checkNotNullParameter(meditationEntryFrequencyPhase2, "meditationEntryFrequencyPhase");
        long duration = Durations.ofMillis(meditationEntryFrequencyPhase2.duration);
        int frequency = meditationEntryFrequencyPhase2.frequency;
        if (frequency > 1) {
            return durationFormatter.getConcatenator().join(durationFormatter.getConcatenator().formatCount(Integer.valueOf(frequency)), durationFormatter.format(duration, DurationStyle.SPACE));
        }
        return durationFormatter.format(duration, DurationStyle.SPACE);
    }

    @Override
    public final AppConfiguration getAppConfig() {
        return appConfiguration;
    }

    @Override
    public final ReminderScheduler getReminderScheduler() {
        return reminderScheduler;
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    @Override
    public final ErrorLogger getErrorLogger() {
        return errorLogger;
    }

    @Override
    public final CurrentMeditationSource getPreferences() {
        return userSettings;
    }

    @Override
    public final ThemeColors resolveBarStyle(NightModeProvider nightModeProvider) {
        Intrinsics.checkNotNullParameter(nightModeProvider, "nightModeProvider");
        // 0xFF242424
        int defaultColor = (int) 4280558628L;
        boolean nightMode = nightModeProvider.isNightMode();
        MeditationPreferences settings = userSettings;
        Color selectedColor = settings.getColor();
        int colorValue = selectedColor != null ? selectedColor.value : ThemePreset.GREEN.color;
        Color accentColor = new Color(colorValue);
        boolean pureBlack = settings.isOled();
        ToolbarColor toolbarColor = settings.getToolbarColor();
        return new ThemeColors(defaultColor, nightMode, accentColor, pureBlack, toolbarColor);
    }

    /**
     * A name that StringUtils.nullIfBlank keeps is returned as it is. Otherwise the frequency
     * phases are joined with " • " and no prefix or postfix, each formatted through
     * PhaseFormatterFunction. The limit of -1 means every phase is included, so the "..."
     * truncation marker never appears. A blank name on a two-phase configuration therefore gives
     * "phase1 • phase2".
     */
    public final String describeConfiguration(DurationFormatter durationFormatter, MeditationConfiguration meditationConfiguration) {
        Intrinsics.checkNotNullParameter(meditationConfiguration, "meditationConfiguration");
        String configurationName = StringUtils.nullIfBlank(meditationConfiguration.name);
        return configurationName == null
                ? CollectionsKt.joinToString((Iterable) MeditationConfigurations.frequencyPhases(meditationConfiguration), " \u2022 ", "", "", -1, "...",
                new PhaseFormatterFunction(this, durationFormatter)) : configurationName;
    }

    /**
     * Lists the entries under SoundPaths.soundsPath through the file access layer and wraps each
     * one with its own file name. The result is sorted by that name, so the order does not depend
     * on the order in which the listing returns files.
     */
    public final List<CustomSound> loadSounds() {
        Path soundsPath = SoundPaths.soundsPath;
        Iterable files = fileSystem.listPaths(soundsPath);
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (Path soundFile : (Iterable<Path>) files) {
            Intrinsics.checkNotNullParameter(soundFile, "path");
            destination.add(new CustomSound(soundFile, soundFile.name()));
        }
        return CollectionsKt.sortedWith(destination, new EntryNameComparator<>());
    }

    /**
     * When the meditation is paused, every scheduled change moves forward by the time that has
     * passed since the pause; when it is not, the shift is 0. For example, paused at 10:00, now
     * 10:05, an alarm at 10:20 becomes 10:25. The copy is stored in userSettings before it is
     * returned, so callers receive exactly what was persisted.
     */
    public final CurrentMeditation withCurrentTime(CurrentMeditation meditationChange) {
        Clock clock = this.clock;
        Intrinsics.checkNotNullParameter(clock, "clock");
        Instant pausedAt = meditationChange.paused;
        long pausedDuration;
        if (pausedAt == null) {
            pausedDuration = 0L;
        } else {
            pausedDuration = Durations.between(pausedAt, clock.now());
        }
        Iterable<MeditationChange> alarms = (Iterable) meditationChange.meditationChanges;
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alarms, 10));
        for (MeditationChange alarm : alarms) {
            Instant now = Durations.plusTo(alarm.now, pausedDuration);
            Intrinsics.checkNotNullParameter(now, "now");
            Sound sound = alarm.sound;
            Intrinsics.checkNotNullParameter(sound, "sound");
            destination.add(new MeditationChange(now, sound));
        }
        // The mask keeps every other field of the original meditation.
        CurrentMeditation meditation = CurrentMeditation.copy(meditationChange, null, destination, 2041);
        userSettings.setCurrentMeditation(meditation);
        return meditation;
    }

    /**
     * Takes the positive-filtered configurations in query order and keeps at most the first five,
     * in that order. Eight configurations give the first five, three give all three and none give
     * an empty list. Each one becomes a shortcut that carries its id and the text produced by
     * describeConfiguration.
     */
    public final ArrayList getRecentConfigurations(DurationFormatter durationFormatter) {
        ArrayList configurations = MeditationConfigurationRepository.filterPositive(configurationStore.database.getMeditationConfigurationQueries().selectAll().executeAsList());
        List recentConfigurations;
        if (5 < configurations.size()) {
            ArrayList firstFive = new ArrayList<>(5);
            int count = 0;
            for (Object configuration : configurations) {
                firstFive.add(configuration);
                if (++count == 5) {
                    break;
                }
            }
            recentConfigurations = CollectionsKt.optimizeReadOnlyList(firstFive);
        } else {
            recentConfigurations = CollectionsKt.toList(configurations);
        }
        Iterable iterable = (Iterable) recentConfigurations;
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MeditationConfiguration it : (Iterable<MeditationConfiguration>) iterable) {
            destination.add(new MeditationTimerShortcut(
                    it.id,
                    describeConfiguration(durationFormatter, it)));
        }
        return destination;
    }

    /**
     * Compares CustomSound entries by the value each path returns from name(). Passing any other
     * type fails with ClassCastException.
     */
    public static final class EntryNameComparator<T> implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            // compareValues orders a null name before any non-null one instead of throwing.
            return ComparisonsKt.compareValues(((CustomSound) obj).path.name(), ((CustomSound) obj2).path.name());
        }
    }
}
