/*
 * Application object for the meditation timer that wires up app-wide services. It builds two
 * objects lazily on first use, the dependency container and the file logging tree, and hands them
 * out through getSystemService under fixed string names, so other code can reach them through any
 * Context. onCreate sets up debug-only StrictMode checks, the log trees and the sound player. The
 * class also implements the billing, color-picker, toolbar-color, notification-icon and reminder
 * interfaces that features call through the application. The nested DatabaseCallback wraps a newly
 * created database and passes a DatabaseSetupTask for it on.
 */
package com.vanniktech.meditationtimer;

import app.ads.DefaultAdControllerFactory;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import androidx.lifecycle.k_2;

import com.google.android.gms.internal.ads.fr2;
import com.google.android.gms.internal.ads.lt2;
import com.google.android.gms.internal.ads.rt2;
import com.vanniktech.feature.billing.PurchaseObservables;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import common.BillingHost;
import com.vanniktech.feature.notifications.LocalNotificationsScheduler;
import com.vanniktech.feature.preferences.ColorPreferencePickerDelegate;
import com.vanniktech.feature.preferences.ToolbarColorPreferenceDelegate;
import localnotifications.LocalNotificationIconProvider;
import android.content.Intent;
import app.theme.ToolbarColor;

import app.actions.HostActivity;

import app.database.MeditationDatabaseImpl;

import app.meditation.CalendarViewModel;
import di.DatabaseSetupTask;
import app.meditation.MeditationDatabaseFactory;
import app.meditation.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import ib.q_2;

import java.util.ArrayList;
import java.util.Collection;

import logging.DebugLogTree;
import logging.FileLoggingTree;
import logging.LogTrees;

import app.action.CallbackWrapper;
import support.DefaultLogTree;
import app.action.FunctionAdapter;

import app.actions2.CreateLoggerTask;
import app.actions2.OpenMainActivityTask;

import trees.CompositeTree;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import timber.log.Timber;

