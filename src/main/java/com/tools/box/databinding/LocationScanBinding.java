/*
 * Finds the scan screen's views once, in the constructor: the pick button, the result text, the
 * image view, the Lottie scan animation and the included title bar. inflate asks the mapper for
 * activity_location_scan, which returns ActivityLocationScanBinding.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.box.R;

public abstract class LocationScanBinding extends NoVariablesBinding {
  public final TitleBarToolBinding titleBar;

  public final TextView pickButton, resultText;

  public final LottieAnimationView scanView;

  public final ImageView imageView;

  protected LocationScanBinding(Object component, View root) {
    super(component, root);
    titleBar = TitleBarToolBinding.bind(component, root.findViewById(R.id.titleBar));
    pickButton = root.findViewById(R.id.pickButton);
    resultText = root.findViewById(R.id.resultText);
    scanView = root.findViewById(R.id.scanView);
    imageView = root.findViewById(R.id.imageView);
  }

  public static LocationScanBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflateInternal(inflater, R.layout.activity_location_scan, null, false, null);
  }
}
