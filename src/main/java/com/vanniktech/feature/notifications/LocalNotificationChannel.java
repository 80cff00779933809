package com.vanniktech.feature.notifications;

import l2.q0_2;

import app.collections.j_2;

import zc.g1_2;
import zc.g_2;
import zc.v0_2;
import zc.z_2;

public final class LocalNotificationChannel {
  public final String id;

  public final String name;

  public final boolean enableVibration;

  public static final class LocalNotificationChannelCompanion {
    public final vc.b_2<LocalNotificationChannel> serializer() {
      return LocalNotificationChannelSerializer.instance;
    }
  }

  public static final LocalNotificationChannelCompanion Companion = new LocalNotificationChannelCompanion();

  /**
   * Bits in seen0: 1 is id, 2 is name and 4 is enableVibration. Only bits 1 and 2 are checked; bit
   * 4 picks between the decoded value and the default.
   */
  public LocalNotificationChannel(int seen0, String id, String name, boolean enableVibration) {
    // id and name are required, enableVibration defaults to false.
    if (3 != (seen0 & 3)) {
      q0_2.f(seen0, 3, LocalNotificationChannelSerializer.descriptor);
      throw null;
    } else {
      this.id = id;
      this.name = name;
      if ((seen0 & 4) == 0) {
        this.enableVibration = false;
      } else {
        this.enableVibration = enableVibration;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = 31 * result + (enableVibration ? 1231 : 1237);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocalNotificationChannel)) return false;
    LocalNotificationChannel that = (LocalNotificationChannel) other;
    if (!j_2.a(id, that.id)) return false;
    if (!j_2.a(name, that.name)) return false;
    if (enableVibration != that.enableVibration) return false;
    return true;
  }

  @Override
  public String toString() {
    return "LocalNotificationChannel(id=" + id + ", name=" + name + ", enableVibration=" + enableVibration + ")";
  }

  public static final class LocalNotificationChannelSerializer implements z_2 {
    public static final LocalNotificationChannelSerializer instance = new LocalNotificationChannelSerializer();

    public static final v0_2 descriptor;

    static {
      v0_2 serialDescriptor = new v0_2("com.vanniktech.feature.notifications.LocalNotificationChannel", instance, 3);
      serialDescriptor.m("id", false);
      serialDescriptor.m("name", false);
      // Only enable_vibration is registered with true, and it is the one field the constructor
      // allows to be absent.
      serialDescriptor.m("enable_vibration", true);
      descriptor = serialDescriptor;
    }

    @Override
    public xc.e_2 a() {
      return descriptor;
    }

    @Override
    public vc.b_2<?>[] b() {
      final vc.b_2<?>[] result = new vc.b_2[3];
      result[0] = g1_2.a;
      result[1] = g1_2.a;
      result[2] = g_2.a;
      return result;
    }

    @Override
    public void c() {}

    @Override
    public LocalNotificationChannel d(yc.c_2 decoder) {
      v0_2 descriptor = LocalNotificationChannelSerializer.descriptor;
      yc.a_2 composite = decoder.a_6(descriptor);
      composite.A();
      String id = null;
      String name = null;
      // Starts as false, so an absent field gives the same value the constructor's default would.
      boolean enableVibration = false;
      boolean notDone = true;
      int seen = 0;
      while (notDone) {
        int index = composite.l(descriptor);
        switch (index) {
          case -1:
            notDone = false;
            break;
          case 0:
            id = composite.x0(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            name = composite.x0(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            enableVibration = composite.I(descriptor, 2);
            seen |= 4;
            break;
          default:
            throw new vc.j_2(index);
        }
      }
      composite.c(descriptor);
      return new LocalNotificationChannel(seen, id, name, enableVibration);
    }

    @Override
    public void e(yc.d_2 encoder, Object value) {
      LocalNotificationChannel channel = (LocalNotificationChannel) value;
      v0_2 descriptor = LocalNotificationChannelSerializer.descriptor;
      yc.b_2 composite = encoder.a(descriptor);
      composite.a0(descriptor, 0, channel.id);
      composite.a0(descriptor, 1, channel.name);
      // A false value is skipped unless composite.o0 returns true. Decoding then restores false
      // from the default, so the value survives a round trip.
      if ((composite.o0(descriptor)) || channel.enableVibration) {
        composite.o(descriptor, 2, channel.enableVibration);
      }
      composite.c(descriptor);
    }
  }
}
