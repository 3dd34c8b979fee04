package com.tools.box.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.tools.box.R;

public class TitleBarToolBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView titleText;

  public TitleBarToolBinding(d_2 component, View root) {
    super(component, root);
    backButton = root.findViewById(R.id.backButton);
    titleText = root.findViewById(R.id.titleText);
  }

  static TitleBarToolBinding bind(d_2 component, View root) {
    return (TitleBarToolBinding) bind(component, root, R.layout.title_bar_tool);
  }
}
