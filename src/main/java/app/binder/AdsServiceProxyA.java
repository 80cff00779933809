package app.binder;

import a4.i0;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The order of the parcel writes and the integer code given to d0 must match the receiving side
 * exactly. Reordering the writes or swapping the codes sends the wrong call.
 */
public final class AdsServiceProxyA extends h5.a_2 {
    public AdsServiceProxyA(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    /**
     * This has the same layout as createRemoteSessionIndexed with a second object written last,
     * and it is sent with code 8.
     */
    public final c5.a_2 createRemoteSession(c5.b_2 bVar, String str, int i10, c5.b_2 bVar2) throws RemoteException {
        Parcel parcel = f0();
        h5.c_2.c(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        h5.c_2.c(parcel, bVar2);
        return i0.b(d0(parcel, 8));
    }

    public final c5.a_2 createRemoteSessionIndexed(c5.b_2 bVar, String str, int i10) throws RemoteException {
        Parcel parcel = f0();
        h5.c_2.c(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        return i0.b(d0(parcel, 4));
    }

    public final c5.a_2 createRemoteSessionSimple(c5.b_2 bVar, String str, int i10) throws RemoteException {
        Parcel parcel = f0();
        h5.c_2.c(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        return i0.b(d0(parcel, 2));
    }

    public final c5.a_2 createRemoteSessionTimed(c5.b_2 bVar, String str, boolean z10, long j10) throws RemoteException {
        Parcel parcel = f0();
        h5.c_2.c(parcel, bVar);
        parcel.writeString(str);
        // The flag is written as an int, 1 for true and 0 for false, before the long.
        parcel.writeInt(z10 ? 1 : 0);
        parcel.writeLong(j10);
        return i0.b(d0(parcel, 7));
    }
}
