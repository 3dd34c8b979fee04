/*
 * Drives CalculatorActivity against a fresh ApiStandInServer in each test. pick chooses list items
 * from the dialogs the rows open, and the calculate button sends the request. MainLooper then
 * waits until DialogUtils.loadingDialog closes, after which the answer dialog or the toast is
 * checked.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tools.box.utils.DialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandInServer;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
  private HttpServer server;
  private CalculatorActivity activity;

  @Before
  public void start() throws Exception {
    server = ApiStandInServer.start();
    activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
  }

  @After
  public void stop() {
    // A delay of 0 stops the server at once instead of waiting for open exchanges.
    server.stop(0);
  }

  private void pick(int row, int index) {
    activity.findViewById(row).performClick();
    // Relies on the row's click showing its list dialog synchronously, so that dialog is the
    // latest one.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
  }

  @Test
  public void picksAndShowsTheComputedAnswer() throws Exception {
    pick(R.id.genderLayout, 1);
    pick(R.id.heightLayout, 80);
    pick(R.id.weightLayout, 20);
    // Gender index 1 shows 女, height index 80 shows 160 and weight index 20 shows 50, joined as
    // 女160 50.
    assertEquals("女160 50", text(R.id.genderText) + text(R.id.heightText) + " " + text(R.id.weightText));
    activity.findViewById(R.id.calculateButton).performClick();
    MainLooper.runUntil(() -> !DialogUtils.loadingDialog.isShowing());
    AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
    // 160 cm and 50 kg give 50 / (1.6 × 1.6) ≈ 19.53, shown to one decimal.
    assertTrue(shadowOf(answer).getMessage().toString().startsWith("BMI：19.5\n体重等级：正常"));
  }

  @Test
  public void missingHeightIsToldAndTheLoadingDialogClosed() {
    activity.findViewById(R.id.calculateButton).performClick();
    assertEquals("请选择您的身高", ShadowToast.getTextOfLatestToast());
    assertFalse(DialogUtils.loadingDialog.isShowing());
  }

  @Test
  public void anErrorAnswerIsToasted() throws Exception {
    ((TextView) activity.findViewById(R.id.heightText)).setText("x");
    pick(R.id.weightLayout, 20);
    activity.findViewById(R.id.calculateButton).performClick();
    MainLooper.runUntil(() -> !DialogUtils.loadingDialog.isShowing());
    assertEquals("身高或体重格式错误", ShadowToast.getTextOfLatestToast());
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
