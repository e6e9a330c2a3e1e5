/*
 * Serves as the data-binding mapper for this package. Its lookup tables start empty except BrIds,
 * which names only BR._all. As a result, both getDataBinder methods return null for every layout,
 * getLayoutId returns 0 for any tag and convertBrIdToString resolves only id 0.
 * collectDependencies returns the base-adapters mapper and the verification_decl mapper.
 */
package ru.gardetra.sbis.edo_decl;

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
  public DataBinderMapperImpl() {
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

  }

  /**
   * This table holds no entries. SparseIntArray.get returns 0 for a missing key, so the tag checks
   * in both getDataBinder methods never throw for any layoutId.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      BrIds.brIdNames.put(BR._all, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagRequiredLayoutId = tagRequiredLayouts.get(layoutId);
    if (tagRequiredLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the base-adapters mapper first and the
    // verification_decl mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null){
      return 0;
    }
    // A tag missing from the map gives 0, the same result as a null tag.
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for unknown keys, so every id except 0 returns null here, and 0
    // returns "_all".
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }
}
