package app.actions;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import app.nightmode.NightModeHandler;
import app.nightmode.NightModeProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of every screen of the app. It applies the stored night mode setting before the activity
 * is created, answers whether the night theme is showing, and owns the subscriptions the screen
 * makes: everything added to {@link #compositeDisposable} is disposed when the activity is
 * destroyed.
 */
public abstract class HostActivity extends AppCompatActivity implements NightModeProvider {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the delegate is created, so the first inflation already uses the right theme.
        NightModeHandler.INSTANCE.apply(MeditationTimerSoundKt.getAppComponent(this).userSettings.getNightMode());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isNightMode() {
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
