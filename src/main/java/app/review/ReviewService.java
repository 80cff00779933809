package app.review;

import app.actions.HostActivity;

import o5.y_2;

/**
 * Launching the flow takes a host activity and a ReviewInfo.
 */
public interface ReviewService {
	y_2 requestReview();

	y_2 launchReviewFlow(HostActivity activity, ReviewInfo reviewInfo);
}
