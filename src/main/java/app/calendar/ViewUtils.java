/*
 * Static helpers for inflating item views and for small integer computations.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    public static final View inflateView(ViewGroup parent, String parameter, int layoutResourceId, ViewGroup root, boolean attachToParent) {
        // parameter is only the name reported when parent is null.
        Intrinsics.checkNotNullParameter(parent, parameter);
        return LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, root, attachToParent);
    }

    public static final int totalSpacing(int spacing, int horizontalSpace, int left, int top) {
        // Integer.hashCode(spacing) equals spacing, so this is a plain sum. For example, spacing
        // 4, horizontalSpace 8, left 1 and top 2 give 15.
        return horizontalSpace + Integer.hashCode(spacing) + top + left;
    }

    /**
     * Returns 1 through 4 unchanged; any other input throws a NullPointerException through throw
     * null.
     */
    public static final int mapDayIndex(int calendarDayOfWeek) {
        switch (calendarDayOfWeek) {
            default:
                throw null;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
        }
    }
}
