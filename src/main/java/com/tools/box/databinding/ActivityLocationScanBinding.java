package com.tools.box.databinding;

import android.view.View;

import androidx.databinding.d_2;

public class ActivityLocationScanBinding extends LocationScanBinding {
  public ActivityLocationScanBinding(d_2 component, View root) {
    super(component, root);
  }
}
