package ca;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.vanniktech.rxpermission.ShadowActivity;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Requests runtime permissions for the app. A request that needs the user's answer starts
 * ShadowActivity, which asks the system and reports the answer to the subject stored under the
 * permission's name in requests. Every requested name is remembered in the "RxPermission"
 * preferences (string set "requested-permissions"), so callers can ask only once.
 */
public final class RealRxPermission {
    public static final String PREFERENCES = "RxPermission";
    public static final String REQUESTED_PERMISSIONS = "requested-permissions";

    private static RealRxPermission instance;

    public final Application application;
    /** Pending requests by permission name; ShadowActivity removes and completes them. */
    public final Map<String, PublishSubject<Permission>> requests = new HashMap<>();

    private RealRxPermission(Application application) {
        this.application = application;
    }

    public static synchronized RealRxPermission getInstance(Context context) {
        if (instance == null) {
            instance = new RealRxPermission((Application) context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Emits the permission's state: at once when it is already granted (or on API levels without
     * runtime permissions), otherwise once the user answered the system dialog.
     */
    public Single<Permission> request(String permission) {
        return Single.defer(() -> {
            rememberRequested(permission);
            if (isGranted(permission)) {
                return Single.just(new Permission(permission, PermissionInfo.State.GRANTED));
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Without runtime permissions a permission missing now is not in the manifest.
                return Single.just(new Permission(permission, PermissionInfo.State.DENIED_NOT_SHOWN));
            }
            PublishSubject<Permission> subject;
            boolean start;
            synchronized (requests) {
                subject = requests.get(permission);
                start = subject == null;
                if (start) {
                    subject = PublishSubject.create();
                    requests.put(permission, subject);
                }
            }
            Single<Permission> answer = subject.firstOrError();
            if (start) {
                Intent intent = new Intent(application, ShadowActivity.class)
                        .putExtra("permissions", new String[]{permission})
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
            }
            return answer;
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void rememberRequested(String permission) {
        SharedPreferences preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        Set<String> requested = new LinkedHashSet<>(preferences.getStringSet(REQUESTED_PERMISSIONS, new LinkedHashSet<>()));
        if (requested.add(permission)) {
            preferences.edit().putStringSet(REQUESTED_PERMISSIONS, requested).apply();
        }
    }
}
