package app.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

/**
 * Wraps a review error code in a Status; codes missing from the map zza.zza of
 * com.google.android.play.core.review.model get an empty description and no reference anchor.
 */
public final class ReviewErrorException extends ApiException {
	public ReviewErrorException(int errorCode) {
		super(new Status(errorCode, String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, com.google.android.play.core.review.model.zza.zza(errorCode))));
	}
}