public final class MeditationTimerApplication extends Application implements BillingHost, ColorPreferencePickerDelegate, ToolbarColorPreferenceDelegate, LocalNotificationIconProvider, LocalNotificationsScheduler {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single thread;
     * after that every read returns the same object.
     */
    public final Lazy dependencies$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(1, this));
    public final Lazy fileLoggingTree$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreateLoggerTask(this));

    /**
     * Open-helper callback at schema version 7. It forwards upgrades to the SQLDelight driver
     * callback, and on first creation lets that callback create the schema before running setup on
     * the new database.
     */
    public static final class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {
        public final AndroidSqliteDriver.Callback delegate;

        public DatabaseCallback(final AndroidSqliteDriver.Callback delegate) {
            // database schema version
            super(7);
            this.delegate = delegate;
        }

        @Override
        public final void onUpgrade(final SupportSQLiteDatabase db, final int i, final int i1) {
            this.delegate.onUpgrade(db, i, i1);
        }

        @Override
        public final void onCreate(final SupportSQLiteDatabase db) {
            // Runs before the wrapper below is built, so the schema already exists when the setup
            // task gets the database.
            this.delegate.onCreate(db);
            // Wraps the already-open SupportSQLiteDatabase instead of opening a new one, so setup
            // works on the same connection inside onCreate; 20 is the driver's statement cache
            // size.
            final MeditationDatabaseImpl database = MeditationDatabaseFactory.createDatabase(new AndroidSqliteDriver(null, db, 20, null));
            k_2.w(new DatabaseSetupTask(database, null));
        }
    }

    static {
        // Runs once when the class loads, before any Application code. Errors that RxJava cannot
        // deliver to a subscriber then go to this handler.
        FunctionAdapter adapter = new FunctionAdapter(2);
        RxJavaPlugins.setErrorHandler(new CallbackWrapper(3, adapter));
    }

    @Override
    public final Disposable createBilling(final HostActivity activity, final int i) {
        // i != 0 gives the boolean flag. selectColor passes a color int as i, so any color other
        // than 0 yields true.
        return PurchaseObservables.observeEntitlement(activity,
                i != 0,
                MeditationTimerSoundKt.products, MeditationTimerSoundKt.unlimitedColors,
                new OpenMainActivityTask(activity, i));
    }

    @Override
    public final Object getSystemService(String str) {
        // Compares the hash first and confirms with equals, as a string switch does. Three names
        // return app-level objects, and the lazy ones are built on their first lookup. Any other
        // name, or a hash match with different text, falls through to the platform lookup.
        int hashCode = str.hashCode();
        if (hashCode != -123618442) {
            if (hashCode == 1247535647) {
                if (str.equals("system-service-dependencies")) {
                    return (CalendarViewModel) this.dependencies$delegate.getValue();
                }
            } else if (hashCode == 2137705159 && str.equals("system-service-file-logging-tree")) {
                return (FileLoggingTree) this.fileLoggingTree$delegate.getValue();
            }
        } else if (str.equals("system-service-ad-delegate-factory")) {
            return DefaultAdControllerFactory.INSTANCE;
        }
        return super.getSystemService(str);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Reading the container here forces it to be built during onCreate; only debug builds get
        // the debug log tree and the StrictMode checks.
        if (((CalendarViewModel) this.dependencies$delegate.getValue()).appConfiguration.isDebug) {
            Timber.Forest.plant(new DebugLogTree());
            // Thread violations are only logged.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            final var vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
                    .detectActivityLeaks()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedRegistrationObjects()
                    .detectFileUriExposure();
            // further detectors depending on the API level
            int i = Build.VERSION.SDK_INT;
            // Each guarded call stays behind the API level it checks; older versions keep only the
            // four detectors added above.
            if (i >= Build.VERSION_CODES.N) {
                lt2.d(vmPolicyBuilder);
            }
            if (i >= Build.VERSION_CODES.O) {
                m6.a_2.b(vmPolicyBuilder);
            }
            if (i >= Build.VERSION_CODES.Q) {
                // detectCredentialProtectedWhileLocked itself needs API 29, so it sits inside the
                // Q check.
                rt2.c(vmPolicyBuilder.detectCredentialProtectedWhileLocked());
            }
            if (i >= Build.VERSION_CODES.S) {
                fr2.e(vmPolicyBuilder);
            }
            // The VM policy logs and then kills the process on any detected violation, so a leak
            // in a debug build stops the app.
            StrictMode.setVmPolicy(vmPolicyBuilder.penaltyDeath().penaltyLog().build());
        }
        Timber.Forest logger = Timber.Forest;
        // EXTRA_TREES is copied into a list, and that list together with DefaultLogTree goes into
        // one CompositeTree.
        Collection collection = (Collection) CollectionsKt.toList(LogTrees.EXTRA_TREES);
        ArrayList trees = q_2.W(DefaultLogTree.INSTANCE, collection);
        logger.plant(new CompositeTree(trees));
        // Timber sends each log call to every planted tree, so lines reach the composite tree,
        // this file tree and, in debug builds, the DebugLogTree. The file tree is built here on
        // first use, and getSystemService hands out this same instance.
        logger.plant((FileLoggingTree) this.fileLoggingTree$delegate.getValue());
        // Runs after the log trees are planted, so anything logged while preparing is captured.
        MeditationTimerSoundKt.getAppComponent(this).soundPlayer.prepare();
    }

    /** The colour picker's choice goes through {@link #createBilling}. */
    @Override
    public final Disposable selectColor(final HostActivity activity, final int color) {
        return createBilling(activity, color);
    }

    @Override
    public final ToolbarColor toolbarColor() {
        // Read from the stored user settings on each call, the same store onToolbarColorSelected
        // writes.
        return MeditationTimerSoundKt.getAppComponent(this).userSettings.getToolbarColor();
    }

    /**
     * Stores the toolbar colour and starts the main screen afresh, so every screen is built with
     * it (as after picking a theme colour).
     */
    @Override
    public final Disposable onToolbarColorSelected(final HostActivity activity, final ToolbarColor toolbarColor) {
        // Saved before the restart below, so the new main activity reads the new colour.
        MeditationTimerSoundKt.getAppComponent(activity).userSettings.setToolbarColor(toolbarColor);
        // NEW_TASK with CLEAR_TASK removes the whole existing task, including the calling
        // activity, so no screen with the old colour stays on the back stack.
        activity.startActivity(new Intent(activity, MeditationTimerMainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Nothing keeps running after this call, so an empty Disposable with no work behind it is
        // returned.
        return Disposable.empty();
    }

    /** The small icon of the app's local notifications (the daily reminder). */
    @Override
    public final int iconResource() {
        return R.drawable.meditation_timer_ic_notification;
    }

    /** (Re)schedules the daily reminder for the stored reminder time. */
    @Override
    public final void schedule() {
        MeditationTimerSoundKt.getAppComponent(this).getReminderScheduler().schedule(this);
    }
}
