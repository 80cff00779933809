package app.pending;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.actions.HostActivity;

import o5.l_2;
import o5.y_2;

import app.review.a_2;
import app.review.b_2;
import app.review.c_2;
import app.review.d_2;

public final class PendingResultProvider implements c_2 {
  public final Context context;

  public PendingResultProvider(Context context) {
    this.context = context;
  }

  public d_2 lastResult;

  @Override public y_2 a() {
    final Intent intent = new Intent();
    final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    // The result is kept in lastResult so that b can recognise exactly this instance later.
    return l_2.e(lastResult = new d_2(pendingIntent, false));
  }

  @Override public y_2 b(HostActivity activity, b_2 reviewInfo) {
    // This is an identity check, not equals. Only the object last returned by a succeeds; anything
    // else fails with a_2(-2).
    if (reviewInfo == lastResult) {
      return l_2.e(null);
    }
    return l_2.d(new a_2(-2));
  }
}
