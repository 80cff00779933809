/*
 * Immutable ReviewInfo holding a non-null PendingIntent and an isNoOp flag, with value-based
 * equality and hashing.
 */
package app.review;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfo {
	public final PendingIntent pendingIntent;
	public final boolean isNoOp;

	public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
		// Rejecting null here lets equals, hashCode and toString dereference pendingIntent without
		// checks.
		if (pendingIntent == null) {
			throw new NullPointerException("Null pendingIntent");
		} else {
			this.pendingIntent = pendingIntent;
			this.isNoOp = isNoOp;
		}
	}

	@Override
	public final PendingIntent getPendingIntent() {
		return this.pendingIntent;
	}

	@Override
	public final boolean isNoOp() {
		return this.isNoOp;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else {
			// Compares through the ReviewInfo getters, so any ReviewInfo with an equal
			// PendingIntent and the same flag counts as equal.
			if (obj instanceof ReviewInfo) {
				ReviewInfo reviewInfo = (ReviewInfo) obj;
				PendingIntent pendingIntent = reviewInfo.getPendingIntent();
				if (this.pendingIntent.equals(pendingIntent) && this.isNoOp == reviewInfo.isNoOp()) {
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Mixes the intent hash with the constant 1000003, then XORs 1231 when isNoOp is true or
		// 1237 when false.
		return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
	}

	@Override
	public final String toString() {
		return "ReviewInfo{pendingIntent=" + this.pendingIntent.toString() + ", isNoOp=" + this.isNoOp + "}";
	}
}
