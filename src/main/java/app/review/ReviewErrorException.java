package app.review;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

/**
 * Wraps a review error code in a Status; codes missing from y6.a_2.a get an empty description and
 * no reference anchor.
 */
public final class ReviewErrorException extends u4.b_2 {
	public ReviewErrorException(int errorCode) {
		super(new Status(errorCode, String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, !y6.a_2.a.containsKey(errorCode)
				? ""
				: (String) y6.a_2.a.get(errorCode) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + (String) y6.a_2.b.get(errorCode) + ")"), null, null));
	}
}
