/*
 * Starts the main screen under Robolectric and checks the banner area with its remove-ads button,
 * an interstitial that loads nothing, the rating prompt's launch counter and review flow, and that
 * an RxJava error reaches the log file. Each test sets up its own state: launch counts and asked
 * permissions go into shared preferences before the screen starts, and purchases recorded in
 * PlayStoreStandIn are reset afterwards.
 */
package com.vanniktech.meditationtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.android.billingclient.api.PlayStoreStandIn;
import com.google.android.gms.ads.AdView;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen's banner and interstitial (AdMob stand-in: no fill), the rating prompt and the log trees. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /**
   * Purchases are recorded through static calls on PlayStoreStandIn, so without this reset one
   * test's purchase would unlock products in the next.
   */
  @After public void forgetPurchases() {
    PlayStoreStandIn.reset();
  }

  /**
   * Runs the looper so the first-start dialog shows; getLatestDialog must find one, or the dismiss
   * throws NullPointerException. Resetting the dialog record afterwards makes later
   * getLatestDialog calls see only the dialogs the test opens.
   */
  static ActivityController<MeditationTimerMainActivity> startMain() {
    ActivityController<MeditationTimerMainActivity> controller = Robolectric.buildActivity(MeditationTimerMainActivity.class).setup();
    ShadowLooper.idleMainLooper();
    // The upsale dialog of an old install is not under test here.
    ShadowDialog.getLatestDialog().dismiss();
    ShadowDialog.reset();
    return controller;
  }

  @Test public void bannerAreaHasNoAdAndARemoveAdsButtonThatEndsUnpaid() {
    MeditationTimerMainActivity activity = startMain().get();
    View banner = activity.binding.bannerView;
    assertEquals(View.VISIBLE, banner.getVisibility());
    // Child 0 is the ad view and child 1 the remove-ads button; an ad view with no children has
    // loaded no ad.
    AdView adView = (AdView) activity.binding.bannerView.getChildAt(0);
    assertEquals(0, adView.getChildCount());
    View removeAds = activity.binding.bannerView.getChildAt(1);
    assertEquals("Remove ads", ((TextView) removeAds).getText().toString());
    removeAds.performClick();
    ShadowLooper.idleMainLooper();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("One-time payment – $1.99", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertNull(ShadowToast.getLatestToast());
    // Nothing was bought, so both children remain; the next test shows the count dropping to 0
    // once the product is owned.
    assertEquals(2, activity.binding.bannerView.getChildCount());
  }

  @Test public void bannerIsClearedOnceAdsAreRemoved() {
    ActivityController<MeditationTimerMainActivity> controller = startMain();
    assertEquals(2, controller.get().binding.bannerView.getChildCount());
    PlayStoreStandIn.recordPurchase("remove_ads_in_app");
    // The pause and resume cycle, followed by idling, is what lets the screen see a purchase
    // recorded after it started.
    controller.pause().resume();
    ShadowLooper.idleMainLooper();
    assertEquals(0, controller.get().binding.bannerView.getChildCount());
  }

  @Test public void interstitialWithoutFillRunsTheFallback() {
    MeditationTimerMainActivity activity = startMain().get();
    AtomicBoolean continued = new AtomicBoolean();
    // The callback is a Kotlin function, so the lambda returns Unit.INSTANCE; it sets the flag
    // that the assertion reads.
    activity.getBannerLoader().getValue().showInterstitial(() -> {
      continued.set(true);
      return Unit.INSTANCE;
    });
    ShadowLooper.idleMainLooper();
    // The preloaded ad had no fill, so a loading dialog waits for a new load, which has no fill
    // either; the app goes on without an ad.
    assertTrue(continued.get());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test public void ratingPromptRunsTheReviewFlow() {
    MeditationTimerApplication application = (MeditationTimerApplication) RuntimeEnvironment.getApplication();
    application.getSharedPreferences("rating-prompt", 0).edit().putInt("launches", 4).commit();
    // The notification permission was asked before, so this launch may prompt for a rating.
    application.getSharedPreferences("RxPermission", 0).edit().putStringSet("requested-permissions", Collections.singleton("android.permission.POST_NOTIFICATIONS")).commit();
    startMain();
    // Advances the main looper's clock by one second so the rating runnable, posted shortly after
    // the screen opens, gets to run.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(5, application.getSharedPreferences("rating-prompt", 0).getInt("launches", 0));
    // This host has no Play Store, so Google Play's review flow ends in its error, which the app logs.
    ShadowLog.LogItem logged = ShadowLog.getLogsForTag("RatingPrompt").get(0);
    assertEquals(Log.ERROR, logged.type);
    // The prefix is the message RatingPromptRunnable logs when requestReviewFlow fails; get(0)
    // throws if nothing was logged.
    assertTrue(logged.msg, logged.msg.startsWith("Could not request the review flow"));
  }

  @Test public void rateRowOpensTheStoreAndEndsThePrompts() {
    MeditationTimerSettingsActivity settings = BillingTest.openSettings();
    BillingTest.clickRow(settings, "Rate app");
    Intent store = shadowOf(settings).getNextStartedActivity();
    assertEquals("market://details?id=com.vanniktech.meditationtimer", store.getDataString());
    settings.getSharedPreferences("rating-prompt", 0).edit().putInt("launches", 10).commit();
    settings.getSharedPreferences("RxPermission", 0).edit().putStringSet("requested-permissions", Collections.singleton("android.permission.POST_NOTIFICATIONS")).commit();
    startMain();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // Ten launches became 11, so the run counted a launch. With no RatingPrompt log at all, it
    // stopped at the due check, because on this host the store calls end in a logged error, as the
    // previous test shows.
    assertEquals(11, settings.getSharedPreferences("rating-prompt", 0).getInt("launches", 0));
    assertTrue(ShadowLog.getLogsForTag("RatingPrompt").isEmpty());
  }

  @Test public void errorsReachTheAppsLogFile() throws Exception {
    MeditationTimerMainActivity activity = startMain().get();
    // An error nobody subscribed to goes to the app's global RxJava handler.
    RxJavaPlugins.onError(new IllegalStateException("lost error"));
    File log = new File(activity.getFilesDir(), "logs/log0.txt");
    String text = "";
    // The line reaches the file off the test thread, so the loop rereads the file every 100 ms, at
    // most 50 times (about five seconds), and stops as soon as the text appears.
    for (int i = 0; i < 50 && !text.contains("lost error"); i++) {
      Thread.sleep(100);
      text = log.exists() ? new String(Files.readAllBytes(log.toPath())) : "";
    }
    // Passing the text as the assertion message shows the whole file when the line is missing.
    assertTrue(text, text.contains("E/RxJava: java.lang.IllegalStateException: lost error"));
  }
}
