/*
 * The class the mapper builds for activity_calculator; its fields come from CalculatorBinding.
 */
package com.tools.box.databinding;

import android.view.View;

public class CalculatorBindingImpl extends CalculatorBinding {
  public CalculatorBindingImpl(Object component, View root) {
    super(component, root);
  }
}
