package com.vanniktech.meditationtimer;

import app.ads.DefaultAdControllerFactory;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import androidx.lifecycle.k_2;

import com.google.android.gms.internal.ads.fr2;
import com.google.android.gms.internal.ads.lt2;
import com.google.android.gms.internal.ads.rt2;
import com.vanniktech.feature.billing.BillingFlow;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import common.BillingHost;

import app.actions.HostActivity;

import database.MeditationDatabase;

import dd.o_2;

import app.meditation.CalendarViewModel;
import di.DatabaseSetupTask;
import app.meditation.MeditationDatabaseFactory;
import app.meditation.ProviderFactory;
import app.meditation.SoundPaths;

import hb.h_2;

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

public final class MeditationTimerApplication extends Application implements BillingHost {
    public final hb.g_2 dependencies$delegate = f9.b_2.d(h_2.NONE, new ProviderFactory(1, this));
    public final hb.g_2 fileLoggingTree$delegate = f9.b_2.d(h_2.NONE, new CreateLoggerTask(this));

    /**
     * Forwards both callbacks to delegate. On creation it also runs DatabaseSetupTask against a
     * database that wraps db.
     */
    public static final class DatabaseCallback extends a2.c_2.a_2 {
        public final c3.e_2.a_2 delegate;

        public DatabaseCallback(final c3.e_2.a_2 delegate) {
            // database schema version
            super(7);
            this.delegate = delegate;
        }

        @Override
        public final void f(final b2.c_2 db, final int i, final int i1) {
            this.delegate.f(db, i, i1);
        }

        @Override
        public final void c(final b2.c_2 db) {
            // The delegate handles db first, and the setup task works on that same db afterwards.
            this.delegate.c(db);
            final MeditationDatabase database = MeditationDatabaseFactory.create(new c3.e_2(null, db, 20, null));
            final o_2 scope = SoundPaths.scope;
            k_2.w(new DatabaseSetupTask(database, null));
        }
    }

    static {
        // Runs once at class load, before any instance exists or onCreate runs.
        FunctionAdapter adapter = new FunctionAdapter(2);
        db.a_2.a_5 = new CallbackWrapper(3, adapter);
    }

    @Override
    public final na.c_2 createBilling(final HostActivity activity, final int i) {
        // Purchases are checked only when i is nonzero. When i == 0, false is always passed,
        // whatever was bought.
        return BillingFlow.start(activity,
                i != 0 && MeditationTimerSoundKt.get(activity).purchases.isPurchased(),
                MeditationTimerSoundKt.BILLING_PRODUCTS, MeditationTimerSoundKt.BILLING_SETTINGS,
                new OpenMainActivityTask(activity, i));
    }

    @Override
    public final Object getSystemService(String str) {
        // The hash only narrows the match and equals decides, so a name with a colliding hash
        // still falls through to super. A null name throws here.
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
            return DefaultAdControllerFactory.instance;
        }
        return super.getSystemService(str);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // StrictMode is set up only in debug builds.
        if (((CalendarViewModel) this.dependencies$delegate.getValue()).buildConfig.isDebug) {
            gd.a_2.a.j(new DebugLogTree());
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            final var vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
                    .detectActivityLeaks()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedRegistrationObjects()
                    .detectFileUriExposure();
            // further detectors depending on the API level
            int i = Build.VERSION.SDK_INT;
            if (i >= 24) {
                lt2.d(vmPolicyBuilder);
            }
            if (i >= 26) {
                m6.a_2.b(vmPolicyBuilder);
            }
            // detectCredentialProtectedWhileLocked exists only from API 29, hence the guard.
            if (i >= 29) {
                rt2.c(vmPolicyBuilder.detectCredentialProtectedWhileLocked());
            }
            if (i >= 31) {
                fr2.e(vmPolicyBuilder);
            }
            // penaltyDeath kills the process on any VM policy violation. The detectors above add
            // up, each applying only at or above its API level.
            StrictMode.setVmPolicy(vmPolicyBuilder.penaltyDeath().penaltyLog().build());
        }
        gd.a_2.b_2 logger = gd.a_2.a;
        Collection collection = (Collection) k_2.q(LogTrees.EXTRA_TREES);
        ArrayList trees = q_2.W(DefaultLogTree.INSTANCE, collection);
        logger.j(new CompositeTree(trees));
        // The file tree is created here at the latest and is planted after the composite tree.
        logger.j((FileLoggingTree) this.fileLoggingTree$delegate.getValue());
        // Runs last, once every tree is planted, so anything it logs reaches them.
        MeditationTimerSoundKt.get(this).soundPlayer.prepare();
    }
}
