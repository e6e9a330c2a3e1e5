/*
 * Registers this module with data binding while owning no binding layouts of its own. The
 * layout-name map is empty, no layout needs a tag, and both getDataBinder overloads return null
 * after a tag check. The useful work is in collectDependencies, which hands the framework nine
 * other mappers to consult, and in convertBrIdToString, which names only id 0.
 */
package ru.gardetra.sbis.common;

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
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // checking tag of view
    int tagRequiredId = tagRequiredIds.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, and the table is empty, so this check cannot
    // throw.
    if (tagRequiredId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // checking tag of view
    int tagRequiredId = tagRequiredIds.get(layoutId);
    // Only the first view's tag is checked; a null or empty array skips the check entirely.
    if (tagRequiredId > 0 && views != null && views.length != 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // An unknown name yields 0 instead of unboxing null. Because the map is empty, every tag gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 are absent, so SparseArray.get returns null for them.
    return BrIdNameMap.brIdToName.get(localId);
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName;

    static {
      layoutIdsByName = new HashMap<String, Integer>(0);
    }
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> brIdToName;

    static {
      brIdToName = new SparseArray<String>(1);

      brIdToName.put(0, "_all");
    }
  }
}
