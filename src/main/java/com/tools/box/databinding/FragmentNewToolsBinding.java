package com.tools.box.databinding;

import android.view.View;

import androidx.databinding.d_2;

public class FragmentNewToolsBinding extends ToolsFragmentBinding {
  public FragmentNewToolsBinding(d_2 component, View root) {
    super(component, root);
  }
}
