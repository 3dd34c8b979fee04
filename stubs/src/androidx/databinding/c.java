package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding runtime: the mapper base. Its defaults make a mapper of no layouts.
 */
public class c {
  /** The mappers that this one depends on. */
  public List<c> a() {
    return Collections.emptyList();
  }

  /** The binding for a layout's root view, or null for a layout this mapper does not hold. */
  public ViewDataBinding b(d_2 component, View view, int layoutId) {
    return null;
  }

  /** The binding for a merged layout's root views, or null. */
  public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
    return null;
  }

  /** The layout id for a root tag, 0 when unknown. */
  public int d(String tag) {
    return 0;
  }
}
