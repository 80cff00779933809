package app.review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tree's copy of Play review's ReviewInfo (whose own abstract members are package-private, so
 * ReviewInfoImpl cannot extend it): the intent that starts the review flow and whether the flow is
 * a no-op. Parcelled as the intent followed by the flag as an int, the layout ReviewInfoCreator
 * reads.
 */
public abstract class ReviewInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReviewInfoCreator();

    public abstract PendingIntent getPendingIntent();

    public abstract boolean isNoOp();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPendingIntent(), flags);
        dest.writeInt(isNoOp() ? 1 : 0);
    }
}
