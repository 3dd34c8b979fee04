/*
 * Binds activity_tools_web_view without view fields; NoVariablesBinding supplies all its
 * behaviour.
 */
package com.tools.box.databinding;

import android.view.View;

public class ActivityToolsWebViewBinding extends NoVariablesBinding {
  public ActivityToolsWebViewBinding(Object component, View root) {
    super(component, root);
  }
}
