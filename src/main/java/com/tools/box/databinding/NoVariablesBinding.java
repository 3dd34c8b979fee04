/*
 * Every override reports nothing or does nothing: setVariable refuses any id, field changes never
 * trigger a rebind and no binding is ever pending, so executePendingBindings has no work.
 */
package com.tools.box.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The base of this app's bindings: its layouts bind views only, with no variables or expressions. */
public abstract class NoVariablesBinding extends ViewDataBinding {
  protected NoVariablesBinding(Object component, View root) {
    // Zero observed local fields, so nothing is registered for change tracking.
    super(component, root, 0);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
