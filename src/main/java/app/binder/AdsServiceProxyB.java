package app.binder;

import a4.i0;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsServiceProxyB extends h5.a_2 {
    public AdsServiceProxyB(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    /**
     * These two methods write the same arguments in the same order. Only the code passed to d0
     * differs: 3 here and 2 below.
     */
    public final c5.a_2 createRemoteSessionPair(c5.b_2 bVar, String str, int i10, c5.b_2 bVar2) throws RemoteException {
        Parcel parcel = f0();
        h5.c_2.c(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        h5.c_2.c(parcel, bVar2);
        return i0.b(d0(parcel, 3));
    }

    public final c5.a_2 createRemoteSessionPairAlt(c5.b_2 bVar, String str, int i10, c5.b_2 bVar2) throws RemoteException {
        Parcel parcel = f0();
        h5.c_2.c(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        h5.c_2.c(parcel, bVar2);
        return i0.b(d0(parcel, 2));
    }
}
