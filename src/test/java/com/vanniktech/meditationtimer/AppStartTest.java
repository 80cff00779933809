package com.vanniktech.meditationtimer;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test public void launcherActivityStarts() {
    MeditationTimerMainActivity activity = Robolectric.buildActivity(MeditationTimerMainActivity.class).setup().get();
    assertNotNull(activity.findViewById(android.R.id.content));
  }
}
