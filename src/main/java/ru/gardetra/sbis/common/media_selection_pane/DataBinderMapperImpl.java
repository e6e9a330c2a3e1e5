/*
 * Maps layouts, view tags and binding ids to data-binding objects for this module, and lists the
 * mappers of other modules through collectDependencies. As created, its tables hold no layouts and
 * no tag requirements, so both getDataBinder overloads return null and getLayoutId returns 0,
 * while convertBrIdToString answers only for the six ids in BindingIdNames.
 */
package ru.gardetra.sbis.common.media_selection_pane;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Flags keyed by layout id, where a value above 0 means the root view must carry a tag;
   * SparseIntArray.get returns 0 for an absent key, so a layout with no entry never reaches the
   * exception.
   */
  public static final SparseIntArray tagRequiredFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the 13 mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tagRequiredFlag = tagRequiredFlags.get(layoutId);
    // Only the presence of a tag is checked, not its value.
    if (tagRequiredFlag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }

    // Null means this mapper produced no binding for layoutId, even when the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag, so callers treat 0 as no
    // layout.
    if (tag == null) {
      return 0;
    }

    // The lookup result is boxed; the null check stops an absent tag from being unboxed into a
    // NullPointerException.
    Integer tmpCode = LayoutIds.layoutIds.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0 to 5, so unknown ids yield null instead of
    // a name.
    return BindingIdNames.idNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root to inspect, so the method returns before reading views[0].
    if (views == null || views.length == 0) {
      return null;
    }

    // For a layout with several root views, only the first view's tag is checked.
    int tagRequiredFlag = tagRequiredFlags.get(layoutId);
    if (tagRequiredFlag > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  public static class BindingIdNames {
    /**
     * Maps ids 0 to 5 to names; the capacity of 6 matches the six entries put in the static block.
     */
    public static final SparseArray<String> idNames = new SparseArray<String>(6);
    static {
       idNames.put(0, "_all");
       idNames.put(1, "actionClickHandler");
       idNames.put(2, "clickHandler");
       idNames.put(3, "uploadActionClickHandler");
       idNames.put(4, "viewModel");
       idNames.put(5, "viewParams");
    }
  }

  public static class LayoutIds {
    /**
     * Starts empty with capacity 0, so getLayoutId finds no tag unless entries are put in later.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
