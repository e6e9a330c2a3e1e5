/*
 * Maps this package's one bound layout, manage_features_fragment, to its binding class for data
 * binding. layoutBindingIds turns a global layout id into a local number, 1 here and 0 when
 * absent. getDataBinder checks the root view's tag and builds ManageFeaturesFragmentBindingImpl,
 * and getLayoutId maps the tag string back to the layout id. collectDependencies lists eight
 * further mappers from other packages.
 */
package ru.gardetra.sbis.manage_features;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.manage_features.databinding.ManageFeaturesFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an unknown key, so 0 means the layout is not bound here,
     * and every real entry must be above 0.
     */
    public static final SparseIntArray layoutBindingIds = new SparseIntArray(1);

    static {
        layoutBindingIds.put(R.layout.manage_features_fragment, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Passing R.layout.manage_features_fragment gives 1; any other layout id gives 0, and the
        // method returns null without touching the view.
        int localizedLayoutId = layoutBindingIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (localizedLayoutId != 1) {
                    return null;
                }
                // Only this exact tag string is accepted; a view with any other tag throws below,
                // and an untagged view throws the view must have a tag error.
                if ("layout/manage_features_fragment_0".equals(tag)) {
                    return new ManageFeaturesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for manage_features_fragment is invalid. Received: " + tag);
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer localizedLayoutId;
        // A null tag, or one missing from the map, gives 0 rather than an exception.
        if (tag != null && (localizedLayoutId = InnerLayoutIdLookup.sKeys.get(tag)) != null) {
            return localizedLayoutId.intValue();
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form never returns a binding here: it throws when the first view of a known
        // layout has no tag, and returns null otherwise.
        if (views != null && views.length != 0 && layoutBindingIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            // Holds only ids 0 and 1; any other id gives null from SparseArray.get.
            SparseArray<String> result = new SparseArray<>(2);
            sKeys = result;
            result.put(0, "_all");
            result.put(1, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            HashMap<String, Integer> result = new HashMap<>(1);
            sKeys = result;
            result.put("layout/manage_features_fragment_0", Integer.valueOf((int) R.layout.manage_features_fragment));
        }
    }
}
