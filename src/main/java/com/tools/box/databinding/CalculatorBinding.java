package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.tools.box.R;

public abstract class CalculatorBinding extends ViewDataBinding {
  public final TitleBarToolBinding titleBar;

  public final View genderLayout, heightLayout, weightLayout;

  public final TextView genderText, heightText, weightText, calculateButton;

  protected CalculatorBinding(d_2 component, View root) {
    super(component, root);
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
    return (CalculatorBinding) inflateInternal(inflater, R.layout.activity_calculator);
  }
}
