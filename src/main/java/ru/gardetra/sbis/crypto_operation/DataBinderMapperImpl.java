/*
 * Supplies the data binding mapper for this module: it reports no layouts of its own and passes
 * the work to ten other modules' mappers. It converts ids back to names through a 13-entry table,
 * and it maps layout tags to ids through an empty map. Both getDataBinder overloads return null.
 * Each one throws first only if a layout is registered in the lookup and the bound view has no
 * tag.
 */
package ru.gardetra.sbis.crypto_operation;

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
  // This module declares no bound layouts, so the lookup stays empty.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that is not in the table, such as 13 or anything
    // above it.
    return BrIdNameMap.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // While the lookup is empty, get returns 0, so the check fails, nothing is thrown and null is
    // returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    // Checking for null before unboxing means a tag that is not in the map gives 0 rather than a
    // NullPointerException.
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The first two checks guard views[0], so a null or empty array skips the tag check and simply
    // returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIdNameMap {
    /**
     * The capacity of 13 matches the 13 entries put below. The keys are 0 through 12, and
     * SparseArray keeps them sorted whatever order they are put in.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(13);

    static {
      brIdNames.put(1, "CheckableOption");
      brIdNames.put(0, "_all");
      brIdNames.put(2, "actionClickHandler");
      brIdNames.put(3, "changingAccessRightType");
      brIdNames.put(4, "clickHandler");
      brIdNames.put(5, "currentAccessRightType");
      brIdNames.put(6, "description");
      brIdNames.put(7, "thisAccessRightType");
      brIdNames.put(8, "title");
      brIdNames.put(9, "uploadActionClickHandler");
      brIdNames.put(10, "viewModel");
      brIdNames.put(11, "viewParams");
      brIdNames.put(12, "vm");
    }
  }
}
