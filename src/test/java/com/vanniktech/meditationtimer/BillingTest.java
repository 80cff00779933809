/*
 * Drives the app's paid products through PlayStoreStandIn under Robolectric: the purchase dialogs
 * for premium and remove ads, the support-me sheet, the unlock dialogs that guard colours and
 * custom sounds, the main screen's upsale dialog and the messages shown when billing is
 * unavailable. The static helpers find views by their text, lay screens out tall, click settings
 * rows and press dialog buttons. Each click helper idles the main looper, so posted work has run
 * before the test asserts. AdsTest reuses openSettings and clickRow.
 */
package com.vanniktech.meditationtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.android.billingclient.api.PlayStoreStandIn;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Premium, remove ads, support me, the unlock dialog and the upsale dialog, against the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
  /**
   * Purchases are recorded through static calls, so they are forgotten after each test.
   */
  @After public void forgetPurchases() {
    PlayStoreStandIn.reset();
  }

  /**
   * Searches depth first, children in index order, and returns the first TextView whose characters
   * equal text, or null when none matches; contentEquals compares a styled CharSequence by its
   * characters.
   */
  static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * clickRow finds a row by its title view, which exists only for bound rows, so the decor view is
   * measured and laid out at 1080 by 8000 pixels before any click.
   */
  static MeditationTimerSettingsActivity openSettings() {
    MeditationTimerSettingsActivity activity = Robolectric.buildActivity(MeditationTimerSettingsActivity.class).setup().get();
    View root = activity.getWindow().getDecorView();
    // Tall enough for every row to be bound.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 8000);
    return activity;
  }

  /** Clicks the settings row with that title and runs what it posts. */
  static void clickRow(Activity activity, String title) {
    ((View) findText(activity.getWindow().getDecorView(), title).getParent().getParent()).performClick();
    // The click above lands on the title's grandparent, the row view; a title that isn't on screen
    // makes findText return null, and that line then throws NullPointerException.
    ShadowLooper.idleMainLooper();
  }

  /**
   * The cast throws ClassCastException when the latest dialog is, for example, a bottom sheet; the
   * method returns null when no dialog was shown.
   */
  static AlertDialog latestAlert() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  static String message(Dialog dialog) {
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  static void press(AlertDialog dialog, int which) {
    dialog.getButton(which).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test public void premiumRowShowsPriceAndEndsUnpaid() {
    MeditationTimerSettingsActivity activity = openSettings();
    clickRow(activity, "Premium");
    AlertDialog dialog = latestAlert();
    // The premium message has more text before the price, so only its end is checked; the
    // remove-ads dialog's message is the price alone.
    assertTrue(message(dialog), message(dialog).endsWith("One-time payment – $1.99"));
    press(dialog, AlertDialog.BUTTON_POSITIVE);
    assertFalse(dialog.isShowing());
    assertNull(ShadowToast.getLatestToast());
    // Nothing was bought: the row offers premium again.
    clickRow(activity, "Premium");
    // A new dialog object on the second click shows that the row still offers the purchase after
    // the first one ended unpaid.
    assertNotEquals(dialog, latestAlert());
    assertTrue(latestAlert().isShowing());
  }

  @Test public void recordedPurchaseUnlocksPremiumAndRemoveAdsRows() {
    // The purchase is recorded before the screen opens, so the first purchases query already sees
    // it. Only premium is recorded, yet the Remove ads row also reports that ads are removed.
    PlayStoreStandIn.recordPurchase("premium");
    MeditationTimerSettingsActivity activity = openSettings();
    clickRow(activity, "Premium");
    assertEquals("You already have Premium.", ShadowToast.getTextOfLatestToast());
    clickRow(activity, "Remove ads");
    assertEquals("Ads are already removed.", ShadowToast.getTextOfLatestToast());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test public void removeAdsRowShowsPriceAndEndsUnpaid() {
    MeditationTimerSettingsActivity activity = openSettings();
    clickRow(activity, "Remove ads");
    AlertDialog dialog = latestAlert();
    assertEquals("One-time payment – $1.99", message(dialog));
    press(dialog, AlertDialog.BUTTON_POSITIVE);
    assertNull(ShadowToast.getLatestToast());
    clickRow(activity, "Remove ads");
    assertTrue(latestAlert().isShowing());
  }

  @Test public void supportMeSheetListsProductsAndEndsUnpaid() {
    MeditationTimerSettingsActivity activity = openSettings();
    clickRow(activity, "Support me");
    BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
    View root = sheet.getWindow().getDecorView();
    assertNotNull(findText(root, "support_me_in_app_dinner ($1.99)"));
    assertNotNull(findText(root, "support_me_in_app_eating_out ($1.99)"));
    ((View) findText(root, "support_me_in_app_breakfast ($1.99)").getParent()).performClick();
    // The click above lands on the breakfast title's parent, the item row; idling then runs the
    // purchase, which ends without one.
    ShadowLooper.idleMainLooper();
    assertFalse(sheet.isShowing());
    // Cancelled: no thank-you.
    assertNull(ShadowToast.getLatestToast());
  }

  /**
   * The same colour action runs twice: without unlimited_colors it only shows the unlock dialog,
   * and once that product is recorded it saves the colour and starts the main screen.
   */
  @Test public void unlockDialogGuardsColourUntilPurchased() {
    int green = 0xff00ff00;
    ColorPreferencePickerActivity picker = Robolectric.buildActivity(ColorPreferencePickerActivity.class).setup().get();
    // What a colour cell's click does.
    picker.dispatchColorAction(green);
    ShadowLooper.idleMainLooper();
    AlertDialog dialog = latestAlert();
    assertTrue(message(dialog), message(dialog).startsWith("Unlock Unlimited colors for $1.99"));
    assertTrue(message(dialog), message(dialog).endsWith("Or get Premium (unlimited colors, your own sounds and no ads) for $1.99"));
    press(dialog, AlertDialog.BUTTON_NEGATIVE);
    assertNull(shadowOf(picker).getNextStartedActivity());
    // A null colour in the user settings means declining saved nothing.
    assertNull(MeditationTimerSoundKt.getAppComponent(picker).userSettings.getColor());

    PlayStoreStandIn.recordPurchase("unlimited_colors");
    picker.dispatchColorAction(green);
    ShadowLooper.idleMainLooper();
    Intent started = shadowOf(picker).getNextStartedActivity();
    assertEquals(MeditationTimerMainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(green, MeditationTimerSoundKt.getAppComponent(picker).userSettings.getColor().value);
  }

  @Test public void unlockDialogGuardsCustomSoundsUntilPurchased() {
    MeditationTimerConfigurationActivity editor = Robolectric.buildActivity(MeditationTimerConfigurationActivity.class).setup().get();
    View root = editor.getWindow().getDecorView();
    // The screen is laid out at 1080 by 4000 pixels so the sound wave view has a size and can be
    // clicked.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 4000);
    root.findViewById(R.id.soundWaveView).performClick();
    ShadowLooper.idleMainLooper();
    View addOwnSound = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add your own sound");
    addOwnSound.performClick();
    ShadowLooper.idleMainLooper();
    AlertDialog dialog = latestAlert();
    assertTrue(message(dialog), message(dialog).startsWith("Unlock Custom sounds for $1.99"));
    press(dialog, AlertDialog.BUTTON_NEGATIVE);
    assertNull(shadowOf(editor).getNextStartedActivity());

    PlayStoreStandIn.recordPurchase("unlimited_audios");
    addOwnSound.performClick();
    ShadowLooper.idleMainLooper();
    Intent chooser = shadowOf(editor).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("audio/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
  }

  @Test public void upsaleDialogOnMainScreenEndsUnpaid() {
    // The screen is built without startMain, which would dismiss the very upsale dialog this test
    // checks.
    MeditationTimerMainActivity activity = Robolectric.buildActivity(MeditationTimerMainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    AlertDialog dialog = latestAlert();
    assertTrue(message(dialog), message(dialog).startsWith("Meditation Timer Premium unlocks:"));
    press(dialog, AlertDialog.BUTTON_POSITIVE);
    assertNull(ShadowToast.getLatestToast());
    assertEquals(2, activity.binding.bannerView.getChildCount());
    // Offered once per install age: the next start shows no dialog.
    ShadowDialog.reset();
    // A second main screen in the same test shows no dialog, so the record that the upsale was
    // offered persists across activity instances.
    Robolectric.buildActivity(MeditationTimerMainActivity.class).setup();
    ShadowLooper.idleMainLooper();
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test public void unavailableBillingIsReported() {
    // With billing reported unavailable, the premium dialog shows no price, confirming it toasts
    // that purchases aren't supported, and the support-me row toasts the generic error.
    PlayStoreStandIn.setBillingAvailable(false);
    MeditationTimerSettingsActivity activity = openSettings();
    clickRow(activity, "Premium");
    // No price without billing.
    assertFalse(message(latestAlert()).contains("$"));
    press(latestAlert(), AlertDialog.BUTTON_POSITIVE);
    assertEquals("In-app purchases are not supported on this device.", ShadowToast.getTextOfLatestToast());
    clickRow(activity, "Support me");
    assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
  }
}
