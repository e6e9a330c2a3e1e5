/*
 * Maps layouts and BR ids to bindings for this package, but its tables are empty apart from id 0,
 * so each lookup falls through to a default. Both getDataBinder overloads return null after an
 * optional tag check, and getLayoutId gives 0 for any tag. The three mappers from
 * collectDependencies are the ones that can supply real results.
 */
package ru.gardetra.sbis.design.swipeback;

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

    public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {
      public static final SparseArray<String> namesById = new SparseArray<>(1);
      static {
        namesById.put(0, "_all");
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get gives 0 for a missing key, so while tagRequiredIds stays empty this
      // check passes.
      if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null)  {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A missing tag maps to 0, the same value returned for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
      // SparseArray.get returns null for an absent key, so any id other than 0 yields null.
      String tmpVal = BrIdNames.namesById.get(id);
      return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
      result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
      return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
      // Null or empty arrays return here, before views[0] is read.
      if(views == null || views.length == 0)  {
        return null;
      }
      int id = tagRequiredIds.get(layoutId);
      if(id > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }
  }
