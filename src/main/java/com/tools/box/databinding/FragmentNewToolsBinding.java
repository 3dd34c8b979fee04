/*
 * The concrete binding for fragment_new_tools; its twelve buttons come from ToolsFragmentBinding.
 */
package com.tools.box.databinding;

import android.view.View;

public class FragmentNewToolsBinding extends ToolsFragmentBinding {
  public FragmentNewToolsBinding(Object component, View root) {
    super(component, root);
  }
}
