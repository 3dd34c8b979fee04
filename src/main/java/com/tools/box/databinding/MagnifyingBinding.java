/*
 * Exposes the magnifier's preview container, whose first child the tests find to be a
 * CameraPreview, and the zoom seek bar; inflate goes through the mapper for activity_magnifying.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.tools.box.R;

public abstract class MagnifyingBinding extends NoVariablesBinding {
  public final FrameLayout previewContainer;

  public final SeekBar zoomSeekBar;

  protected MagnifyingBinding(Object component, View root) {
    super(component, root);
    previewContainer = root.findViewById(R.id.previewContainer);
    zoomSeekBar = root.findViewById(R.id.zoomSeekBar);
  }

  public static MagnifyingBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_magnifying, null, false, null);
  }
}
