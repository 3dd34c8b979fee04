/*
 * Runs LocationScanActivity against a fresh ApiStandInServer in each test. pick grants storage,
 * opens the screen, waits for its token or token error, answers the picker with a file Uri and
 * advances the clock 2 s. The tests check a real image's labels, an API error toast for a
 * non-image, the failure toast without a token, and a permission request in place of the picker.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.clean.scanlibrary.model.DiscernViewModel;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandInServer;

@RunWith(RobolectricTestRunner.class)
public class LocationScanActivityTest {
  private HttpServer server;

  @Before
  public void start() throws Exception {
    server = ApiStandInServer.start();
  }

  @After
  public void stop() {
    server.stop(0);
  }

  /* opens the screen, waits for its token (or its failure), picks the file and lets the 2 s delay pass */
  private LocationScanActivity pick(File file) throws Exception {
    // READ_MEDIA_IMAGES is the permission PermissionUtils checks on Android 13 and later, so the
    // pick opens the picker.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    LocationScanActivity activity = Robolectric.buildActivity(LocationScanActivity.class).setup().get();
    DiscernViewModel model = ViewModelProviders.of(activity).get(DiscernViewModel.class);
    // Waiting on either LiveData lets the helper also serve the test whose token request fails.
    MainLooper.runUntil(() -> model.getTokenData().getValue() != null || model.getErrorData().getValue() != null);
    activity.findViewById(R.id.pickButton).performClick();
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    // Uri.fromFile gives a file scheme, which FileUriUtils turns straight into the path.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return activity;
  }

  @Test
  public void labelsComputedFromThePickedImageShow() throws Exception {
    File png = File.createTempFile("scan", ".png");
    BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
    // Every pixel is pure blue in RGB, so the expected main colour is 蓝色.
    for (int x = 0; x < 4; x++) for (int y = 0; y < 3; y++) image.setRGB(x, y, 0x0000ff);
    ImageIO.write(image, "png", png);
    LocationScanActivity activity = pick(png);
    TextView result = activity.findViewById(R.id.resultText);
    MainLooper.runUntil(() -> result.getText().length() > 0);
    // Each bean shows as 识别标签：root, then 识别物体：keyword, then a blank line: root 图像-尺寸 with keyword
    // 4x3, then 图像-主色 with 蓝色.
    assertEquals("识别标签：图像-尺寸\n识别物体：4x3\n\n识别标签：图像-主色\n识别物体：蓝色\n\n", result.getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.scanView).getVisibility());
  }

  @Test
  public void aFileThatIsNoImageGetsTheApiErrorToasted() throws Exception {
    File text = File.createTempFile("scan", ".txt");
    // The text file still reads and encodes, so the request goes out and the API's error_msg
    // reaches the toast.
    Files.writeString(text.toPath(), "no image");
    pick(text);
    MainLooper.runUntil(() -> "image format error".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void aPickWithoutATokenToastsTheFailure() throws Exception {
    // baseUrl is reread for each request, so appending /none makes the token request fail.
    System.setProperty("scan.api.url", System.getProperty("scan.api.url") + "/none");
    File text = File.createTempFile("scan", ".txt");
    Files.writeString(text.toPath(), "no image");
    pick(text);
    assertEquals("分析失败,请稍后再试", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void withoutStorageItToastsAndOpensNoPicker() {
    // No permission is granted here, so PermissionUtils requests it and reports a denial.
    LocationScanActivity activity = Robolectric.buildActivity(LocationScanActivity.class).setup().get();
    activity.findViewById(R.id.pickButton).performClick();
    assertEquals("请您检查您的存储权限", ShadowToast.getTextOfLatestToast());
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    // The permission request was the only activity started, so no picker opened.
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }
}
