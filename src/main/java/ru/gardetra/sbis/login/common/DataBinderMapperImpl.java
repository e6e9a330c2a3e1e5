/*
 * Serves as this module's data-binding mapper, and through collectDependencies names fourteen
 * other mappers that the library also consults. Layout tags resolve to ids through LayoutIdMap,
 * and property ids resolve to names through BrIdNames; these tables and viewTagRequiredIds are
 * static and filled when their classes load. Both getDataBinder overloads only check that a
 * required view tag is present and then return null, so this mapper itself never produces a
 * binding.
 */
package ru.gardetra.sbis.login.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base mapper for all data binding related operations
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This map lists layout ids whose views must carry a tag, but nothing is ever added, so get()
   * returns its default 0 for any id and neither getDataBinder overload throws.
   */
  public static final SparseIntArray viewTagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for an id that was never put, so 4 yields null while 3 yields
    // "viewModel".
    return BrIdNames.names.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(viewTagRequiredIds.get(layoutId) > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 instead of failing, and any tag missing from LayoutIdMap, which holds
    // no entries, also gives 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // The array form looks only at its first view, so a null or empty array returns null before
    // view[0] could throw.
    if(view == null || view.length == 0) {
        return null;
    }
    if(viewTagRequiredIds.get(layoutId) > 0) {
        final Object tag = view[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      // SparseArray keeps its keys sorted whatever the order they were put in, so putting 0 after
      // 1 and 2 does not change any lookup.
      names.put(1, "CheckableOption");
      names.put(2, "SettingsFontCheckVM");
      names.put(0, "_all");
      names.put(3, "viewModel");
    }
  }
}
