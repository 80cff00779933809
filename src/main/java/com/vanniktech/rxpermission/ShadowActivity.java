/*
 * Runs a runtime permission request on behalf of RealRxPermission and turns the system's answer
 * into Permission events. Permission names arrive in the "permissions" intent extra through
 * onCreate or onNewIntent. Before requesting, the activity records for each name whether a
 * rationale should be shown and keeps that array in rationaleFlags. onRequestPermissionsResult
 * looks up the PublishSubject stored under each name in RealRxPermission.requests and removes it.
 * It then emits a GRANTED, DENIED or DENIED_NOT_SHOWN Permission, completes the subject and
 * finishes the activity. The flags must be read before requestPermissions, because the result
 * handling compares them with flags read afterwards.
 */
package com.vanniktech.rxpermission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import ca.Permission;
import ca.PermissionInfo;
import ca.RealRxPermission;

import io.reactivex.rxjava3.subjects.PublishSubject;

@TargetApi(Build.VERSION_CODES.M)
public final class ShadowActivity extends Activity {
  public static final int INITIAL_STATE = 0;

  // Whether a rationale should have been shown, captured right before the permissions were requested.
  public boolean[] rationaleFlags;

  @Override public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A null bundle means a fresh start, so the request is made. A non-null bundle means the
    // activity was recreated; the else branch then drops every pending entry in requests and
    // closes without asking again.
    if (savedInstanceState == null) {
      final String[] initialPermissions = getIntent().getStringArrayExtra("permissions");
      if (initialPermissions == null) {
        return;
      }

      final boolean[] rationaleFlags = new boolean[initialPermissions.length];
      for (int index = 0; index < initialPermissions.length; index++) {
        rationaleFlags[index] = shouldShowRequestPermissionRationale(initialPermissions[index]);
      }

      // Indexed like the permission array just requested; each new request replaces it.
      this.rationaleFlags = rationaleFlags;

      // Request code 42 is the only one onRequestPermissionsResult reacts to.
      requestPermissions(initialPermissions, 42);
    } else {
      final RealRxPermission realRxPermission = RealRxPermission.getInstance(this);
      realRxPermission.requests.clear();
      finish();
    }
  }

  /**
   * Handles a new request intent while the activity is already running; it repeats the onCreate
   * steps so that rationaleFlags matches the newest permission array.
   */
  @Override public final void onNewIntent(final Intent intent) {
    final String[] initialPermissions = intent.getStringArrayExtra("permissions");
    if (initialPermissions == null) {
      return;
    }

    final boolean[] rationaleFlags = new boolean[initialPermissions.length];
    for (int index = 0; index < initialPermissions.length; index++) {
      rationaleFlags[index] = shouldShowRequestPermissionRationale(initialPermissions[index]);
    }

    this.rationaleFlags = rationaleFlags;

    requestPermissions(initialPermissions, 42);
  }

  @Override public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    if (requestCode != 42) {
      return;
    }

    // Flags read after the dialog, paired by index with those read before it. If the request was
    // interrupted, both arrays are empty, so the loops do nothing and the activity just finishes.
    final boolean[] rationale = new boolean[permissions.length];
    for (int index = 0; index < permissions.length; index++) {
      rationale[index] = shouldShowRequestPermissionRationale(permissions[index]);
    }

    final RealRxPermission realRxPermission = RealRxPermission.getInstance(getApplication());
    final boolean[] rationaleFlags = this.rationaleFlags;

    // Assumes permissions keeps the order of the array passed to requestPermissions, since
    // rationaleFlags is read at the same index.
    for (int index = 0; index < permissions.length; index++) {
      final PublishSubject emitter = (PublishSubject) realRxPermission.requests.get(permissions[index]);
      if (emitter == null) {
        throw new IllegalStateException("RealRxPermission.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
      }

      // The entry is removed before emitting, so each subject gets exactly one value and then
      // completes.
      realRxPermission.requests.remove(permissions[index]);

      // 0 is PackageManager.PERMISSION_GRANTED. Example: a denial with rationale false before and
      // false after gives DENIED_NOT_SHOWN; false before and true after gives DENIED.
      if (grantResults[index] == 0) {
        emitter.onNext(new Permission(permissions[index], PermissionInfo.State.GRANTED));
      } else {
        final Permission permission;
        // Denied without a rationale before or after the request: the dialog was not shown.
        if (!rationaleFlags[index] && !rationale[index]) {
          permission = new Permission(permissions[index], PermissionInfo.State.DENIED_NOT_SHOWN);
        } else {
          permission = new Permission(permissions[index], PermissionInfo.State.DENIED);
        }
        emitter.onNext(permission);
      }

      emitter.onComplete();
    }

    finish();
  }

  @Override public final void finish() {
    super.finish();
    // Zero resource ids turn off the exit animation, so the helper activity closes without a
    // transition.
    overridePendingTransition(0, 0);
  }
}
