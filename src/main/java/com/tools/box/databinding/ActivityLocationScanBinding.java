/*
 * The concrete binding for activity_location_scan; all its views come from LocationScanBinding.
 */
package com.tools.box.databinding;

import android.view.View;

public class ActivityLocationScanBinding extends LocationScanBinding {
  public ActivityLocationScanBinding(Object component, View root) {
    super(component, root);
  }
}
