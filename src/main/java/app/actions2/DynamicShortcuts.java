package app.actions2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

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

/**
 * Publishes one launcher shortcut per configured meditation session.
 */
public final class DynamicShortcuts implements EntryCallback {
	public final Context context;

	public DynamicShortcuts(MeditationTimerApplication application) {
		this.context = application;
	}

	@Override
	public final void reportShortcutUsed(MeditationConfiguration meditationSettings) {
		Context context = this.context;
		// Both getClass calls act as null checks before the id is used.
		context.getClass();
		String id = meditationSettings.id;
		id.getClass();
		// ShortcutManager only exists from API 25, so older devices skip the system report.
		if (Build.VERSION.SDK_INT >= 25) {
			context.getSystemService(ShortcutManager.class).reportShortcutUsed(id);
		}

		Iterator<d0.a_2> iterator = ((ArrayList<d0.a_2>) (ArrayList) d0.r_2.a(context)).iterator();

		while (iterator.hasNext()) {
			d0.a_2 dynamicShortcutsManager = iterator.next();
			List<String> singletonList = Collections.singletonList(id);
			dynamicShortcutsManager.getClass();
		}
	}

	@Override
	public final void updateShortcuts() {
		Context context = this.context;

		try {
			ArrayList shortcuts = MeditationTimerSoundKt.getAppComponent(context).getShortcuts(j0.l_2.d(context));
			ArrayList shortcutInfoCompats = new ArrayList<>(ib.l_2.G(shortcuts, 10));
			for (MeditationTimerShortcut shortcut : (ArrayList<MeditationTimerShortcut>) shortcuts) {
				String id = shortcut.id;
				d0.l_2 shortcutInfo = new d0.l_2();
				shortcutInfo.a = context;
				shortcutInfo.b = id;
				// The same label is assigned to both d and e.
				shortcutInfo.e = shortcutInfo.d = shortcut.label;
				shortcutInfo.f = IconCompat.b(context, R.mipmap.ic_launcher);
				// The main activity has to read the session id from the
				// "arg-meditation-session-id" extra.
				shortcutInfo.c = new Intent[]{new Intent(context, MeditationTimerMainActivity.class)
						.setAction("android.intent.action.VIEW").setFlags(268468224)
						.putExtra("arg-meditation-session-id", shortcut.id)};
				// A shortcut needs a label and at least one intent
				if (TextUtils.isEmpty(shortcutInfo.d)) {
					throw new IllegalArgumentException("Shortcut must have a non-empty label");
				}
				Intent[] intents = shortcutInfo.c;
				if (intents == null || intents.length == 0) {
					throw new IllegalArgumentException("Shortcut must have an intent");
				}
				shortcutInfoCompats.add(shortcutInfo);
			}

			d0.r_2.c(context, shortcutInfoCompats);
		} catch (Throwable throwable) {
			BarStyleFactory.from(context).getErrorLogger().error("Shortcuts", "Failed to wire up shortcuts", throwable);
		}
	}
}
