/*
 * Checks the app's mapper both ways for every bound layout: layout id to binding class, and root
 * tag back to layout id. It then checks how the mapper treats missing, mismatched and unknown tags
 * and layouts.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.tools.box.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
  private final DataBinderMapper mapper = new DataBinderMapperImpl();

  @Test
  public void eachLayoutGivesItsBindingAndItsTagGivesTheLayout() {
    // The two arrays pair by index, so adding a layout means adding its class at the same
    // position.
    int[] layouts = {R.layout.activity_calculator, R.layout.activity_location_scan, R.layout.activity_magnifying,
        R.layout.activity_main_tools, R.layout.activity_mu_yu_layout, R.layout.activity_run_layout,
        R.layout.activity_tools_web_view, R.layout.fragment_new_home_tools, R.layout.fragment_new_tools, R.layout.title_bar_tool};
    Class<?>[] bindings = {CalculatorBindingImpl.class, ActivityLocationScanBinding.class, ActivityMagnifyingBinding.class,
        ActivityMainToolsBinding.class, ActivityMuYuLayoutBinding.class, ActivityRunLayoutBinding.class,
        ActivityToolsWebViewBinding.class, FragmentNewHomeToolsBinding.class, FragmentNewToolsBinding.class, TitleBarToolBinding.class};
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    for (int i = 0; i < layouts.length; i++) {
      // Inflating without a parent keeps the layout's own root, whose tag the mapper reads.
      View root = inflater.inflate(layouts[i], null);
      assertEquals(bindings[i], mapper.getDataBinder(null, root, layouts[i]).getClass());
      // Tags take the form layout/<name>_0, as in layout/title_bar_tool_0 below.
      assertEquals(layouts[i], mapper.getLayoutId((String) root.getTag()));
    }
  }

  @Test
  public void wrongOrMissingTagsThrowAndUnknownsGiveNothing() {
    View view = new View(RuntimeEnvironment.getApplication());
    // An untagged view fails before any layout lookup, with exactly this message.
    assertEquals("view must have a tag",
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_calculator)).getMessage());
    view.setTag("layout/title_bar_tool_0");
    // A title_bar_tool tag with the calculator's layout id is a mismatch and throws.
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_calculator));
    // An unknown layout gives null, even though the tag belongs to another layout.
    assertNull(mapper.getDataBinder(null, view, R.layout.activity_feed_back));
    assertEquals(0, mapper.getLayoutId(null));
    // A null tag and an unknown tag both give 0 rather than an exception.
    assertEquals(0, mapper.getLayoutId("layout/activity_feed_back_0"));
  }
}
