package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Completes the task with null whatever the result code or bundle, so callers learn only that the
 * flow finished.
 */
public final class ReviewResultReceiver extends ResultReceiver {
	public final o5.j_2 taskCompletionSource;

	public ReviewResultReceiver(Handler handler, o5.j_2 taskCompletionSource) {
		super(handler);
		this.taskCompletionSource = taskCompletionSource;
	}

	@Override
	public final void onReceiveResult(int i, Bundle bundle) {
		this.taskCompletionSource.c(null);
	}
}
