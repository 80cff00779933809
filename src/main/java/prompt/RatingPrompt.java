package prompt;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.concurrent.TimeUnit;

import app.pending.PendingResultProvider;
import kotlinx.datetime.Clock;

/**
 * The app's rating store and in-app review prompt. The prompt is due once the app has been opened
 * LAUNCHES_BEFORE_PROMPT times, at most every DAYS_BETWEEN_PROMPTS days, and never again once the
 * user has rated the app (the "Rate app" row). Debug builds ask the app's fake review manager
 * instead of Google Play.
 */
public final class RatingPrompt {
    public static final String PREFERENCES_NAME = "rating-prompt";
    public static final String KEY_LAUNCHES = "launches";
    public static final String KEY_RATED = "rated";
    public static final String KEY_LAST_PROMPTED = "last-prompted";
    public static final int LAUNCHES_BEFORE_PROMPT = 5;
    public static final long DAYS_BETWEEN_PROMPTS = 30L;

    public final Context context;
    public final Clock clock;
    public final boolean fakeReviews;
    private final SharedPreferences preferences;
    private ReviewManager reviewManager;

    public RatingPrompt(Context context, Clock clock, boolean fakeReviews) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.clock = clock;
        this.fakeReviews = fakeReviews;
        this.preferences = this.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Counts one more opening of the app. */
    public void registerLaunch() {
        preferences.edit().putInt(KEY_LAUNCHES, preferences.getInt(KEY_LAUNCHES, 0) + 1).apply();
    }

    public int getLaunches() {
        return preferences.getInt(KEY_LAUNCHES, 0);
    }

    public boolean isRated() {
        return preferences.getBoolean(KEY_RATED, false);
    }

    /** Whether the review prompt should be offered now. */
    public boolean isDue() {
        if (isRated() || getLaunches() < LAUNCHES_BEFORE_PROMPT) {
            return false;
        }
        long lastPrompted = preferences.getLong(KEY_LAST_PROMPTED, -1L);
        return lastPrompted < 0L || now() - lastPrompted >= TimeUnit.DAYS.toMillis(DAYS_BETWEEN_PROMPTS);
    }

    /** The review flow was shown (whether or not the user reviewed: Google Play does not tell). */
    public void markPrompted() {
        preferences.edit().putLong(KEY_LAST_PROMPTED, now()).apply();
    }

    /** The user went to rate the app: the prompt is not offered any more. */
    public void markRated() {
        preferences.edit().putBoolean(KEY_RATED, true).apply();
    }

    /** Google Play's review manager, or the app's fake one in debug builds. */
    public synchronized ReviewManager getReviewManager() {
        if (reviewManager == null) {
            reviewManager = fakeReviews ? new PendingResultProvider(context) : ReviewManagerFactory.create(context);
        }
        return reviewManager;
    }

    private long now() {
        return clock.now().toEpochMilliseconds();
    }
}
