/*
 * Binder proxy with two calls that write the same layout, a wrapper, a string, an int and a second
 * wrapper. The two calls differ only in transaction code, 3 or 2, and each turns its reply into an
 * IObjectWrapper through i0.b.
 */
package app.binder;

import a4.i0;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsServiceProxyB extends zza {
    public AdsServiceProxyB(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final IObjectWrapper createRemoteSessionPair(IObjectWrapper bVar, String str, int i10, IObjectWrapper bVar2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        zzc.zzf(parcel, bVar2);
        return i0.b(zzB(3, parcel));
    }

    public final IObjectWrapper createRemoteSessionPairAlt(IObjectWrapper bVar, String str, int i10, IObjectWrapper bVar2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bVar);
        parcel.writeString(str);
        parcel.writeInt(i10);
        zzc.zzf(parcel, bVar2);
        // Same parcel as createRemoteSessionPair, but code 2 makes the remote side treat it as a
        // different call.
        return i0.b(zzB(2, parcel));
    }
}
