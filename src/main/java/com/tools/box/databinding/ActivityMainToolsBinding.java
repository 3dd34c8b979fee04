package com.tools.box.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

public class ActivityMainToolsBinding extends ViewDataBinding {
  public ActivityMainToolsBinding(d_2 component, View root) {
    super(component, root);
  }
}
