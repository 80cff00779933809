/*
 * Task body that calls q3 on the session's connectionManager.m, cast to x6.e_2. It passes the
 * package name, request options from ReviewUtils, and an InAppReviewCallbackStub tied to this
 * session and callback. A RemoteException is logged and then handed to callback.b.
 */
package app.review;

import android.os.RemoteException;
import android.util.Log;

public final class ReviewRequestTask extends x6.h_2 {
	public final ReviewSession session;
	public final o5.j_2 callback;

	public ReviewRequestTask(ReviewSession session, o5.j_2 taskCallback, o5.j_2 callback) {
		super(taskCallback);
		this.session = session;
		this.callback = callback;
	}

	@Override
	public final void a() {
		final o5.j_2 callback = this.callback;
		final ReviewSession reviewSession = this.session;
		x6.e_2 service;

		try {
			service = (x6.e_2) reviewSession.connectionManager.m;
			service.q3(reviewSession.packageName, ReviewUtils.createRequestOptions(), new InAppReviewCallbackStub(reviewSession, callback));
		} catch (RemoteException remoteException) {
			x6.g_2 logger = ReviewSession.logger;
			final Object[] objArray = {reviewSession.packageName};
			logger.getClass();

			// 6 is Log.ERROR, so the message is written only when the "PlayCore" tag allows error
			// logging.
			if (Log.isLoggable("PlayCore", 6)) {
				Log.e("PlayCore", x6.g_2.b(logger.a, "error requesting in-app review for %s", objArray), remoteException);
			}

			// The checked RemoteException is wrapped in a RuntimeException before it reaches
			// callback.b.
			callback.b(new RuntimeException(remoteException));
		}
	}
}
