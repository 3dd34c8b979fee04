/*
 * The concrete binding for activity_magnifying; its views come from MagnifyingBinding.
 */
package com.tools.box.databinding;

import android.view.View;

public class ActivityMagnifyingBinding extends MagnifyingBinding {
  public ActivityMagnifyingBinding(Object component, View root) {
    super(component, root);
  }
}
