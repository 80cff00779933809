/*
 * Requests review info and launches the review flow, each returning a Task.
 */
package app.review;

import app.actions.HostActivity;

import com.google.android.gms.tasks.Task;

public interface ReviewService {
	Task requestReview();

	Task launchReviewFlow(HostActivity activity, ReviewInfo reviewInfo);
}
