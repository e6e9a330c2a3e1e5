/*
 * Data binding mapper for this module that has no layouts of its own. The tag and layout tables
 * are empty, so getDataBinder yields null and getLayoutId yields 0 for every input, leaving
 * binding to the mappers listed by collectDependencies. Only ids 0 and 1 have names for
 * convertBrIdToString.
 */
package ru.gardetra.sbis.employee_common;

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

    public final static SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int dataBindingId) {
        // tagRequiredIds is empty, so get returns its default 0 and no id reaches the throw; a
        // view without a tag is accepted and null is returned.
        if (tagRequiredIds.get(dataBindingId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views, int dataBindingId) {
        // A null or empty array skips the tag check, and only the first view's tag is checked.
        if (views != null && views.length != 0 && tagRequiredIds.get(dataBindingId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map. An unknown tag also gives 0, because the
        // null Integer is checked before it is unboxed.
        if (tag == null) {
            return 0;
        }
        Integer id = LayoutIds.ids.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for a missing key, so id 1 gives viewModel while id 5 gives
        // null.
        String tmpVal = BrIds.names.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    }

    public static class BrIds {
        public static final SparseArray<String> names = new SparseArray<String>(2);
        static {
            names.put(0, "_all");
            names.put(1, "viewModel");
        }
    }
}
