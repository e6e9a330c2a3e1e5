/*
 * Data-binding mapper for this package that maps no layouts: its layout table is empty, its
 * id-name table only holds 0 as "_all", and both getDataBinder overloads return null.
 * collectDependencies lists three other mappers: the base-adapters one and those of the
 * design.profile and design.view_ext packages.
 */
package ru.gardetra.sbis.common_filters;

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
   * Empty, so get gives 0 for every layoutId and the tag checks never throw.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fresh mapper instances every call, listed in the order they are added.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    dependencies.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Absent ids give null, so only 0 returns a name ("_all").
    return BrIdNames.idNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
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

    // The empty map makes every non-null tag return 0, just like a null tag.
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read on a null or empty array; only the first view's tag
    // is examined.
    if(views == null || views.length == 0) {
      return null;
    }

    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    public static final SparseArray<String> idNames = new SparseArray<>(1);

    static {
      idNames.put(0, "_all");
    }
  }
}
