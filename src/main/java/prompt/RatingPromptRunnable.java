/*
 * Counts each live run as a launch and, when the prompt is due, asks the review manager for review
 * info and then launches Google Play's review flow on the activity. The two store calls are
 * chained through completion listeners registered with the activity. The second call starts only
 * after the first succeeds and while the activity is still alive. Only a successful launch marks
 * the prompt as shown, and a failure at either step is logged under the tag with its exception.
 */
package prompt;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;

import app.actions.HostActivity;
import app.logging.ErrorLogger;

/**
 * Posted by the main screen shortly after it opens: counts the opening and, when the rating prompt
 * is due, runs Google Play's in-app review flow on the activity.
 */
public final class RatingPromptRunnable implements Runnable {
    private static final String TAG = "RatingPrompt";

    public final RatingPrompt prompt;
    public final HostActivity activity;

    public RatingPromptRunnable(RatingPrompt prompt, HostActivity activity) {
        this.prompt = prompt;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The launch is counted before the due check, so every run on a live activity counts:
        // AdsTest seeds 4 launches and reads 5 afterwards.
        prompt.registerLaunch();
        if (!prompt.isDue()) {
            return;
        }
        ErrorLogger logger = MeditationTimerSoundKt.getAppComponent(activity).errorLogger;
        ReviewManager reviewManager = prompt.getReviewManager();
        reviewManager.requestReviewFlow().addOnCompleteListener(activity, (Task<ReviewInfo> request) -> {
            if (!request.isSuccessful()) {
                logger.error(TAG, "Could not request the review flow", request.getException());
                return;
            }
            // The request finishes asynchronously, so the activity may have closed in the
            // meantime; the flow is then not launched.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            reviewManager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(activity, (Task<Void> flow) -> {
                if (flow.isSuccessful()) {
                    prompt.markPrompted();
                    logger.info(TAG, "Review flow finished");
                } else {
                    logger.error(TAG, "Could not launch the review flow", flow.getException());
                }
            });
        });
    }
}
