/*
 * Holds the twelve tool buttons of the tools grid, each looked up once in the constructor; a
 * button missing from the layout stays null. inflate goes through the registered mapper, which
 * yields FragmentNewToolsBinding for fragment_new_tools.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.tools.box.R;

public abstract class ToolsFragmentBinding extends NoVariablesBinding {
  /**
   * Buttons are TextViews, so StartExample can read every grid child's label through that type.
   */
  public final Button settings, magnifier, running, rubbish, pictureCompress, pictureWater,
      pictureColor, pictureUrl, locationScan, compass, ruler, draw;

  protected ToolsFragmentBinding(Object component, View root) {
    super(component, root);
    settings = root.findViewById(R.id.settings);
    magnifier = root.findViewById(R.id.magnifier);
    running = root.findViewById(R.id.running);
    rubbish = root.findViewById(R.id.rubbish);
    pictureCompress = root.findViewById(R.id.pictureCompress);
    pictureWater = root.findViewById(R.id.pictureWater);
    pictureColor = root.findViewById(R.id.pictureColor);
    pictureUrl = root.findViewById(R.id.pictureUrl);
    locationScan = root.findViewById(R.id.locationScan);
    compass = root.findViewById(R.id.compass);
    ruler = root.findViewById(R.id.ruler);
    draw = root.findViewById(R.id.draw);
  }

  public static ToolsFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_new_tools, null, false, null);
  }
}
