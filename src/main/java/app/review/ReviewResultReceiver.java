/*
 * Result receiver that completes its TaskCompletionSource with null on any result, whatever the
 * code or bundle.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
	public final TaskCompletionSource taskCompletionSource;

	public ReviewResultReceiver(Handler handler, TaskCompletionSource taskCompletionSource) {
		super(handler);
		this.taskCompletionSource = taskCompletionSource;
	}

	@Override
	public final void onReceiveResult(int i, Bundle bundle) {
		// trySetResult, unlike setResult, does not throw if the task is already complete, so a
		// repeated result is ignored.
		this.taskCompletionSource.trySetResult(null);
	}
}
