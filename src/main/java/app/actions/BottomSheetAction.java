/*
 * A bottom sheet entry that supplies an icon resource and a title resolved through a Context.
 */
package app.actions;

import android.content.Context;
import android.os.Parcelable;

public interface BottomSheetAction extends Parcelable {
    public int getIconRes();

    public String getTitle(Context context);
}
