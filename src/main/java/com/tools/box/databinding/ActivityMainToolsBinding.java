/*
 * Binds activity_main_tools; it exposes no views beyond the root that ViewDataBinding keeps.
 */
package com.tools.box.databinding;

import android.view.View;

public class ActivityMainToolsBinding extends NoVariablesBinding {
  public ActivityMainToolsBinding(Object component, View root) {
    super(component, root);
  }
}
