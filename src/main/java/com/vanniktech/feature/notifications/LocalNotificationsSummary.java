package com.vanniktech.feature.notifications;

import java.util.List;

import l2.q0_2;

import oc.g_2;

import app.collections.j_2;

import zc.v0_2;
import zc.z_2;

/**
 * Notifications that share one schedule time, plus a summary notification that may be null, as
 * hashCode allows.
 */
public final class LocalNotificationsSummary {
  public final List<LocalNotification> notifications;

  public final g_2 scheduledAt;

  public final LocalNotification summary;

  public static final class LocalNotificationsSummaryCompanion {
    public final vc.b_2<LocalNotificationsSummary> serializer() {
      return LocalNotificationsSummarySerializer.instance;
    }
  }

  public static final LocalNotificationsSummaryCompanion Companion = new LocalNotificationsSummaryCompanion();

  /**
   * seen0 needs all three bits (1 notifications, 2 scheduledAt, 4 summary), so the summary key
   * must appear in the input even though the field may hold null.
   */
  public LocalNotificationsSummary(int seen0, List<LocalNotification> notifications,
      g_2 scheduledAt, LocalNotification summary) {
    if (7 != (seen0 & 7)) {
      q0_2.f(seen0, 7, LocalNotificationsSummarySerializer.descriptor);
      throw null;
    } else {
      this.notifications = notifications;
      this.scheduledAt = scheduledAt;
      this.summary = summary;
      // Every notification in the summary must share the summary's schedule time.
      for (final Object element : this.notifications) {
        LocalNotification it = (LocalNotification) element;
        // An empty list passes. The first notification with a different time stops construction
        // with IllegalArgumentException.
        if (!j_2.a(it.scheduledAt, this.scheduledAt)) {
          final String it2 = "Notification " + it + " is not scheduled at " + this.scheduledAt;
          throw new IllegalArgumentException(it2.toString());
        }
      }
    }
  }

  @Override
  public int hashCode() {
    int result = notifications.hashCode();
    result = 31 * result + scheduledAt.w.hashCode();
    // A null summary contributes 0.
    result = 31 * result + (summary == null ? 0 : summary.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalNotificationsSummary)) return false;
    LocalNotificationsSummary that = (LocalNotificationsSummary) other;
    if (!j_2.a(notifications, that.notifications)) return false;
    if (!j_2.a(scheduledAt, that.scheduledAt)) return false;
    if (!j_2.a(summary, that.summary)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "LocalNotificationsSummary(notifications=" + notifications + ", scheduledAt=" + scheduledAt + ", summary=" + summary + ")";
  }

  /**
   * Only slot 0 holds a serializer, the one for the LocalNotification list. Slots 1 and 2 are null
   * because b(), d() and e() name their serializers directly.
   */
  public static final vc.b_2<Object>[] childSerializers = new vc.b_2[]{new zc.d_2(LocalNotification.LocalNotificationSerializer.instance), null, null};

  public static final class LocalNotificationsSummarySerializer implements z_2 {
    public static final LocalNotificationsSummarySerializer instance = new LocalNotificationsSummarySerializer();

    public static final v0_2 descriptor;

    static {
      v0_2 serialDescriptor = new v0_2("com.vanniktech.feature.notifications.LocalNotificationsSummary", instance, 3);
      serialDescriptor.m("notifications", false);
      serialDescriptor.m("scheduled_at", false);
      serialDescriptor.m("summary", false);
      descriptor = serialDescriptor;
    }

    @Override
    public xc.e_2 a() {
      return descriptor;
    }

    @Override
    public vc.b_2<?>[] b() {
      // The order must match the descriptor: list, schedule time, summary.
      return new vc.b_2[]{childSerializers[0], uc.e_2.a, wc.a_2.b(LocalNotification.LocalNotificationSerializer.instance)};
    }

    @Override
    public void c() {}

    @Override
    public LocalNotificationsSummary d(yc.c_2 decoder) {
      v0_2 descriptor = LocalNotificationsSummarySerializer.descriptor;
      yc.a_2 composite = decoder.a_6(descriptor);
      vc.b_2<Object>[] serializers = LocalNotificationsSummary.childSerializers;
      composite.A();
      List notifications = null;
      g_2 scheduledAt = null;
      LocalNotification summary = null;
      int seen = 0;
      boolean notDone = true;
      while (notDone) {
        int index = composite.l(descriptor);
        switch (index) {
          case -1:
            notDone = false;
            break;
          case 0:
            notifications = (List) composite.f0(descriptor, 0, serializers[0], notifications);
            seen |= 1;
            break;
          case 1:
            scheduledAt = composite.f0(descriptor, 1, uc.e_2.a, scheduledAt);
            seen |= 2;
            break;
          case 2:
            summary = (LocalNotification) composite.h(descriptor, 2,
                LocalNotification.LocalNotificationSerializer.instance, summary);
            seen |= 4;
            break;
          default:
            throw new vc.j_2(index);
        }
      }
      composite.c(descriptor);
      // The constructor checks the required fields and the shared schedule time, so invalid input
      // fails here rather than later.
      return new LocalNotificationsSummary(seen, notifications, scheduledAt, summary);
    }

    @Override
    public void e(yc.d_2 encoder, Object value) {
      LocalNotificationsSummary summary = (LocalNotificationsSummary) value;
      v0_2 descriptor = LocalNotificationsSummarySerializer.descriptor;
      yc.b_2 composite = encoder.a(descriptor);
      composite.E(descriptor, 0, childSerializers[0], summary.notifications);
      composite.E(descriptor, 1, uc.e_2.a, summary.scheduledAt);
      composite.M(descriptor, 2, LocalNotification.LocalNotificationSerializer.instance, summary.summary);
      composite.c(descriptor);
    }
  }
}
