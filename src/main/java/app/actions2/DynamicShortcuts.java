/*
 * Keeps the launcher's dynamic shortcuts in step with the recent meditation configurations and
 * reports when a shortcut is used. updateShortcuts builds one shortcut per recent configuration.
 * Each is keyed by the configuration id, labelled with its text and given the launcher icon. It
 * opens the main activity with the id as the "arg-meditation-session-id" extra. The built list
 * then replaces the current dynamic shortcuts.
 */
package app.actions2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import kotlin.collections.CollectionsKt;

import app.common.BarStyleFactory;
import app.meditation.EntryCallback;
import app.meditation.MeditationConfiguration;
import app.meditation.MeditationTimerShortcut;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerApplication;
import com.vanniktech.meditationtimer.MeditationTimerMainActivity;
import com.vanniktech.meditationtimer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DynamicShortcuts implements EntryCallback {
	public final Context context;

	public DynamicShortcuts(MeditationTimerApplication application) {
		this.context = application;
	}

	@Override
	public final void reportShortcutUsed(MeditationConfiguration meditationSettings) {
		Context context = this.context;
		// The getClass calls dereference context and id, so a null value throws
		// NullPointerException before any system call.
		context.getClass();
		String id = meditationSettings.id;
		id.getClass();
		// ShortcutManager exists only from API 25 (N_MR1), so on older devices the usage report is
		// skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
			context.getSystemService(ShortcutManager.class).reportShortcutUsed(id);
		}

	}

	@Override
	public final void updateShortcuts() {
		Context context = this.context;

		try {
			ArrayList shortcuts = MeditationTimerSoundKt.getAppComponent(context).getRecentConfigurations(j0.l_2.d(context));
			// Pre-sizes the list to the number of shortcuts; collectionSizeOrDefault uses 10 only
			// for an iterable that is not a Collection.
			ArrayList shortcutInfoCompats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shortcuts, 10));
			for (MeditationTimerShortcut shortcut : (ArrayList<MeditationTimerShortcut>) shortcuts) {
				String id = shortcut.meditationConfigurationId;
				ShortcutInfoCompat.Builder shortcutInfo = new ShortcutInfoCompat.Builder(context, id);
				shortcutInfo.setShortLabel(shortcut.text).setLongLabel(shortcut.text);
				shortcutInfo.setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher));
				// NEW_TASK with CLEAR_TASK clears any existing task, so the shortcut always starts
				// the main activity in a fresh task.
				Intent[] shortcutIntents = new Intent[]{new Intent(context, MeditationTimerMainActivity.class)
						.setAction("android.intent.action.VIEW").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
						.putExtra("arg-meditation-session-id", shortcut.meditationConfigurationId)};
				// A shortcut needs a label and at least one intent
				if (TextUtils.isEmpty(shortcut.text)) {
					// This throw lands in the catch below, so one configuration with an empty
					// label aborts the whole update and no shortcuts are set in that run.
					throw new IllegalArgumentException("Shortcut must have a non-empty label");
				}
				Intent[] intents = shortcutIntents;
				if (intents == null || intents.length == 0) {
					throw new IllegalArgumentException("Shortcut must have an intent");
				}
				shortcutInfoCompats.add(shortcutInfo.setIntents(shortcutIntents).build());
			}

			// setDynamicShortcuts replaces every existing dynamic shortcut; an empty list removes
			// them all.
			ShortcutManagerCompat.setDynamicShortcuts(context, shortcutInfoCompats);
		} catch (Throwable throwable) {
			// Any failure, whether from lookup, building or setting, is logged under "Shortcuts"
			// and swallowed, leaving the previous shortcuts in place.
			MeditationTimerSoundKt.getAppComponent(context).getErrorLogger().error("Shortcuts", "Failed to wire up shortcuts", throwable);
		}
	}
}
