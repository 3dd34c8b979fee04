/*
 * Binds activity_mu_yu_layout with no view fields, only the binding's root.
 */
package com.tools.box.databinding;

import android.view.View;

public class ActivityMuYuLayoutBinding extends NoVariablesBinding {
  public ActivityMuYuLayoutBinding(Object component, View root) {
    super(component, root);
  }
}
