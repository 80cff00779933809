/*
 * Each test opens the settings screen once, clicks a row by its title through clickRow, runs the
 * main looper and receives the activity the row started, if any. open() checks that this intent
 * targets the expected class and then builds that activity. Results are read back from prefs()
 * (the app component's userSettings), from row summaries, from the latest dialog or from started
 * intents. Every built activity goes through track, so tearDown can take the live ones through
 * pause, stop and destroy. Static state that outlives a test's Application is cleared by
 * reflection: FileProvider's root cache in tearDown, and WorkManager's and the permission helper's
 * instances before the tests that use them.
 */
package com.vanniktech.meditationtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.PreferenceFragmentCompat;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.meditation.MeditationPreferences;
import com.android.billingclient.api.PlayStoreStandIn;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.legal.privacypolicy.PrivacyPolicyActivity;
import com.vanniktech.feature.legal.termsandconditions.TermsAndConditionsActivity;
import com.vanniktech.feature.meditationtimer.MeditationTimerSoundKt;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.rxpermission.ShadowActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen: every row it shows (but the data and premium rows) and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class SettingsActivityTest {
  /**
   * This stays null until openSettings builds it. Every clickRow in one test then works on the
   * same screen instance.
   */
  private MeditationTimerSettingsActivity settings;

  /**
   * This holds every controller built through track, so tearDown can end the activities that are
   * still alive.
   */
  private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

  /**
   * Ends the test's activities: AppCompat keeps the live ones in a static set and would recreate
   * them when the next test's app start applies its night mode.
   */
  @After public void tearDown() throws ReflectiveOperationException {
    PlayStoreStandIn.reset();
    // FileProvider keeps its roots per authority statically, with this test's data directory.
    java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((java.util.Map<?, ?>) roots.get(null)).clear();
    // Only activities still alive are taken through pause, stop and destroy. Ones already
    // destroyed during the test are left alone.
    for (ActivityController<?> controller : opened) {
      if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
    }
  }

  /**
   * It returns the same controller, so a call chains straight into setup().
   */
  private <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
    opened.add(controller);
    return controller;
  }

  @Test public void mainMenuOpensSettings() {
    MeditationTimerMainActivity main = track(Robolectric.buildActivity(MeditationTimerMainActivity.class)).setup().get();
    shadowOf(main).clickMenuItem(R.id.menuMainActivitySettings);
    // Idling runs the menu's click handling, so the settings start is recorded before it is read.
    idle();
    assertEquals(MeditationTimerSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  // --- Theme colour -----------------------------------------------------------------------------

  @Test public void colorPickerSavesValidHexAndRefusesInvalid() {
    // With this purchase recorded, saving applies the colour. In
    // colorPickerWithoutPurchaseOffersItAndResetNeedsNone, the same save without a purchase shows
    // an offer instead.
    PlayStoreStandIn.recordPurchase("unlimited_colors");
    ColorPreferencePickerActivity picker = open(ColorPreferencePickerActivity.class, clickRow("Color"));
    EditText hex = picker.findViewById(R.id.hex);
    hex.getText().clear();
    hex.getText().append("3366FG"); // typed: 'G' is no hex digit, the edit is refused
    assertEquals("", hex.getText().toString());
    hex.getText().append("3366FF");
    hex.getText().append("0"); // a seventh digit is refused too
    assertEquals("3366FF", hex.getText().toString());
    assertEquals("51", ((EditText) picker.findViewById(R.id.red).findViewById(R.id.editText)).getText().toString()); // 0x33
    picker.findViewById(R.id.save).performClick();
    idle();
    // The six typed digits become an opaque colour: "3366FF" is stored as 0xFF3366FF, with alpha
    // FF in front.
    assertEquals(0xFF3366FF, prefs().getColor().value);
    // After a save, the picker starts the main activity, so the screens are built again with the
    // new colour.
    assertEquals(MeditationTimerMainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void colorPickerPaletteStoresPickedColor() {
    PlayStoreStandIn.recordPurchase("unlimited_colors");
    Intent intent = clickRow("Color");
    // The palette passed in the intent is compared with the drawn colour views. Equal counts show
    // that each entry is drawn, and index 2 picks the same colour in both lists.
    List<design.Color> colors = intent.getParcelableArrayListExtra("arg-colors");
    ColorPreferencePickerActivity picker = open(ColorPreferencePickerActivity.class, intent);
    List<View> colorViews = new java.util.ArrayList<>();
    findIds(picker.findViewById(R.id.recyclerView), R.id.colorView, colorViews);
    assertEquals(colors.size(), colorViews.size());
    // The colour view may not be clickable itself, so the click goes to its nearest clickable
    // ancestor, the palette item.
    clickable(colorViews.get(2)).performClick();
    idle();
    assertEquals(colors.get(2).value, prefs().getColor().value);
  }

  @Test public void colorPickerWithoutPurchaseOffersItAndResetNeedsNone() {
    ColorPreferencePickerActivity picker = open(ColorPreferencePickerActivity.class, clickRow("Color"));
    ((EditText) picker.findViewById(R.id.hex)).setText("3366FF");
    picker.findViewById(R.id.save).performClick();
    idle();
    // Without a purchase, save opens the offer dialog and leaves the colour unset (null).
    assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the purchase offer
    assertNull(prefs().getColor());

    // The colour is set directly, so the reset menu item has something to clear, and it clears it
    // with no purchase recorded.
    prefs().setColor(new design.Color(0xFF3366FF));
    shadowOf(picker).clickMenuItem(R.id.menuColorPickerActivityReset);
    idle();
    assertNull(prefs().getColor()); // back to the theme's own colour
  }

  // --- Appearance drop-downs and checkboxes -------------------------------------------------------

  @Test public void toolbarColorRowStoresPick() {
    clickRow("Toolbar");
    pickInSheet("Secondary");
    assertEquals("COLOR_SECONDARY", prefs().getToolbarColor().name());
    // A toolbar pick, like a colour save, restarts at the main activity.
    assertEquals(MeditationTimerMainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void nightModeRowStoresPick() {
    clickRow("Night mode");
    // The pick recreates the screen at once, as on a phone; the looper is not run afterwards since
    // Robolectric can't remove the closing sheet's window from the recreated activity.
    clickable(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No")).performClick();
    // The pick is both stored and applied as AppCompat's default night mode.
    assertEquals("NO", prefs().getNightMode().name());
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
  }

  @Test public void oledRowStoresValue() {
    Intent restart = clickRow("Pure black in night mode");
    assertFalse(prefs().isOled());
    assertEquals(MeditationTimerMainActivity.class.getName(), restart.getComponent().getClassName()); // screens are built anew
  }

  @Test public void keepScreenOnOffOffersBatterySettings() {
    clickRow("Keep screen on");
    // Turning the setting off also shows a dialog whose positive button opens the system battery
    // optimisation list.
    assertFalse(prefs().getKeepScreenOn());
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
  }

  @Test public void meditationCheckboxesStoreValues() {
    clickRow("Show remaining time");
    clickRow("Sound when starting");
    clickRow("Double sound at the end");
    clickRow("Vibrate");
    // A single click flips a checkbox, so these reads show that the first two rows start checked
    // and the last two unchecked.
    assertFalse(prefs().getShowRemaining());
    assertFalse(prefs().getSoundWhenStarting());
    assertTrue(prefs().getDoubleSoundAtEnd());
    assertTrue(prefs().getVibrate());
  }

  @Test public void soundChannelRowStoresPick() {
    clickRow("Sound channel");
    pickInSheet("Media");
    assertEquals("MEDIA", prefs().getSoundChannel().name());
    // The row's summary shows the label of the picked option.
    assertEquals("Media", summary("Sound channel"));
  }

  @Test public void doNotDisturbRowStoresPickAndAsksForPolicyAccess() {
    clickRow("Do not disturb");
    pickInSheet("Priority only");
    assertEquals("PRIORITY_ONLY", prefs().getDoNotDisturb().name());
    // After storing the pick, the screen opens the system page for notification policy access.
    assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
  }

  // --- Reminder -----------------------------------------------------------------------------------

  @Test public void reminderRowAsksPermissionPicksTimeAndSchedulesWorker() {
    // WorkManager must be set up with a direct executor before the row schedules the reminder, so
    // the enqueue is finished when the test reads the work.
    initWorkManager();
    // The helper is cleared so it is built again for this test's Application before the row asks
    // for the permission.
    forgetPermissionHelper();
    Intent request = clickRow("Reminder time");
    ShadowActivity permissionScreen = open(ShadowActivity.class, request);
    shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    // A grant result of 0 is PackageManager.PERMISSION_GRANTED. After idling, the row continues to
    // its time picker.
    permissionScreen.onRequestPermissionsResult(42, new String[] {android.Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
    idle();
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateTime(6, 45);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // The summary is written in 12-hour form, while the scheduler keeps the time as 06:45.
    assertEquals("6:45 AM", summary("Reminder time"));
    assertEquals("06:45", MeditationTimerSoundKt.getAppComponent(settings).getReminderScheduler().reminderTime().toString());
    // The row enqueues unique work named "meditation-reminder". With the direct executor, its
    // state is already ENQUEUED.
    List<WorkInfo> work = get(WorkManager.getInstance(settings).getWorkInfosForUniqueWork("meditation-reminder"));
    assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
  }

  @Test public void reminderPermissionDeniedOpensNoPicker() {
    forgetPermissionHelper();
    ShadowActivity permissionScreen = open(ShadowActivity.class, clickRow("Reminder time"));
    // A result of -1 is PackageManager.PERMISSION_DENIED. The permission screen finishes and no
    // time picker is opened.
    permissionScreen.onRequestPermissionsResult(42, new String[] {android.Manifest.permission.POST_NOTIFICATIONS}, new int[] {-1});
    idle();
    assertTrue(permissionScreen.isFinishing());
    // The latest dialog may be null here, and instanceof is then false as well.
    assertFalse(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
  }

  /**
   * The reminder is due a day at most after it is scheduled, a time WorkManager measures with the
   * wall clock, which Robolectric doesn't move: the scheduled work runs here as WorkManager runs
   * it once due, through its worker factory with the stored input.
   */
  @Test public void scheduledReminderWorkerPostsNotification() throws Exception {
    initWorkManager();
    Context context = RuntimeEnvironment.getApplication();
    ((com.vanniktech.feature.notifications.LocalNotificationsScheduler) context).schedule();
    androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImpl.getInstance(context);
    java.util.UUID id = get(workManager.getWorkInfosForUniqueWork("meditation-reminder")).get(0).getId();
    // The work's stored spec, with its worker class name and input data, is read on a separate
    // thread while the test waits on the future.
    androidx.work.impl.model.WorkSpec spec = java.util.concurrent.Executors.newSingleThreadExecutor()
        .submit(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(id.toString())).get();
    // The parameters copy what WorkManager would pass: the spec's id and input, no tags, run
    // attempt 0, generation 0, and a direct executor, so startWork runs on this thread.
    androidx.work.WorkerParameters parameters = new androidx.work.WorkerParameters(id, spec.input, java.util.Collections.emptyList(),
        new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
    // The configured factory builds the worker, and the default fallback builds it from the class
    // name if that factory returns none.
    androidx.work.ListenableWorker worker = workManager.getConfiguration().getWorkerFactory().createWorkerWithDefaultFallback(context, spec.workerClassName, parameters);
    assertTrue(get(worker.startWork()) instanceof androidx.work.ListenableWorker.Result.Success);

    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    // Exactly one notification is posted, the reminder, with its own title and small icon.
    assertEquals(1, posted.size());
    assertEquals(context.getString(R.string.meditation_timer_reminder_title), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals(R.drawable.meditation_timer_ic_notification, posted.get(0).getSmallIcon().getResId());
  }

  // --- Languages ----------------------------------------------------------------------------------

  @Test public void languagesScreenListsTranslationsAndResets() {
    // A locale is set first, so the reset button has something to clear.
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("de"));
    LocalesActivity locales = open(LocalesActivity.class, clickRow("Languages"));
    View root = locales.findViewById(android.R.id.content);
    assertNotNull(findText(root, "Deutsch"));
    // Each language is listed under its own name, as in "Deutsch".
    assertNotNull(findText(root, "Português (Portugal)"));
    locales.findViewById(R.id.contributeButton).performClick();
    idle();
    // The contribute button starts an activity that carries the mail intent in EXTRA_INTENT.
    Intent mail = shadowOf(locales).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto", mail.getData().getScheme()); // the contribute e-mail
    locales.findViewById(R.id.resetButton).performClick();
    // Reset leaves an empty locale list, so the app follows the system locales again.
    assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty());
  }

  // --- Legal --------------------------------------------------------------------------------------

  @Test public void privacyPolicyScreenLoadsItsPage() throws Exception {
    PrivacyPolicyActivity screen = open(PrivacyPolicyActivity.class, clickRow("Privacy policy"));
    assertEquals("file:///android_asset/privacy_policy.html", shadowOf(findWebView(screen.findViewById(android.R.id.content))).getLastLoadedUrl());
    // read() returns -1 only for an empty stream, so the asset is present and has content.
    assertTrue(screen.getAssets().open("privacy_policy.html").read() != -1); // the page ships with the app
  }

  @Test public void termsAndConditionsScreenLoadsItsPage() throws Exception {
    TermsAndConditionsActivity screen = open(TermsAndConditionsActivity.class, clickRow("Terms and conditions"));
    assertEquals("file:///android_asset/terms_and_conditions.html", shadowOf(findWebView(screen.findViewById(android.R.id.content))).getLastLoadedUrl());
    assertTrue(screen.getAssets().open("terms_and_conditions.html").read() != -1);
  }

  // --- More ---------------------------------------------------------------------------------------

  @Test public void contactRowSendsMailWithLogs() {
    // The contact row starts an activity that wraps a SEND intent. The non-null stream extra is
    // its attachment.
    Intent send = clickRow("Contact").getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test public void shareRowSharesStoreLink() {
    Intent send = clickRow("Share app").getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(settings.getPackageName()));
  }

  @Test public void rateAndMoreAppsRowsOpenStore() {
    openSettings();
    // The rate row opens the store's details page for this package.
    assertEquals("market://details?id=" + settings.getPackageName(), clickRow("Rate app").getDataString());
    assertTrue(clickRow("More apps").getDataString().startsWith("market://dev"));
  }

  @Test public void versionRowShowsVersion() {
    openSettings();
    // The version row is found by its exact text in the preference list.
    assertNotNull(findText(list(), "Version 1.0.0"));
  }

  // --- Helpers ------------------------------------------------------------------------------------

  private void openSettings() {
    // The screen is built only once per test. Idling lets the preference fragment attach and fill
    // its list before rows are searched.
    if (settings == null) {
      settings = track(Robolectric.buildActivity(MeditationTimerSettingsActivity.class)).setup().get();
      idle();
    }
  }

  private ViewGroup list() {
    // The fragment is found by the tag "SettingsFragment". Its list view's direct children are the
    // rows.
    PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentByTag("SettingsFragment");
    return fragment.getListView();
  }

  /** Clicks the settings row titled {@code title}; returns the activity it started, if any. */
  private Intent clickRow(String title) {
    openSettings();
    // A title that is not drawn makes findText return null, and the test fails in the loop below.
    // The tall screen in the class's Config lets the list lay out every row, so rows far down can
    // be found.
    View text = findText(list(), title);
    View row = text;
    while (row.getParent() != list()) row = (View) row.getParent();
    row.performClick();
    idle();
    // getNextStartedActivity removes and returns the oldest recorded start, or null if the click
    // started nothing.
    return shadowOf(settings).getNextStartedActivity();
  }

  private String summary(String title) {
    View row = findText(list(), title);
    while (row.getParent() != list()) row = (View) row.getParent();
    // The summary is the row's android.R.id.summary view, so this reads what the preference shows
    // under its title.
    return ((TextView) row.findViewById(android.R.id.summary)).getText().toString();
  }

  private void pickInSheet(String option) {
    clickable(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option)).performClick();
    idle();
  }

  private static View clickable(View view) {
    while (!view.isClickable()) view = (View) view.getParent();
    return view;
  }

  /**
   * The intent's target class is checked before the activity is built, so a row that opened the
   * wrong screen fails here.
   */
  private <T extends Activity> T open(Class<T> type, Intent intent) {
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T activity = track(Robolectric.buildActivity(type, intent)).setup().get();
    idle();
    return activity;
  }

  private MeditationPreferences prefs() {
    return MeditationTimerSoundKt.getAppComponent(RuntimeEnvironment.getApplication()).userSettings;
  }

  /** WorkManager keeps its instance in statics, which outlive each test's Application. */
  private static void initWorkManager() {
    // Both statics are nulled, because WorkManager.initialize throws when an instance already
    // exists. The direct executor runs WorkManager's background work on the calling thread.
    setStatic(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance");
    setStatic(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance");
    WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
  }

  /** The permission helper keeps its instance (and so an earlier test's Application) in a static. */
  private static void forgetPermissionHelper() {
    setStatic(ca.RealRxPermission.class, "instance");
  }

  /**
   * A missing field becomes an AssertionError, which fails the test with the reflective cause.
   */
  private static void setStatic(Class<?> type, String name) {
    try {
      java.lang.reflect.Field field = type.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * This blocks until the future completes and turns any failure or interruption into an
   * AssertionError.
   */
  private static <T> T get(com.google.common.util.concurrent.ListenableFuture<T> future) {
    try {
      return future.get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static void idle() {
    // This runs only the main-looper tasks already due. Delayed ones wait for the looper clock to
    // advance.
    ShadowLooper.idleMainLooper();
  }

  private static View findText(View view, String text) {
    // contentEquals compares the characters only, so styled text still matches. The first
    // depth-first match is returned.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Unlike findText, this collects every match, nested ones too, in depth-first order.
   */
  private static void findIds(View view, int id, List<View> found) {
    if (view.getId() == id) found.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findIds(((ViewGroup) view).getChildAt(i), id, found);
    }
  }

  /**
   * This returns the first WebView found depth-first, or null if the tree has none.
   */
  private static WebView findWebView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = findWebView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
