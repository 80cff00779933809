/*
 * Holds a ReviewSession, an x6.g_2 tagged "OnRequestInstallCallback" and an o5.j_2 callback; the
 * constructor registers itself under the descriptor string through attachInterface.
 */
package app.review;

public final class InAppReviewCallbackStub extends x6.f_2 {
	public final ReviewSession session;
	public final x6.g_2 logger;
	public final o5.j_2 callback;

	public InAppReviewCallbackStub(ReviewSession session, o5.j_2 callback) {
		attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
		this.session = session;
		this.logger = new x6.g_2("OnRequestInstallCallback");
		this.callback = callback;
	}
}
