/*
 * A no-argument factory whose variant picks one of three things to build from the captured
 * argument. It builds either a diffing list adapter for the configuration view's entry phases, a
 * CalendarViewModel backed by a SQLite driver, preferences, a rooted file system and dynamic
 * shortcuts, or a list adapter for quick amount rows.
 */
package app.meditation;

import adapter.locales.LocalesBinder;
import app.actions.ItemDiffCallback;
import app.actions.ItemInflater;
import app.actions.QuickAmountFilter;
import app.actions2.DynamicShortcuts;
import app.calendar.MultiDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.common.AppConfiguration;
import okio.FileSystem;
import kotlin.jvm.functions.Function0;
import app.io.RootedFileSystem;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import app.quickamount.QuickAmountSheet;
import app.schema.DatabaseSchema;
import app.settings.SharedPreferencesSettings;
import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import com.vanniktech.feature.meditationtimer.MeditationTimerConfigurationView;
import com.vanniktech.meditationtimer.MeditationTimerApplication;
import com.vanniktech.meditationtimer.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction; it picks the branch in invoke, and any value other than 0 or 1 falls
     * through to the quick amount adapter.
     */
    public final int variant;
    public final Object argument;

    public ProviderFactory(int i, Object obj) {
        this.variant = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.argument;
        switch (i) {
            // Variant 0 builds an adapter that diffs items with an ItemDiffCallback and renders
            // them with the single entry-phase delegate supplied by the view.
            case 0:
                MeditationTimerConfigurationView meditationTimerConfigurationView = (MeditationTimerConfigurationView) obj;
                Intrinsics.checkNotNullParameter(meditationTimerConfigurationView, "this$0");
                ItemDiffCallback diffCallback = new ItemDiffCallback(new LocalesBinder(3));
                AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager<>();
                delegatesManager.addDelegate(meditationTimerConfigurationView.getEntryPhaseDelegate());
                return new AsyncListDifferDelegationAdapter<>(diffCallback, delegatesManager);
            case 1:
                MeditationTimerApplication meditationTimerApplication = (MeditationTimerApplication) obj;
                Intrinsics.checkNotNullParameter(meditationTimerApplication, "this$0");
                Reflection.getOrCreateKotlinClass(AppComponent.class);
                Reflection.getOrCreateKotlinClass(AppComponent.class);
                // Opens MeditationTimer.db through a framework open helper, whose callback wraps
                // the schema with an empty after-version array. The two false flags are passed
                // straight to the helper.
                AndroidSqliteDriver database = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelper(meditationTimerApplication, "MeditationTimer.db", new MeditationTimerApplication.DatabaseCallback(new AndroidSqliteDriver.Callback(new DatabaseSchema(), new AfterVersion[0])), false, false));
                // The file system is rooted at the absolute path of the application's files
                // directory. Each call to this variant builds a new driver and view model, so
                // callers needing one shared instance must keep the result.
                return new CalendarViewModel(database, new SharedPreferencesSettings.SharedPreferencesFactory(meditationTimerApplication), new AppConfiguration(), new RootedFileSystem(meditationTimerApplication.getFilesDir().getAbsolutePath(), FileSystem.SYSTEM), new DynamicShortcuts(meditationTimerApplication));
            default:
                // The default variant passes the sheet twice to DispatchLambda with variant 3. It
                // then builds a one-delegate adapter for the quick amount row layout.
                QuickAmountSheet quickAmountSheet = (QuickAmountSheet) obj;
                Intrinsics.checkNotNullParameter(quickAmountSheet, "this$0");
                DispatchLambda dispatchLambda = new DispatchLambda(quickAmountSheet, 3, quickAmountSheet);
                DslListAdapterDelegate delegateRegistry = new DslListAdapterDelegate<>(R.layout.adapter_item_quick_amount, new QuickAmountFilter(3), dispatchLambda, ItemInflater.INSTANCE);
                return new AsyncListDifferDelegationAdapter<>(new ItemDiffCallback(new MultiDelegate(2)), new AdapterDelegate[]{delegateRegistry});
        }
    }
}
