/*
 * Static helpers for ad plumbing, plus an implementation of ViewCallback and l30 whose callbacks
 * do nothing. awaitResponse blocks on a js1 task's queue and records an enabled or disabled state
 * in the static fs1.e. launchOverlay either starts the AdActivity with the overlay parcel, or
 * fires the click listeners and hands off to AdLauncher. resolveStyle merges c9_2 styles looked up
 * by id. The other methods are argument checks, list helpers, a WebView feature query and a
 * view-tag setter, and the class itself has no fields.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import adclient.AdClickListener;

import adinternal.AdServices;

import adoverlay.AdLauncher;
import adoverlay.LaunchIntentInfo;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.c02;
import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.d02;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.fs1;
import com.google.android.gms.internal.ads.iw1;
import com.google.android.gms.internal.ads.js1;
import com.google.android.gms.internal.ads.l30;
import com.google.android.gms.internal.ads.mt1;
import com.google.android.gms.internal.ads.nr0;
import com.google.android.gms.internal.ads.t80;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.vw1;
import com.vanniktech.meditationtimer.R;

import adutil.MeditationTimerMigrator;

import webkit.ApiFeature;
import webkit.Feature;
import webkit.WebViewFeatures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import viewcompat.ViewCallback;

import kotlin.jvm.internal.Intrinsics;

public class AdOverlayHelper implements ViewCallback, l30 {
    /**
     * The kind argument is ignored, so this constructor and the no-argument one build the same
     * empty object.
     */
    public AdOverlayHelper(int kind) {}

    /**
     * Blocks the calling thread for up to 50 seconds waiting for the js1 task to hand back an mt1
     * through its queue A.
     */
    public static mt1 awaitResponse(Context context, ti info, String first, String second, fs1 callback) {
        js1 task = new js1(context, info, first, second, callback);
        mt1 response = null;
        try {
            response = (mt1) task.A.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupt ends the wait early; the task reports code 2009 with the exception, and
            // response stays null.
            task.b(2009, task.D, e);
        }
        // Code 3004 is reported on every path, whether a response arrived, the wait timed out or
        // it was interrupted.
        task.b(3004, task.D, null);
        if (response != null) {
            int status = response.y;
            be state = be.DISABLED;
            // A status of 7 leaves the state DISABLED and any other status switches it to ENABLED,
            // for example y = 3 gives ENABLED; fs1.e is left untouched when no response came.
            if (status != 7) {
                state = be.ENABLED;
            }
            fs1.e = state;
        }
        // A timeout or interrupt never yields null: the caller gets a new mt1(null, 1, 1) instead.
        return response == null ? new mt1(null, 1, 1) : response;
    }

    /**
     * With no base style, one id returns the map entry itself (null if absent), several ids build
     * a fresh c9_2 that b() is applied to in id order, and a null or empty id array gives null;
     * with a base style, each id's style is applied to it in order and the same object is
     * returned. For example, style null and ids {"a", "b"} gives a new c9_2 with styles["a"] then
     * styles["b"] applied.
     */
    public static c9_2 resolveStyle(c9_2 style, String[] styleIds, Map styles) {
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            int length = styleIds.length;
            if (length == 1) {
                return (c9_2) styles.get(styleIds[0]);
            }
            if (length > 1) {
                c9_2 chained = new c9_2();
                for (int index = 0; index < length; index++) {
                    chained.b((c9_2) styles.get(styleIds[index]));
                }
                return chained;
            }
        } else if (styleIds != null && styleIds.length == 1) {
            style.b((c9_2) styles.get(styleIds[0]));
        } else if (styleIds != null) {
            int count = styleIds.length;
            if (count > 1) {
                for (int index = 0; index < count; index++) {
                    style.b((c9_2) styles.get(styleIds[index]));
                }
            }
        }
        return style;
    }

    /**
     * Several features can share one name, so every match is collected and the result is true if
     * any of them reports support.
     */
    public static boolean isFeatureSupported(String feature) {
        // Reading this field makes sure WebViewFeatures is initialised before the feature set is used.
        ApiFeature.Versioned versionedFeature = WebViewFeatures.versionedFeature;
        Collection features = Collections.unmodifiableSet(ApiFeature.values);
        HashSet matches = new HashSet();
        for (Feature candidate : (Collection<Feature>) features) {
            if (candidate.getName().equals(feature)) {
                matches.add(candidate);
            }
        }
        if (matches.isEmpty()) {
            // An unmatched name throws rather than returning false, so callers must pass a name
            // that exists in ApiFeature.values.
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            if (((Feature) it.next()).isSupported()) {
                return true;
            }
        }
        return false;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkPositive(String name, int value) {
        if (value <= 0) {
            // For name "count" and value 0 the message reads "count > 0 required but it was 0";
            // negative values fail the same way.
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void checkInput(String message, boolean condition) throws t80 {
        if (!condition) {
            throw t80.a(message, null);
        }
    }

    /**
     * Uses the AdActivity path unless G is 4 and y is null; only in that case does it run the
     * click listeners and go through AdLauncher.
     */
    public static final void launchOverlay(Context context, AdOverlayInfoParcel overlayInfo, boolean notifyOpened) {
        if (overlayInfo.G != 4 || overlayInfo.y != null) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", overlayInfo.I.z);
            intent.putExtra("shouldCallOnOverlayOpened", notifyOpened);
            Bundle bundle = new Bundle(1);
            // The parcel is stored under the same key both inside the bundle and as the intent
            // extra holding that bundle.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfo);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an Activity gets this extra flag
                // on the intent.
                intent.addFlags(268435456);
            }
            MeditationTimerMigrator migrator = AdServices.instance.migrator;
            MeditationTimerMigrator.startActivity(context, intent);
            return;
        }
        AdClickListener clickListener = overlayInfo.x;
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
        nr0 listener = overlayInfo.Q;
        if (listener != null) {
            listener.g0();
        }
        Activity activity = overlayInfo.z.f();
        LaunchIntentInfo intentInfo = overlayInfo.w;
        // The activity from z is used only when w exists, asks for it through preferActivity and
        // is non-null; otherwise the original context is kept.
        if (intentInfo != null && intentInfo.preferActivity && activity != null) {
            context = activity;
        }
        AdLauncher launcher = AdServices.instance.launcher;
        // w and its launchCallback may both be null here, because this path does not require
        // launch info.
        AdLauncher.launch(context, intentInfo, overlayInfo.E, intentInfo != null ? intentInfo.launchCallback : null);
    }

    /**
     * Walks source through a c02 iterator and returns its first element, or fallback when the
     * iterator yields nothing.
     */
    public static Object firstOrDefault(d02 source, String fallback) {
        vw1 iterator = new c02(source);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return fallback;
    }

    public static void addIfNotEmpty(ArrayList list, f3_2 flag) {
        String value = (String) flag.f();
        // TextUtils.isEmpty is true for null as well as "", so neither value is added.
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    // Removes matching elements after index "from", then every element in [to, from).
    public static void removeIfFrom(List list, iw1 predicate, int to, int from) {
        // Trace for [a,b,c,d,e], to 1, from 3: index 4 is removed only if it matches, then index 2
        // and then index 1 are removed, leaving [a,d] or [a,d,e]. The element at index from is
        // never tested or removed, and removals run from high to low so the lower indices stay
        // valid.
        int size = list.size();
        while (true) {
            size--;
            if (size > from) {
                if (predicate.e(list.get(size))) {
                    list.remove(size);
                }
            } else {
                int previous = from - 1;
                if (previous >= to) {
                    list.remove(previous);
                    from = previous;
                } else {
                    return;
                }
            }
        }
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        // A null view throws at once; a null owner is stored as the tag like any other value.
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /**
     * The overridden callbacks a, c, d and e all do nothing.
     */
    @Override
    public void a() {}

    @Override
    public void c() {}

    @Override
    public void d(String message, Throwable error) {}

    @Override
    public void e(Throwable error, String message, float rate) {}

    public AdOverlayHelper() {}
}
