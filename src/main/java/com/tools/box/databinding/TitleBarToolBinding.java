/*
 * Binds the shared title bar's back button and title text; screens that include the bar bind the
 * include's root through bind.
 */
package com.tools.box.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tools.box.R;

public class TitleBarToolBinding extends NoVariablesBinding {
  public final ImageView backButton;

  public final TextView titleText;

  public TitleBarToolBinding(Object component, View root) {
    super(component, root);
    backButton = root.findViewById(R.id.backButton);
    titleText = root.findViewById(R.id.titleText);
  }

  /**
   * Goes through the mapper, which checks the root's tag against title_bar_tool.
   */
  static TitleBarToolBinding bind(Object component, View root) {
    return (TitleBarToolBinding) bind(component, root, R.layout.title_bar_tool);
  }
}
