/*
 * Resolves an inflated layout to its generated binding class for the data binding runtime. A
 * layout resource id is first mapped to a local constant. The view's tag, which must carry the
 * layout/<name>_0 form, is then compared with the expected string before the binding is
 * constructed. getLayoutId goes the other way, from such a tag back to the layout resource id
 * through sKeys. Bindings for layouts of other modules come from the mappers returned by
 * collectDependencies.
 */
package com.tools.box;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.box.databinding.ActivityLocationScanBinding;
import com.tools.box.databinding.ActivityMagnifyingBinding;
import com.tools.box.databinding.ActivityMainToolsBinding;
import com.tools.box.databinding.ActivityMuYuLayoutBinding;
import com.tools.box.databinding.ActivityRunLayoutBinding;
import com.tools.box.databinding.ActivityToolsWebViewBinding;
import com.tools.box.databinding.CalculatorBindingImpl;
import com.tools.box.databinding.FragmentNewHomeToolsBinding;
import com.tools.box.databinding.FragmentNewToolsBinding;
import com.tools.box.databinding.TitleBarToolBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes. Each layout is first turned into a small internal
 * id (1–10) so the switch in getDataBinder() can use constants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can only
   * mean a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYCALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYLOCATIONSCAN = 2;

  private static final int LAYOUT_ACTIVITYMAGNIFYING = 3;

  private static final int LAYOUT_ACTIVITYMAINTOOLS = 4;

  private static final int LAYOUT_ACTIVITYMUYULAYOUT = 5;

  private static final int LAYOUT_ACTIVITYRUNLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYTOOLSWEBVIEW = 7;

  private static final int LAYOUT_FRAGMENTNEWHOMETOOLS = 8;

  private static final int LAYOUT_FRAGMENTNEWTOOLS = 9;

  private static final int LAYOUT_TITLEBARTOOL = 10;

  /**
   * The capacity of 10 matches the ten layouts registered below. A new layout must be added here,
   * to the switch in getDataBinder(), and to sKeys, or it will not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each resource id appears once; a second put for the same key would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_scan, LAYOUT_ACTIVITYLOCATIONSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnifying, LAYOUT_ACTIVITYMAGNIFYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tools, LAYOUT_ACTIVITYMAINTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mu_yu_layout, LAYOUT_ACTIVITYMUYULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_layout, LAYOUT_ACTIVITYRUNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools_web_view, LAYOUT_ACTIVITYTOOLSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home_tools, LAYOUT_FRAGMENTNEWHOMETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_tools, LAYOUT_FRAGMENTNEWTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_tool, LAYOUT_TITLEBARTOOL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The runtime also consults these mappers, so layouts of the base adapters library and of the
    // scan library module resolve without being listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.clean.scanlibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.title_bar_tool yields 10, while a layout from another module yields 0
    // and skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout known here but inflated without its tag is treated as an error, not passed on as
      // unbound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per constant, and each case either returns or throws, so no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALCULATOR: {
          // The tag is compared with equals, so it must match character for character, including
          // the _0 suffix also used as the key in sKeys.
          if ("layout/activity_calculator_0".equals(tag)) {
            return new CalculatorBindingImpl(component, view);
          }
          // A known layout id with a different tag, such as layout/activity_calculator_1, throws
          // instead of returning null.
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSCAN: {
          if ("layout/activity_location_scan_0".equals(tag)) {
            return new ActivityLocationScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNIFYING: {
          if ("layout/activity_magnifying_0".equals(tag)) {
            return new ActivityMagnifyingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnifying is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTOOLS: {
          if ("layout/activity_main_tools_0".equals(tag)) {
            return new ActivityMainToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUYULAYOUT: {
          if ("layout/activity_mu_yu_layout_0".equals(tag)) {
            return new ActivityMuYuLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mu_yu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNLAYOUT: {
          if ("layout/activity_run_layout_0".equals(tag)) {
            return new ActivityRunLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSWEBVIEW: {
          if ("layout/activity_tools_web_view_0".equals(tag)) {
            return new ActivityToolsWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOMETOOLS: {
          if ("layout/fragment_new_home_tools_0".equals(tag)) {
            return new FragmentNewHomeToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTOOLS: {
          if ("layout/fragment_new_tools_0".equals(tag)) {
            return new FragmentNewToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARTOOL: {
          if ("layout/title_bar_tool_0".equals(tag)) {
            return new TitleBarToolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_tool is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
      // the method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Referencing sKeys here is what loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The keys must match the tags checked in getDataBinder() exactly. The map is filled when this
   * class is first used, which happens on the first call to getLayoutId().
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the ten entries below; a layout added to the switch needs the same tag string
     * added here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);
    static {
      sKeys.put("layout/activity_calculator_0", R.layout.activity_calculator);
      sKeys.put("layout/activity_location_scan_0", R.layout.activity_location_scan);
      sKeys.put("layout/activity_magnifying_0", R.layout.activity_magnifying);
      sKeys.put("layout/activity_main_tools_0", R.layout.activity_main_tools);
      sKeys.put("layout/activity_mu_yu_layout_0", R.layout.activity_mu_yu_layout);
      sKeys.put("layout/activity_run_layout_0", R.layout.activity_run_layout);
      sKeys.put("layout/activity_tools_web_view_0", R.layout.activity_tools_web_view);
      sKeys.put("layout/fragment_new_home_tools_0", R.layout.fragment_new_home_tools);
      sKeys.put("layout/fragment_new_tools_0", R.layout.fragment_new_tools);
      sKeys.put("layout/title_bar_tool_0", R.layout.title_bar_tool);
    }
  }
}
