package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.tools.box.R;

public abstract class MagnifyingBinding extends ViewDataBinding {
  public final FrameLayout previewContainer;

  public final SeekBar zoomSeekBar;

  protected MagnifyingBinding(d_2 component, View root) {
    super(component, root);
    previewContainer = root.findViewById(R.id.previewContainer);
    zoomSeekBar = root.findViewById(R.id.zoomSeekBar);
  }

  public static MagnifyingBinding inflate(LayoutInflater inflater) {
    return (MagnifyingBinding) inflateInternal(inflater, R.layout.activity_magnifying);
  }
}
