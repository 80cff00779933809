/*
 * Delete entry for a bottom sheet, kept as one shared instance. It supplies an icon and a
 * localized title from resources. Parceling writes only a single int, and unparceling hands back
 * INSTANCE.
 */
package app.actions2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actions.BottomSheetAction;
import kotlin.jvm.internal.Intrinsics;

import com.vanniktech.meditationtimer.R;

public final class DeleteAction implements BottomSheetAction {
	public static final DeleteAction INSTANCE = new DeleteAction();
	public static final Parcelable.Creator<DeleteAction> CREATOR = new DeleteAction.DeleteActionCreator();

	@Override
	public final int getIconRes() {
		return R.drawable.ic_delete;
	}

	@Override
	public final String getTitle(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		String string = context.getString(R.string.delete);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		return string;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flag) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// The written 1 carries no state; createFromParcel reads it back and discards it so the
		// parcel position stays aligned.
		dest.writeInt(1);
	}

	public static final class DeleteActionCreator implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			parcel.readInt();
			// Returning INSTANCE instead of a new object means a parcel round trip yields the same
			// object.
			return DeleteAction.INSTANCE;
		}

		@Override
		public final Object[] newArray(int size) {
			return new DeleteAction[size];
		}
	}
}
