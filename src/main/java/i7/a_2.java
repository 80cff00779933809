package i7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;

import com.vanniktech.meditationtimer.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import m7.z0_2;

import o5.i_2;

/**
 * One class serves three callback interfaces, and each method casts w to the type it needs, so an
 * instance only works for the callback matching the object it was built with.
 */
public final class a_2 implements k7.a_2, Preference.e_2, o5.a_2 {
    public final Object w;

    public a_2(Object obj) {
        this.w = obj;
    }

    @Override // k7.a_2
    public void a(Bundle bundle) {
        ((b_2) this.w).a.a(bundle);
    }

    @Override
    public void d(Preference preference) {
        final Context context = (Context) this.w;
        vb.j_2.e(context, "$context");
        final Context activity = app.actions.ContextExtensionsKt.findActivity(context);
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=Example%20Developer")).addFlags(268435456));
        } catch (Throwable ignored1) {
            // Fall back to the web store page when no market app handles the link
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer")).addFlags(268435456));
            } catch (Throwable ignored2) {
                app.actions.ContextExtensionsKt.showToast(activity, R.string.error_http_status_code_404);
            }
        }
    }

    @Override
    public Object g(i_2 task) {
        CountDownLatch latch = (CountDownLatch) this.w;
        ExecutorService executor = z0_2.a;
        // The task's result is ignored; finishing the task only releases the waiting latch.
        latch.countDown();
        return null;
    }
}
