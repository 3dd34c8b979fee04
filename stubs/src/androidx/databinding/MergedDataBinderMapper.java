package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data binding runtime: a mapper that asks the given one and, once each, every
 * mapper that its a() lists, in order.
 */
public class MergedDataBinderMapper extends c {
  private final List<c> mappers = new ArrayList<>();

  public MergedDataBinderMapper(c mapper) {
    add(mapper);
  }

  private void add(c mapper) {
    for (c known : mappers) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    mappers.add(mapper);
    for (c dependency : mapper.a()) {
      add(dependency);
    }
  }

  @Override
  public ViewDataBinding b(d_2 component, View view, int layoutId) {
    for (c mapper : mappers) {
      ViewDataBinding binding = mapper.b(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int d(String tag) {
    for (c mapper : mappers) {
      int layoutId = mapper.d(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }
}
