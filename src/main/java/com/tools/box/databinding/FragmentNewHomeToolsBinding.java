/*
 * Binds fragment_new_home_tools with no view fields; only its root is reachable.
 */
package com.tools.box.databinding;

import android.view.View;

public class FragmentNewHomeToolsBinding extends NoVariablesBinding {
  public FragmentNewHomeToolsBinding(Object component, View root) {
    super(component, root);
  }
}
