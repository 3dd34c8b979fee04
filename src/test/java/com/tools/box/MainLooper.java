/*
 * Polls because worker threads post at unknown times; running one task per round rechecks the
 * condition after each task.
 */
package com.tools.box;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper one task at a time until the condition holds (HTTP answers arrive from threads). */
final class MainLooper {
  static void runUntil(BooleanSupplier condition) throws InterruptedException {
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    // Idle rounds sleep 5 ms, so with nothing arriving the wait ends after 2000 rounds, roughly 10
    // s.
    for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
      if (main.isIdle()) Thread.sleep(5); else main.runOneTask();
    }
    assertTrue("timed out", condition.getAsBoolean());
  }
}
