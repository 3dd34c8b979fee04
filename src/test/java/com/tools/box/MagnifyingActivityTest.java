/*
 * Checks MagnifyingActivity with Robolectric's camera shadows. With a camera, the preview starts
 * on the CameraPreview surface, the seek bar sets the zoom and destroying the activity releases
 * the camera. With no camera, or when opening fails, the activity toasts and finishes.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.tools.box.utils.CameraPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MagnifyingActivityTest {
  @Test
  public void previewsAndTheSeekBarZooms() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    // Camera 0 must be registered before Camera.open(0) can succeed here.
    ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    Camera setup = Camera.open(0);
    Camera.Parameters parameters = setup.getParameters();
    parameters.set("zoom-supported", "true");
    parameters.set("max-zoom", 30);
    setup.setParameters(parameters);
    // Zoom support and a maximum zoom of 30 are set on a camera that is released before the
    // activity opens its own.
    setup.release();

    ActivityController<MagnifyingActivity> controller = Robolectric.buildActivity(MagnifyingActivity.class).setup();
    MagnifyingActivity activity = controller.get();
    CameraPreview preview = (CameraPreview) ((ViewGroup) activity.findViewById(R.id.previewContainer)).getChildAt(0);
    SurfaceHolder holder = preview.getHolder();
    // Nothing creates the surface on its own here, so each registered callback gets surfaceCreated
    // by hand, which runs CameraPreview's setup.
    for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(holder);
    }
    // Reads the activity's private field named camera, so renaming that field breaks this test.
    Camera camera = ReflectionHelpers.getField(activity, "camera");
    assertTrue(shadowOf(camera).isPreviewing());
    assertEquals(holder, shadowOf(camera).getPreviewDisplay());

    ((SeekBar) activity.findViewById(R.id.zoomSeekBar)).setProgress(45);
    // With max-zoom 30, progress 45 must give zoom 15.
    assertEquals(15, camera.getParameters().getZoom());
    controller.destroy();
    assertTrue(shadowOf(camera).isReleased());
  }

  /**
   * Replaces only the no-argument Camera.open, making it throw as if the camera service refused.
   */
  @Implements(Camera.class)
  public static class CameraInUse {
    @Implementation
    protected static Camera open() {
      throw new RuntimeException("Fail to connect to camera service");
    }
  }

  @Test
  @Config(shadows = CameraInUse.class)
  public void aCameraInUseToastsAndFinishes() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    // The camera feature is present this time, so the toast comes from open throwing.
    withoutACameraItToastsAndFinishes();
  }

  @Test
  public void withoutACameraItToastsAndFinishes() {
    MagnifyingActivity activity = Robolectric.buildActivity(MagnifyingActivity.class).setup().get();
    assertEquals("暂未监测到手机相机", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }
}
