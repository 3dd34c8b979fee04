/*
 * Binds activity_run_layout; like its siblings, it adds no fields to NoVariablesBinding.
 */
package com.tools.box.databinding;

import android.view.View;

public class ActivityRunLayoutBinding extends NoVariablesBinding {
  public ActivityRunLayoutBinding(Object component, View root) {
    super(component, root);
  }
}
