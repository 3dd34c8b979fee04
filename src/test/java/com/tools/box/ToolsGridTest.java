/*
 * Robolectric test that sets up MainToolsActivity, checks that its container holds a
 * NewToolsFragment, then clicks twelve buttons in turn and checks which activity each click
 * starts. The two arrays are paired by index, so button i must open screen i, and adding a button
 * means adding its screen at the same position.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tools.box.fragment.NewToolsFragment;
import com.tools.box.setting.SettingToolActivity;
import com.tools.box.tools.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsGridTest {
  @Test
  public void launcherShowsTheGridAndEachButtonOpensItsScreen() {
    MainToolsActivity activity = Robolectric.buildActivity(MainToolsActivity.class).setup().get();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewToolsFragment);
    int[] buttons = {R.id.settings, R.id.magnifier, R.id.running, R.id.rubbish, R.id.pictureCompress,
        R.id.pictureWater, R.id.pictureColor, R.id.pictureUrl, R.id.locationScan, R.id.compass, R.id.ruler, R.id.draw};
    Class<?>[] screens = {SettingToolActivity.class, MagnifyingActivity.class, RunningActivity.class,
        RubbishActivity.class, PictureCompressActivity.class, PictureWaterActivity.class, PictureColorActivity.class,
        PictureUrlActivity.class, LocationScanActivity.class, CompassActivity.class, RulerActivity.class, DrawActivity.class};
    for (int i = 0; i < buttons.length; i++) {
      activity.findViewById(buttons[i]).performClick();
      // getNextStartedActivity takes the oldest recorded intent off the queue, so each pass checks
      // the intent from its own click; if a click starts nothing it returns null and the next line
      // throws.
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(screens[i].getName(), started.getComponent().getClassName());
      // resolveActivity gives null when no activity in the manifest matches the intent, so this
      // catches a screen class that exists but is not declared.
      assertNotNull("registered", activity.getPackageManager().resolveActivity(started, 0));
    }
  }
}
