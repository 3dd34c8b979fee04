package com.tools.box.databinding;

import android.view.View;

import androidx.databinding.d_2;

public class ActivityMagnifyingBinding extends MagnifyingBinding {
  public ActivityMagnifyingBinding(d_2 component, View root) {
    super(component, root);
  }
}
