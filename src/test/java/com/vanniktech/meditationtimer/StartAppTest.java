/*
 * Starts the app the way the launcher does, waits for the main list to load, draws the window into
 * a PNG and prints each visible text. The activity class comes from the manifest's launch intent,
 * so a change to the launcher activity is picked up without editing the test.
 */
package com.vanniktech.meditationtimer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does: the manifest's Application, then the activity the launcher intent
 * names. Saves the screen to target/main-screen.png and prints its texts.
 * Run: mvn -B -o test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
  @Test public void startsToTheMainScreen() throws IOException, InterruptedException {
    android.app.Application application = RuntimeEnvironment.getApplication();
    assertEquals(MeditationTimerApplication.class, application.getClass());
    // Resolved from the manifest; without a launcher activity this is null and the next line
    // throws.
    Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    Activity activity = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
    // The list comes from the database on a background thread.
    long deadline = System.currentTimeMillis() + 10_000;
    // Polls for up to 10 s, idling the main looper so results posted back from the background
    // thread run, and stops once the list has a child. If time runs out, the test goes on and
    // draws an empty list.
    while (System.currentTimeMillis() < deadline && ((android.view.ViewGroup) activity.findViewById(R.id.recyclerView)).getChildCount() == 0) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }

    View root = activity.getWindow().getDecorView();
    // The window is measured and laid out explicitly at the bitmap's size, so the drawing fills
    // the 1080×1920 bitmap exactly.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The path is relative to the working directory; if the target folder is missing, this throws
    // IOException and the test fails.
    try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    printTexts(root);
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activityClass(Intent launcher) {
    try {
      return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Walks the view tree depth-first, skipping any view that is not VISIBLE together with all its
   * children, and prints non-empty TextView texts, which include buttons.
   */
  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
