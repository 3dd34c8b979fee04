package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the data binding runtime: the base of every binding. Bindings are made only through
 * the app's mapper merged with those it depends on.
 */
public abstract class ViewDataBinding {
  private static final c MAPPER = new MergedDataBinderMapper(new com.tools.box.DataBinderMapperImpl());

  private final View root;

  protected ViewDataBinding(d_2 component, View root) {
    this.root = root;
  }

  public View getRoot() {
    return root;
  }

  protected static ViewDataBinding bind(d_2 component, View root, int layoutId) {
    return MAPPER.b(component, root, layoutId);
  }

  protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId) {
    return bind(null, inflater.inflate(layoutId, null, false), layoutId);
  }
}
