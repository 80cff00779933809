/*
 * Opens a web page chosen by the device manufacturer, with the app name as a query parameter. It
 * first matches Build.MANUFACTURER against the known OEM brand names, ignoring case. Manufacturers
 * that match nothing and are not in a fixed exclusion set are reported to the error logger. It
 * then tries a direct VIEW intent and falls back to a chooser. If nothing can open the page, it
 * logs the failure and shows an error toast.
 */
package app.actions2;

import a4.i0;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.actions.ContextExtensionsKt;
import app.actions.HostActivity;
import app.common.BarStyleFactory;
import app.common.OemBrands;
import app.logging.ErrorLogger;

import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.meditationtimer.MeditationTimerSettingsActivity;
import com.vanniktech.meditationtimer.R;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OpenDontKillMyAppTask implements Function0 {
	public final HostActivity activity;
	public final String appName;

	public OpenDontKillMyAppTask(HostActivity activity, String appName) {
		this.activity = activity;
		this.appName = appName;
	}

	@Override
	public final Object invoke() {
		Context context = this.activity;
		Intrinsics.checkNotNullParameter(context, "$activity");
		String appName = this.appName;
		Intrinsics.checkNotNullParameter(appName, "$appName");
		ErrorLogger logger = MeditationTimerSoundKt.getAppComponent(context).getErrorLogger();
		String manufacturer = Build.MANUFACTURER;
		Intrinsics.checkNotNullParameter(logger, "logger");
		Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
		// Only spaces and apostrophes are escaped; for example "Meditation Timer" becomes
		// "Meditation%20Timer", and other characters pass through unchanged.
		String encodedAppName = StringsKt.replace(StringsKt.replace(appName, " ", "%20", false), "'", "%27", false);
		// First known brand matching the manufacturer, ignoring case
		Iterator iterator = ((Iterable) OemBrands.oemBrandNames).iterator();
		Object candidate;
		do {
			if (!iterator.hasNext()) {
				candidate = null;
				break;
			}
			candidate = iterator.next();
		} while (!StringsKt.equals((String) candidate, manufacturer, true));
		// brand keeps the list's spelling, not the device's; for example a manufacturer "ACME"
		// matching an entry "acme" yields "acme" in the URL.
		String brand = (String) candidate;
		Set unmappedManufacturers = SetsKt.setOf(new String[]{"Fairphone", "HMD Global", "LGE", "Multilaser", "motorola"});
		// Unlike the brand lookup, this set check is case-sensitive: "motorola" is skipped but
		// "Motorola" would be logged as unmapped.
		if (brand == null && !unmappedManufacturers.contains(manufacturer)) {
			String message = i0.c("Could not map \"", manufacturer, "\"");
			logger.error("DoNotKillMyApp", message, new UnsupportedOperationException(message));
		}
		// Unmatched manufacturers fall back to the "general" page.
		String url = "https://dontkillmyapp.com/" + (brand == null ? "general" : brand) + "?app=" + encodedAppName;
		Intrinsics.checkNotNullParameter(url, "url");
		// NO_HISTORY keeps the opened activity out of the history stack once the user leaves it.
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
		// Each success path breaks out of this block, skipping the error report; each failure path
		// sets error, errorLogger and prefix for the shared logging and toast at the end.
		opened: {
			Throwable error;
			ErrorLogger errorLogger;
			String prefix;
			try {
				context.startActivity(intent);
				break opened;
			} catch (ActivityNotFoundException notFound) {
				try {
					context.startActivity(Intent.createChooser(intent, context.getString(R.string.bottom_sheet_choose)));
					break opened;
				} catch (Throwable chooserError) {
					error = chooserError;
					errorLogger = MeditationTimerSoundKt.getAppComponent(context).getErrorLogger();
					prefix = "Can't open url via chooser activity not found exception externally: ";
				}
			} catch (SecurityException securityException) {
				try {
					context.startActivity(Intent.createChooser(intent, context.getString(R.string.bottom_sheet_choose)));
					break opened;
				} catch (Throwable chooserError) {
					error = chooserError;
					errorLogger = MeditationTimerSoundKt.getAppComponent(context).getErrorLogger();
					prefix = "Can't open url via chooser security exception externally: ";
				}
			} catch (Throwable throwable) {
				error = throwable;
				errorLogger = MeditationTimerSoundKt.getAppComponent(context).getErrorLogger();
				prefix = "Can't open url externally: ";
			}
			// The log message is the prefix plus the URL, logged under "Activity".
			errorLogger.error("Activity", prefix.concat(url), error);
			ContextExtensionsKt.showToast(context, R.string.error_failure);
		}

		return Unit.INSTANCE;
	}
}
