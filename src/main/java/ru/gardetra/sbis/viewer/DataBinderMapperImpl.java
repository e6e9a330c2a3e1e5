/*
 * Maps this module's single data-bound layout to its generated binding class and back.
 * getDataBinder turns a layout resource id into a local index through layoutBindingIds, checks the
 * root view's tag, and constructs ViewerSliderThumbnailListItemBindingImpl only for the expected
 * tag. getLayoutId does the reverse lookup from tag to layout id through LayoutTagIds, and
 * convertBrIdToString names variable ids through BrIdNames. collectDependencies lists the mappers
 * of other modules.
 */
package ru.gardetra.sbis.viewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.viewer.databinding.ViewerSliderThumbnailListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indexes starting at 1; SparseIntArray.get
     * returns 0 for a missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutBindingIds = new SparseIntArray(1);

    static {
        layoutBindingIds.put(R.layout.viewer_slider_thumbnail_list_item, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 equals the number of mappers added below, and a new instance of each is
        // built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutBindingIds.get(layoutId);
        // A layout unknown to this mapper yields null rather than an exception.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly; any other non-null tag on a known layout throws
                    // IllegalArgumentException carrying the received tag.
                    if ("layout/viewer_slider_thumbnail_list_item_0".equals(tag)) {
                        return new ViewerSliderThumbnailListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewer_slider_thumbnail_list_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null for a null or empty array, an
        // unknown layout, or a tagged first view, and throws only when the layout is known and
        // views[0] has no tag.
        if (views == null || views.length == 0 || layoutBindingIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Both a null tag and a tag missing from the table give 0.
        Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in the table, so any id other than 0, 1 or 2
        // comes back as null.
        String tmpVal = BrIdNames.idToName.get(localId);
        return tmpVal;
    }

    public static class LayoutTagIds {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(1);

        static {
            tagToLayoutId.put("layout/viewer_slider_thumbnail_list_item_0", R.layout.viewer_slider_thumbnail_list_item);
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> idToName = new SparseArray<>(3);

        static {
            idToName.put(1, "ThumbnailListItem");
            idToName.put(0, "_all");
            idToName.put(2, "viewModel");
        }
    }
}
