package app.meditation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.internal.measurement.x8_2;
import com.vanniktech.feature.meditationtimer.Sound;

import app.actions2.DynamicShortcuts;
import app.colors.ColorPalette;
import app.colors.ThemeColor;
import app.common.AppComponent;
import app.common.AppConfiguration;
import app.database.MeditationTimerDatabase;
import app.extensions.MeditationConfigurations;
import app.formatting.AppDurationFormatter;
import app.functions.Selectors;
import app.logging.DefaultErrorLogger;
import app.logging.ErrorLogger;
import app.nightmode.NightModeHandler;
import app.nightmode.NightModeProvider;
import app.reminders.ReminderScheduler;
import app.settings.SettingsStore;
import app.settings.SharedPreferencesSettings;
import app.sql.DriverFactory;
import app.text.StringUtils;
import app.theme.ThemeColors;
import app.theme.ToolbarColor;
import app.timepicker.DurationFormatter;
import app.timepicker.FormatStyle;

/**
 * Application-wide component for the meditation timer. It builds the database, repositories and
 * settings once, runs the stored-data migrations during construction, and exposes the option lists
 * the screens offer: repeat counts, session durations and built-in sounds.
 */
public final class CalendarViewModel extends AppComponent {
    public final SettingsStore.PreferencesFactory settingsProvider;
    public final AppConfiguration appConfiguration;
    public final String bannerAdUnitId;
    public final String interstitialAdUnitId;
    public final ErrorLogger errorLogger;
    public final oc.a_2 clock;
    public final f9.a_2 fileSystem;
    public final ConfigurationShortcuts shortcuts;
    public final MeditationTimerDatabase database;
    public final MeditationTimerMigrator migrationHelper;
    public final MeditationConfigurationRepository configurationStore;
    public final MeditationPreferences userSettings;
    public final ReminderScheduler reminderScheduler;
    public final MeditationRepository meditationRepository;
    public final List<Integer> repeatCounts;
    public final List<cc.a_2> sessionDurations;
    public final ArrayList sounds;

