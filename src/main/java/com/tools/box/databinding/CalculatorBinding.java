/*
 * Looks up the calculator screen's views once, in the constructor: three picker rows, the texts
 * that show their choices, the calculate button, and the included title bar bound through
 * TitleBarToolBinding. inflate builds the binding through the registered mapper, which picks the
 * concrete class.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tools.box.R;

public abstract class CalculatorBinding extends NoVariablesBinding {
  public final TitleBarToolBinding titleBar;

  public final View genderLayout, heightLayout, weightLayout;

  public final TextView genderText, heightText, weightText, calculateButton;

  protected CalculatorBinding(Object component, View root) {
    super(component, root);
    // The include's root carries the id titleBar; binding it gives access to its back button and
    // title.
    titleBar = TitleBarToolBinding.bind(component, root.findViewById(R.id.titleBar));
    genderLayout = root.findViewById(R.id.genderLayout);
    heightLayout = root.findViewById(R.id.heightLayout);
    weightLayout = root.findViewById(R.id.weightLayout);
    genderText = root.findViewById(R.id.genderText);
    heightText = root.findViewById(R.id.heightText);
    weightText = root.findViewById(R.id.weightText);
    calculateButton = root.findViewById(R.id.calculateButton);
  }

  public static CalculatorBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.activity_calculator, null, false, null);
  }
}
