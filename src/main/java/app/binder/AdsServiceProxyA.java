/*
 * Binder proxy that marshals arguments into a Parcel and sends one transaction per method. Each
 * method gets its parcel from zza(), writes its arguments in a fixed order and calls zzB with a
 * transaction code. The reply is turned into an IObjectWrapper by i0.b. The remote side must read
 * the arguments in the same order under the same code, so reordering writes or changing a code
 * breaks the call.
 */
package app.binder;

import a4.i0;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsServiceProxyA extends zza {
    public AdsServiceProxyA(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final IObjectWrapper createRemoteSession(IObjectWrapper bVar, String str, int i10, IObjectWrapper bVar2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        zzc.zzf(parcel, bVar2);
        // Transaction code 8; the other methods send codes 4, 2 and 7.
        return i0.b(zzB(8, parcel));
    }

    public final IObjectWrapper createRemoteSessionIndexed(IObjectWrapper bVar, String str, int i10) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        // Same arguments as createRemoteSessionSimple, but sent under code 4 instead of 2.
        return i0.b(zzB(4, parcel));
    }

    public final IObjectWrapper createRemoteSessionSimple(IObjectWrapper bVar, String str, int i10) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        return i0.b(zzB(2, parcel));
    }

    public final IObjectWrapper createRemoteSessionTimed(IObjectWrapper bVar, String str, boolean z10, long j10) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bVar);
        parcel.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false.
        parcel.writeInt(z10 ? 1 : 0);
        parcel.writeLong(j10);
        return i0.b(zzB(7, parcel));
    }
}
