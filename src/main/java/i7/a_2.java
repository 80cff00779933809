/*
 * One adapter whose behaviour depends on which callback is invoked and what w holds. As an
 * analytics logger it forwards to the logger in a b_2. As a preference click listener it treats w
 * as a Context and opens a developer listing in the store. As a task continuation it treats w as a
 * CountDownLatch and counts it down. Each role casts w, so an instance works only in the role that
 * matches the object it was built with.
 */
package i7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;

import com.vanniktech.meditationtimer.R;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements AnalyticsEventLogger, Preference.OnPreferenceClickListener, Continuation {
    public final Object w;

    public a_2(Object obj) {
        this.w = obj;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String name, Bundle bundle) {
        ((b_2) this.w).a.logEvent(name, bundle);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        final Context context = (Context) this.w;
        Intrinsics.checkNotNullParameter(context, "$context");
        final Context activity = app.actions.ContextExtensionsKt.findActivity(context);
        try {
            // Tries the market: link first; FLAG_ACTIVITY_NEW_TASK lets the start succeed even
            // when the found context is not itself an activity.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=Example%20Developer")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable ignored1) {
            // Fall back to the web store page when no market app handles the link
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable ignored2) {
                // If neither link can be opened, an error toast is shown, and the click is still
                // reported as handled.
                app.actions.ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_404);
            }
        }
        return true;
    }

    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.w;
        // Releases one waiter on the latch once the task completes; the task's result is not
        // examined and null is returned.
        latch.countDown();
        return null;
    }
}
