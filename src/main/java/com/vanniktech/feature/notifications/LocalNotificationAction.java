package com.vanniktech.feature.notifications;

import l2.q0_2;

import app.collections.j_2;

import zc.g1_2;
import zc.v0_2;
import zc.z_2;

/**
 * Notification action with a title and a deep link. An instance built through the serializer
 * constructor always has both fields set.
 */
public final class LocalNotificationAction {
  public final String title;

  public final String deepLink;

  public static final class LocalNotificationActionCompanion {
    public final vc.b_2<LocalNotificationAction> serializer() {
      return LocalNotificationActionSerializer.instance;
    }
  }

  public static final LocalNotificationActionCompanion Companion = new LocalNotificationActionCompanion();

  /**
   * seen0 is a bitmask of the fields that were decoded: bit 1 is title and bit 2 is deepLink, so 3
   * means both were read.
   */
  public LocalNotificationAction(int seen0, String title, String deepLink) {
    // Both fields are required.
    if (3 != (seen0 & 3)) {
      q0_2.f(seen0, 3, LocalNotificationActionSerializer.descriptor);
      throw null;
    } else {
      this.title = title;
      this.deepLink = deepLink;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalNotificationAction)) return false;
    LocalNotificationAction that = (LocalNotificationAction) other;
    if (!j_2.a(title, that.title)) return false;
    if (!j_2.a(deepLink, that.deepLink)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = title.hashCode();
    result = 31 * result + deepLink.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "LocalNotificationAction(title=" + title + ", deepLink=" + deepLink + ")";
  }

  public static final class LocalNotificationActionSerializer implements z_2 {
    public static final LocalNotificationActionSerializer instance = new LocalNotificationActionSerializer();

    public static final v0_2 descriptor;

    static {
      // Serial names and their order set the wire format: index 0 is "title" and index 1 is
      // "deep_link". Renaming either stops older encoded data from decoding.
      v0_2 serialDescriptor = new v0_2("com.vanniktech.feature.notifications.LocalNotificationAction", instance, 2);
      serialDescriptor.m("title", false);
      serialDescriptor.m("deep_link", false);
      descriptor = serialDescriptor;
    }

    @Override
    public xc.e_2 a() {
      return descriptor;
    }

    @Override
    public vc.b_2<?>[] b() {
      final vc.b_2<?>[] result = new vc.b_2[2];
      result[0] = g1_2.a;
      result[1] = g1_2.a;
      return result;
    }

    @Override
    public void c() {}

    @Override
    public LocalNotificationAction d(yc.c_2 decoder) {
      v0_2 descriptor = LocalNotificationActionSerializer.descriptor;
      yc.a_2 composite = decoder.a_6(descriptor);
      composite.A();
      String title = null;
      String deepLink = null;
      boolean notDone = true;
      int seen = 0;
      while (notDone) {
        // -1 ends the loop. Any index outside the descriptor throws vc.j_2 with that index.
        int index = composite.l(descriptor);
        switch (index) {
          case -1:
            notDone = false;
            break;
          case 0:
            title = composite.x0(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            deepLink = composite.x0(descriptor, 1);
            seen |= 2;
            break;
          default:
            throw new vc.j_2(index);
        }
      }
      composite.c(descriptor);
      // A field missing from the input leaves its bit unset, and the constructor then rejects it.
      return new LocalNotificationAction(seen, title, deepLink);
    }

    @Override
    public void e(yc.d_2 encoder, Object value) {
      LocalNotificationAction action = (LocalNotificationAction) value;
      v0_2 descriptor = LocalNotificationActionSerializer.descriptor;
      yc.b_2 composite = encoder.a(descriptor);
      composite.a0(descriptor, 0, action.title);
      composite.a0(descriptor, 1, action.deepLink);
      composite.c(descriptor);
    }
  }
}
