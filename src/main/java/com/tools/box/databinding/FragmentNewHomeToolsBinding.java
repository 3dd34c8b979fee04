package com.tools.box.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

public class FragmentNewHomeToolsBinding extends ViewDataBinding {
  public FragmentNewHomeToolsBinding(d_2 component, View root) {
    super(component, root);
  }
}
