/*
 * Fills in feedback and submits it, then checks that the form layout is hidden and the thanks
 * layout shown; the back control then finishes the activity.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
  @Test
  public void submitShowsThanksAndBackFinishes() {
    FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.input_feed_back)).setText("好用");
    activity.findViewById(R.id.commit_feed).performClick();
    assertEquals(View.GONE, activity.findViewById(R.id.feed_back_layout_1).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.feed_back_layout_2).getVisibility());
    activity.findViewById(R.id.leftBack).performClick();
    // finish() marks the activity as finishing at once, so no looper run is needed before this
    // check.
    assertTrue(activity.isFinishing());
  }
}
