/*
 * Connects this module to the androidx data binding lookup: it lists the mappers of the modules it
 * depends on and answers layout and binding-id queries from its own tables. Layout lookups go
 * through INTERNAL_LAYOUT_ID_LOOKUP and LayoutIdMap, both created empty here, while BindingIdNames
 * turns local ids 0 to 12 back into names.
 */
package ru.gardetra.sbis.document.faces;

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
   * Maps a layout resource id to a local index; SparseIntArray.get returns 0 for a missing key,
   * which both getDataBinder methods read as not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive index requires the view to carry a tag, and a missing tag throws a
    // RuntimeException; with an empty lookup the index is 0, the check is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Checking the boxed Integer for null before returning avoids unboxing null into an exception;
    // an unknown tag, like a null one, yields 0.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingIdNames.bindingNamesById.get(localId);
    return tmpVal;
  }
  public static class BindingIdNames {
    /**
     * Keys form their own 0–12 range, separate from BR: here 1 is CheckableOption, whereas BR
     * gives CheckableOption 15, so convertBrIdToString returns null for any id outside 0–12.
     */
    public static final SparseArray<String> bindingNamesById = new SparseArray<String>(13);
    static {
      bindingNamesById.put(0, "_all");
      bindingNamesById.put(1, "CheckableOption");
      bindingNamesById.put(2, "actionClickHandler");
      bindingNamesById.put(3, "changingAccessRightType");
      bindingNamesById.put(4, "clickHandler");
      bindingNamesById.put(5, "currentAccessRightType");
      bindingNamesById.put(6, "description");
      bindingNamesById.put(7, "thisAccessRightType");
      bindingNamesById.put(8, "title");
      bindingNamesById.put(9, "uploadActionClickHandler");
      bindingNamesById.put(10, "viewModel");
      bindingNamesById.put(11, "viewParams");
      bindingNamesById.put(12, "vm");
    }
  }
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }
}
