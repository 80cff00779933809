/*
 * Stands in for a store review flow without contacting any service: requestReviewFlow builds a
 * ReviewInfo around a broadcast PendingIntent of an empty Intent, keeps it in lastResult and
 * returns an already-completed task. launchReviewFlow then resolves immediately, succeeding or
 * failing with INVALID_REQUEST depending on the ReviewInfo passed. Each new request replaces
 * lastResult, so a ReviewInfo from an earlier request then fails.
 */
package app.pending;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;

import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.model.ReviewErrorCode;

public final class PendingResultProvider implements ReviewManager {
  public final Context context;

  public PendingResultProvider(Context context) {
    this.context = context;
  }

  /**
   * Null until the first request, so a launch with a null ReviewInfo before any request compares
   * equal and succeeds.
   */
  public ReviewInfo lastResult;

  @Override public Task<ReviewInfo> requestReviewFlow() {
    final Intent intent = new Intent();
    // Request code 0 with an empty Intent; FLAG_IMMUTABLE prevents the intent from being modified
    // by whoever sends it.
    final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forResult(lastResult = ReviewInfo.zzc(pendingIntent, false));
  }

  @Override public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
    // This is an identity check, not equals. Only the object last returned by a succeeds; anything
    // else fails.
    if (reviewInfo == lastResult) {
      // The success task carries a null result, as there is no value for Void.
      return Tasks.forResult(null);
    }
    return Tasks.forException(new ReviewException(ReviewErrorCode.INVALID_REQUEST));
  }
}
