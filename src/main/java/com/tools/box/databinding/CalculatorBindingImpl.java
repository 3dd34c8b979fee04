package com.tools.box.databinding;

import android.view.View;

import androidx.databinding.d_2;

public class CalculatorBindingImpl extends CalculatorBinding {
  public CalculatorBindingImpl(d_2 component, View root) {
    super(component, root);
  }
}
