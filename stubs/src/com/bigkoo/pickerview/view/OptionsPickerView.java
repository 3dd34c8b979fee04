/*
 * show() labels each item set by setPicker with String.valueOf, and a tap reports only its first
 * index.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's options picker (a wheel dialog): a plain list dialog. Picking
 * item i calls back (i, 0, 0, the dialog's list view).
 */
public class OptionsPickerView<T> {
  private final Context context;
  private final OnOptionsSelectListener listener;
  private List<T> items;

  public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public void setPicker(List<T> items) {
    this.items = items;
  }

  public void show() {
    CharSequence[] labels = new CharSequence[items.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = String.valueOf(items.get(i));
    }
    new AlertDialog.Builder(context)
        .setItems(labels, (dialog, which) ->
            listener.onOptionsSelect(which, 0, 0, ((AlertDialog) dialog).getListView()))
        .show();
  }
}
