package app.actions2;

import android.content.Intent;

import app.actions.ActivityHelpersKt;
import app.actions.AnimationType;
import app.meditation.MeditationConfiguration;

import com.vanniktech.meditationtimer.MeditationTimerConfigurationActivity;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Long press on a configuration row of the main screen: opens that configuration in the editor
 * (which reads it from the "arg-configuration-id" extra), with the same modal transition as the
 * "add" row.
 */
public final class EntryLongClickAction implements Function0<Unit> {
    public final MeditationTimerMainActivity activity;
    public final MeditationConfiguration meditationConfiguration;

    public EntryLongClickAction(MeditationTimerMainActivity activity, MeditationConfiguration meditationConfiguration) {
        this.activity = activity;
        this.meditationConfiguration = meditationConfiguration;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity, MeditationTimerConfigurationActivity.class)
                .putExtra("arg-configuration-id", meditationConfiguration.id)
                .putExtra("arg-ui-animation-type", 1);
        activity.startActivity(intent, null);
        ActivityHelpersKt.applyTransitionAnimation(activity, AnimationType.MODALLY);
        return Unit.INSTANCE;
    }
}
