/*
 * Maps layout names and binding IDs for this package and lists the other mappers the data-binding
 * runtime also consults. Every lookup table here is empty except BrIdNames, which holds two
 * entries. As a result, getLayoutId returns 0 for any tag, both getDataBinder overloads return
 * null, and convertBrIdToString only resolves IDs 0 and 1.
 */
package ru.gardetra.sbis.cadres_docs_decl;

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
  public static class LayoutIds {
    /**
     * Created empty, so getLayoutId finds no entry for any tag.
     */
    public static final HashMap<String, Integer> idByLayoutName = new HashMap<String, Integer>(0);

  }

  /**
   * Created empty. SparseIntArray.get therefore returns its default of 0 for every layout ID, and
   * the "> 0" tag checks below do not fire.
   */
  public static final SparseIntArray tagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The seven mappers from other modules are listed here, and the list's initial capacity of 7
    // matches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any ID not stored in BrIdNames, so every ID other than
        // 0 and 1 converts to null.
        return BrIdNames.namesById.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mainBindingComponent, View view,
            int layoutId) {
      if(tagRequirements.get(layoutId) > 0) {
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
        Integer tmpVal = LayoutIds.idByLayoutName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mainBindingComponent,
            View[] views, int layoutId) {
        // A null or empty array returns early, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        if(tagRequirements.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    public static class BrIdNames {
        /**
         * Holds only two entries, 0 and 1. The capacity of 2 matches them.
         */
        public static final SparseArray<String> namesById = new SparseArray<String>(2);
        static {
            namesById.put(0, "_all");
            namesById.put(1, "viewModel");
        }
    }
}
