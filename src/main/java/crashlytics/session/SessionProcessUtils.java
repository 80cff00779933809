/*
 * Builds Crashlytics process details in two ways. One method builds a single entry for a named
 * process, with its pid and importance optionally zeroed by a bit mask. The other lists every
 * running process that shares the app's uid, marking the one whose name equals the application's
 * process name as the default process.
 */
package crashlytics.session;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails;


public final class SessionProcessUtils {
  /**
   * Mask bit 2 zeroes pid and mask bit 4 zeroes importance. Example: mask 6 with pid 1234 and
   * importance 100 gives 0 and 0, mask 2 gives 0 and 100, and mask 0 keeps both values.
   */
  public static ProcessDetails buildProcessInfo(String processName, int pid, int importance, int mask) {
    if ((mask & 2) != 0) {
      pid = 0;
    }
    if ((mask & 4) != 0) {
      importance = 0;
    }
    ProcessDetails.Builder builder = ProcessDetails.builder();
    builder.setProcessName(processName);
    builder.setPid(pid);
    builder.setImportance(importance);
    // Entries built by this method are never marked as the default process.
    builder.setDefaultProcess(false);
    return builder.build();
  }

  public static ArrayList getSameUidProcesses(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    int uid = context.getApplicationInfo().uid;
    String processName = context.getApplicationInfo().processName;
    Object systemService = context.getSystemService("activity");
    ActivityManager activityManager =
        systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
        activityManager != null ? activityManager.getRunningAppProcesses() : null;
    Iterable iterable =
        CollectionsKt.filterNotNull((Iterable) (runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses));
    Collection sameUidProcesses = new ArrayList();
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      // Keeps only processes running under the app's uid, so other apps' processes are dropped.
      if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
        sameUidProcesses.add(next);
      }
    }
    ArrayList<ActivityManager.RunningAppProcessInfo> sameUidList =
        (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses;
    // The capacity equals the filtered count, because the filtered list is a Collection.
    ArrayList result =
        new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidList, 10));
    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : sameUidList) {
      ProcessDetails.Builder builder = ProcessDetails.builder();
      String infoProcessName = runningAppProcessInfo.processName;
      if (infoProcessName != null) {
        builder.setProcessName(infoProcessName);
        builder.setPid(runningAppProcessInfo.pid);
        builder.setImportance(runningAppProcessInfo.importance);
        // An entry is marked default when its name equals the application's processName.
        builder.setDefaultProcess(Intrinsics.areEqual(runningAppProcessInfo.processName, processName));
        ProcessDetails buildProcessData = builder.build();
        result.add(buildProcessData);
      } else {
        // A single running process with a null name aborts the whole call with
        // NullPointerException; it is not skipped.
        throw new NullPointerException("Null processName");
      }
    }
    return result;
  }
}
