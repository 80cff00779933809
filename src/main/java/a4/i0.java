package a4;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The app's R8 outlines of this name: a hash step, reading a binder reply and a three-part
 * concatenation.
 */
public final class i0 {
    private i0() {
    }

    /** One step of a data class hash: {@code (hash + value.hashCode()) * multiplier}. */
    public static int a(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Reads the object wrapper a binder call answered with, then recycles the reply. */
    public static IObjectWrapper b(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
