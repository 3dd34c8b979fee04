/*
 * Shows a live camera preview and lets a seek bar set the camera zoom, so the screen works as a
 * magnifier. setupCamera opens the camera, adds its preview to the layout and maps seek bar
 * progress onto the zoom range. onDestroy releases the camera.
 */
package com.tools.box;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.databinding.MagnifyingBinding;
import com.tools.box.utils.CameraPreview;

/**
 * 放大镜
 */
public final class MagnifyingActivity extends AppCompatActivity {
    private MagnifyingBinding binding;

    private Camera camera;

    /* 最大缩放值 */
    private int maxZoom;

    /* 缩放系数 */
    private int zoomStep;

    private final boolean hasCameraFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Camera.open throws when the camera is unavailable. That case returns null, which setupCamera
     * then treats as no camera.
     */
    public final Camera openCamera() {
        try {
            return Camera.open();
        } catch (Exception e) {
            return null;
        }
    }

    private final void setupCamera() {
        if (!hasCameraFeature(this)) {
            Toast.makeText(this, "暂未监测到手机相机", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        /* 开启摄像头 */
        camera = openCamera();

        CameraPreview cameraPreview;
        cameraPreview = camera == null ? null : new CameraPreview(this, camera);

        if (binding != null) {
            if (cameraPreview != null)
                binding.previewContainer.addView(cameraPreview);

            Camera.Parameters parameters = camera == null ? null : camera.getParameters();

            // parameters is null when the camera failed to open, e.g. in use elsewhere: handled as no camera.
            if (parameters == null) {
                Toast.makeText(this, "暂未监测到手机相机", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            }

            /* 最大缩放值 */
            maxZoom = parameters.getMaxZoom();

            // With maxZoom 30, zoomStep is 3. A maxZoom above 100 makes it 0, and a maxZoom of 0
            // leaves it 0; in both cases the seek bar changes no zoom.
            if (maxZoom > 0)
                /* 缩放系数 */
                zoomStep = 100 / maxZoom;

            binding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // With zoomStep 3 and maxZoom 30, progress 60 sets zoom 20. Progress 90 would
                    // give 30, which is not below maxZoom, so the previous zoom stays.
                    if (zoomStep > 0 && progress / zoomStep < maxZoom)
                        parameters.setZoom(progress / zoomStep);

                    // Parameters are pushed back on every change, even when the zoom was not
                    // altered, and autoFocus with a null callback refocuses at the new zoom.
                    if (camera != null)
                        camera.setParameters(parameters);

                    if (camera != null)
                        camera.autoFocus(null);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MagnifyingBinding.inflate(getLayoutInflater());
        // The binding must be set before setupCamera adds the preview into it.
        setContentView(binding == null ? null : binding.getRoot());
        setupCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the camera so that the next visit, or another app, can open it.
        if (camera != null)
            camera.release();
    }
}
