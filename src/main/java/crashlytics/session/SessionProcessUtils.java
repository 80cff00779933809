package crashlytics.session;

import android.app.ActivityManager;
import android.content.Context;

import ib.l_2;
import ib.q_2;
import ib.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o7.t_2;

import app.collections.j_2;

public final class SessionProcessUtils {
  /**
   * Mask flag 2 zeroes pid and flag 4 zeroes importance; for example, mask 6 gives pid 0 and
   * importance 0. Field d is always false here.
   */
  public static t_2 buildProcessInfo(String processName, int pid, int importance, int mask) {
    if ((mask & 2) != 0) {
      pid = 0;
    }
    if ((mask & 4) != 0) {
      importance = 0;
    }
    t_2.a_2 builder = new t_2.a_2();
    builder.a = processName;
    builder.b = pid;
    builder.c = importance;
    builder.d = false;
    return builder.a();
  }

  /**
   * Returns one entry per running process with this app's uid. It is empty when the activity
   * service or its process list is unavailable.
   */
  public static ArrayList getSameUidProcesses(Context context) {
    j_2.e(context, "context");
    int uid = context.getApplicationInfo().uid;
    String processName = context.getApplicationInfo().processName;
    Object systemService = context.getSystemService("activity");
    ActivityManager activityManager =
        systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
        activityManager != null ? activityManager.getRunningAppProcesses() : null;
    Iterable iterable =
        q_2.M((Iterable) (runningAppProcesses == null ? s_2.w : runningAppProcesses));
    Collection sameUidProcesses = new ArrayList();
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      // Only processes sharing this app's uid are kept; all others are dropped.
      if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
        sameUidProcesses.add(next);
      }
    }
    ArrayList<ActivityManager.RunningAppProcessInfo> sameUidList =
        (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses;
    ArrayList result =
        new ArrayList(l_2.G(sameUidList, 10));
    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : sameUidList) {
      t_2.a_2 builder = new t_2.a_2();
      String infoProcessName = runningAppProcessInfo.processName;
      // A process with a null name aborts the whole call with NullPointerException instead of
      // being skipped.
      if (infoProcessName != null) {
        builder.a = infoProcessName;
        builder.b = runningAppProcessInfo.pid;
        builder.c = runningAppProcessInfo.importance;
        // Field d comes from comparing this process name with the app's own process name.
        builder.d = j_2.a(runningAppProcessInfo.processName, processName);
        t_2 buildProcessData = builder.a();
        result.add(buildProcessData);
      } else {
        throw new NullPointerException("Null processName");
      }
    }
    return result;
  }
}
