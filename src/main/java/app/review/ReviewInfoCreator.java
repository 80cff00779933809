/*
 * Rebuilds a ReviewInfoImpl from a parcel by reading a PendingIntent and then an int flag. Any
 * non-zero flag means isNoOp. A stream laid out in another order would misread.
 */
package app.review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReviewInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// ReviewInfo's class loader is used to resolve the PendingIntent; a null read makes the
		// ReviewInfoImpl constructor throw.
		PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader());
		boolean isNoOp = parcel.readInt() != 0;
		return new ReviewInfoImpl(pendingIntent, isNoOp);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ReviewInfo[size];
	}
}