    public CalendarViewModel(DriverFactory driverFactory,
                             SharedPreferencesSettings.SharedPreferencesFactory settingsFactory,
                             AppConfiguration appConfig,
                             f9.d_2 rootedFileSystem,
                             DynamicShortcuts actionController) {
        super();
        NightModeHandler nightModeHandler = NightModeHandler.INSTANCE;
        DefaultErrorLogger defaultErrorLogger = DefaultErrorLogger.INSTANCE;
        oc.a_2.a_3 systemClock = oc.a_2.a_3.a;
        this.settingsProvider = settingsFactory;
        this.appConfiguration = appConfig;
        this.bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
        this.interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        this.errorLogger = defaultErrorLogger;
        this.clock = systemClock;
        this.fileSystem = rootedFileSystem;
        this.shortcuts = actionController;
        // The migrator and both repositories below all receive this one database instance, so it
        // has to exist before any of them is built.
        this.database = MeditationDatabaseFactory.createDatabase(driverFactory);
        this.migrationHelper = new MeditationTimerMigrator(database);
        this.configurationStore = new MeditationConfigurationRepository(
                dc.m0_2.b,
                database,
                clock,
                actionController);
        this.userSettings = new MeditationPreferences(settingsFactory.create(null));
        this.reminderScheduler = new ReminderScheduler(settingsFactory.create(null), clock);
        this.meditationRepository = new MeditationRepository(database, clock, rootedFileSystem, this.migrationHelper);
        // Repeat choices run from 1 to 5 inclusive.
        this.repeatCounts = androidx.lifecycle.k_2.r(new Integer[]{1, 2, 3, 4, 5});
        // Fourteen preset session lengths in ascending order, from 15 seconds up to 2 hours. The
        // array size has to match the number of assignments that follow.
        cc.a_2[] durations = new cc.a_2[14];
        cc.d_2 seconds = cc.d_2.SECONDS;
        durations[0] = new cc.a_2(cc.c_2.s(15, seconds));
        durations[1] = new cc.a_2(cc.c_2.s(30, seconds));
        durations[2] = new cc.a_2(cc.c_2.s(45, seconds));
        cc.d_2 minutes = cc.d_2.MINUTES;
        durations[3] = new cc.a_2(cc.c_2.s(1, minutes));
        durations[4] = new cc.a_2(cc.c_2.s(2, minutes));
        durations[5] = new cc.a_2(cc.c_2.s(3, minutes));
        durations[6] = new cc.a_2(cc.c_2.s(5, minutes));
        durations[7] = new cc.a_2(cc.c_2.s(10, minutes));
        durations[8] = new cc.a_2(cc.c_2.s(15, minutes));
        durations[9] = new cc.a_2(cc.c_2.s(20, minutes));
        durations[10] = new cc.a_2(cc.c_2.s(30, minutes));
        durations[11] = new cc.a_2(cc.c_2.s(45, minutes));
        cc.d_2 hours = cc.d_2.HOURS;
        durations[12] = new cc.a_2(cc.c_2.s(1, hours));
        durations[13] = new cc.a_2(cc.c_2.s(2, hours));
        this.sessionDurations = androidx.lifecycle.k_2.r(durations);
        Iterable<cc.a_2> durationsIterable = (Iterable) this.sessionDurations;
        ArrayList durationNanoseconds = new ArrayList<>(ib.l_2.G(durationsIterable, 10));
        for (cc.a_2 duration : durationsIterable) {
            durationNanoseconds.add(Long.valueOf(cc.a_2.s(duration.w, cc.d_2.NANOSECONDS)));
        }
        androidx.lifecycle.k_2.w(new RunMigrationBlock(this.migrationHelper, null));
        // Night mode is applied from the stored setting during construction, before any screen is
        // shown.
        nightModeHandler.apply(userSettings.getNightMode());
        SharedPreferencesSettings preferences = settingsProvider.create(null);
        // One-time conversion of stored meditations into configurations.
        if (!preferences.hasMigratedConfigurations()) {
            // Every joined row is read and grouped by meditation id, because each row carries one
            // phase of a meditation. LinkedHashMap keeps first-seen order. For example, rows A, A,
            // B give A with two rows and B with one.
            Iterable allConfigurations = (Iterable) configurationStore.database.getMeditationQueries().selectAll().executeAsList();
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
                // Groups are created only when a row arrives, so each holds at least one row.
                if (!((Collection) configEntries).isEmpty()) {
                    // The name comes from the group's first row, and each row adds one phase in
                    // row order.
                    JoinedMeditation first = (JoinedMeditation) ib.q_2.N(configEntries);
                    ArrayList entryPhases = new ArrayList<>(ib.l_2.G(configEntries, 10));
                    for (JoinedMeditation it : (Iterable<JoinedMeditation>) configEntries) {
                        entryPhases.add(new MeditationEntryPhase(
                                it.meditationPhaseDuration,
                                it.meditationPhaseSound));
                    }
                    configuration = dd.a_2.h(first.meditationName, entryPhases);
                }
                // A null result drops that meditation from the migration.
                if (configuration != null) {
                    migratedConfigurations.add(configuration);
                }
            }
            // Configurations with equal phase lists collapse into one. This depends on List
            // equality, so phase order and each phase's equals decide what counts as a duplicate.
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
                // Within a duplicate group, the first configuration with a non-null name wins;
                // otherwise the first one is kept. Only null is checked, so a blank name still
                // counts as named.
                Object named = null;
                for (Object obj : (Iterable) entries) {
                    MeditationConfiguration candidate = (MeditationConfiguration) obj;
                    if (candidate.name != null) {
                        named = obj;
                        break;
                    }
                }
                MeditationConfiguration preferred = (MeditationConfiguration) named;
                if (preferred == null) {
                    preferred = (MeditationConfiguration) ib.q_2.N(entries);
                }
                dedupedConfigurations.add(preferred);
            }
            // These three selectors are passed in this order, and that order governs how the
            // inserted configurations are arranged.
            Selectors firstSelector = new Selectors(2);
            ConfigurationSelectors secondSelector = new ConfigurationSelectors(0);
            MeditationSelectors thirdSelector = new MeditationSelectors(1);
            ub.l_2[] selectors = {firstSelector, secondSelector, thirdSelector};
            List finalConfigurations = ib.q_2.Z(dedupedConfigurations, new kb.a_2(selectors));
            androidx.lifecycle.k_2.w(new InsertConfigurationsBlock(finalConfigurations, this, null));
            // Marks the conversion as done so later constructions skip this whole block.
            preferences.putBoolean("configurations-migration", true);
        }
        // Built-in sounds take the ids "0" through "9", ten entries kept in this order.
        Iterable iterable = (Iterable) androidx.lifecycle.k_2.r(new String[]{"0", "1", "2", "3", "4", "5",
                "6", "7", "8", "9"});
        ArrayList destination = new ArrayList<>(ib.l_2.G(iterable, 10));
        for (String content : (Iterable<String>) iterable) {
            destination.add(new Sound(content));
        }
        sounds = destination;
    }

    /**
     * Formats a phase as its duration, with a count prefix only when the frequency is above 1. For
     * example, frequency 3 joins the formatted count with the duration, while frequency 1 or 0
     * gives the duration alone.
     */
    public static String formatFrequency(DurationFormatter durationFormatter, MeditationEntryFrequencyPhase meditationEntryFrequencyPhase) {
        MeditationEntryFrequencyPhase meditationEntryFrequencyPhase2 = meditationEntryFrequencyPhase;
        vb.j_2.e(meditationEntryFrequencyPhase2, "meditationEntryFrequencyPhase");
        long duration = meditationEntryFrequencyPhase2.duration;
        int frequency = meditationEntryFrequencyPhase2.frequency;
        if (frequency > 1) {
            return durationFormatter.getConcatenator().join(durationFormatter.getConcatenator().formatCount(Integer.valueOf(frequency)), durationFormatter.format(duration, FormatStyle.SPACE));
        }
        return durationFormatter.format(duration, FormatStyle.SPACE);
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
    public final oc.a_2 getClock() {
        return clock;
    }

    @Override
    public final ErrorLogger getErrorLogger() {
        return errorLogger;
    }

    @Override
    public final MeditationTimerDataSource getPreferences() {
        return userSettings;
    }

    /**
     * Builds the bar colors from the stored settings.
     */
    @Override
    public final ThemeColors resolveBarStyle(NightModeProvider nightModeProvider) {
        vb.j_2.e(nightModeProvider, "nightModeProvider");
        // 0xFF242424
        int defaultColor = (int) 4280558628L;
        boolean nightMode = nightModeProvider.isNightMode();
        MeditationPreferences settings = userSettings;
        ThemeColor selectedColor = settings.getAccentColor();
        // When no accent color is stored, the green palette color is used.
        int colorValue = selectedColor != null ? selectedColor.value : ColorPalette.GREEN.color;
        ThemeColor accentColor = new ThemeColor(colorValue);
        boolean pureBlack = settings.isPureBlack();
        ToolbarColor toolbarColor = settings.getToolbarColor();
        return new ThemeColors(defaultColor, nightMode, accentColor, pureBlack, toolbarColor);
    }

    /**
     * Returns the configuration's name unless it is null or blank. Otherwise it lists the
     * frequency phases joined by " • ".
     */
    public final String describeConfiguration(DurationFormatter durationFormatter, MeditationConfiguration meditationConfiguration) {
        vb.j_2.e(meditationConfiguration, "meditationConfiguration");
        String configurationName = StringUtils.nullIfBlank(meditationConfiguration.name);
        return configurationName == null
                ? ib.q_2.S((Iterable) MeditationConfigurations.frequencyPhases(meditationConfiguration), " \u2022 ", null, null,
                new PhaseFormatterFunction(this, durationFormatter), 30) : configurationName;
    }

    /**
     * Lists every file under the sounds path as a custom sound, ordered by EntryNameComparator.
     */
    public final List<CustomSound> loadSounds() {
        dd.o_2 soundsPath = SoundPaths.soundsPath;
        Iterable files = fileSystem.d(soundsPath);
        ArrayList destination = new ArrayList<>(ib.l_2.G(files, 10));
        for (dd.o_2 soundFile : (Iterable<dd.o_2>) files) {
            vb.j_2.e(soundFile, "path");
            destination.add(new CustomSound(soundFile, soundFile.k()));
        }
        return ib.q_2.Z(destination, new EntryNameComparator<>());
    }

    /**
     * Recomputes every alarm time from pausedDuration, which stays 0 when pausedAt is null. The
     * rebuilt meditation is stored as the current one before it is returned.
     */
    public final CurrentMeditation withCurrentTime(CurrentMeditation meditationChange) {
        oc.a_2 clock = this.clock;
        vb.j_2.e(clock, "clock");
        oc.g_2 pausedAt = meditationChange.pausedAt;
        long pausedDuration;
        if (pausedAt == null) {
            pausedDuration = 0L;
        } else {
            pausedDuration = clock.a().k(pausedAt);
        }
        Iterable<MeditationAlarm> alarms = (Iterable) meditationChange.alarms;
        ArrayList destination = new ArrayList<>(ib.l_2.G(alarms, 10));
        for (MeditationAlarm alarm : alarms) {
            oc.g_2 now = alarm.time.l(pausedDuration);
            vb.j_2.e(now, "now");
            Sound sound = alarm.sound;
            vb.j_2.e(sound, "sound");
            destination.add(new MeditationAlarm(now, sound));
        }
        // The mask keeps every other field of the original meditation.
        CurrentMeditation meditation = CurrentMeditation.copy(meditationChange, null, destination, 2041);
        userSettings.setCurrentMeditation(meditation);
        return meditation;
    }

    /**
     * Returns at most the first five configurations in query order, each reduced to its id and
     * description. For example, 8 stored configurations give the first 5, and 3 give all 3.
     */
    public final ArrayList getRecentConfigurations(AppDurationFormatter durationFormatter) {
        ArrayList configurations = MeditationConfigurationRepository.toConfigurations(configurationStore.database.getConfigurationQueries().selectAll().executeAsList());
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
            recentConfigurations = androidx.lifecycle.k_2.u(firstFive);
        } else {
            recentConfigurations = ib.q_2.b0(configurations);
        }
        Iterable iterable = (Iterable) recentConfigurations;
        ArrayList destination = new ArrayList<>(ib.l_2.G(iterable, 10));
        for (MeditationConfiguration it : (Iterable<MeditationConfiguration>) iterable) {
            destination.add(new ConfigurationSummary(
                    it.id,
                    describeConfiguration(durationFormatter, it)));
        }
        return destination;
    }

    /**
     * Compares CustomSound entries by the value each path returns from k(). Passing any other type
     * fails with ClassCastException.
     */
    public static final class EntryNameComparator<T> implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            return x8_2.c(((CustomSound) obj).path.k(), ((CustomSound) obj2).path.k());
        }
    }
}
