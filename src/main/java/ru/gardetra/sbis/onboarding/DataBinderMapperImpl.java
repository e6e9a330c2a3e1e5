/*
 * Links four layout resources of this module to their binding classes. getDataBinder turns a
 * layout id into a small index through layoutIndexes, then checks the root view's tag against the
 * expected tag string before it builds the binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup, whose keys are the same tag strings.
 * convertBrIdToString reads names from InnerBrLookup, and collectDependencies returns the mappers
 * of the other modules so that their layouts can be resolved as well.
 */
package ru.gardetra.sbis.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.onboarding.databinding.OnboardingFragmentFeaturePageBindingImpl;
import ru.gardetra.sbis.onboarding.databinding.OnboardingFragmentPagerBindingImpl;
import ru.gardetra.sbis.onboarding.databinding.OnboardingViewBannerBindingImpl;
import ru.gardetra.sbis.onboarding.databinding.OnboardingViewBroadsheetBindingImpl;

/**
 * DataBinderMapper implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are indexes 1..4. SparseIntArray.get returns 0 for a
     * missing key, so 0 marks a layout that this module does not own.
     */
    public static final SparseIntArray layoutIndexes;

    static {
        layoutIndexes = new SparseIntArray(4);
        layoutIndexes.put(R.layout.onboarding_fragment_feature_page, 1);

        layoutIndexes.put(R.layout.onboarding_fragment_pager, 2);

        layoutIndexes.put(R.layout.onboarding_view_banner, 3);

        layoutIndexes.put(R.layout.onboarding_view_broadsheet, 4);

}

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root,
                                         int layoutId) {
        // For example, R.layout.onboarding_view_banner gives 3 and selects case 3. An id from
        // another module gives 0, which skips the block and returns null.
        int localizedLayoutIndex = layoutIndexes.get(layoutId);
        if (localizedLayoutIndex > 0) {
            // The tag must be set before any index is checked against it. A missing tag throws
            // RuntimeException, and a tag that does not match throws IllegalArgumentException
            // instead.
            final Object tag = root.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutIndex) {
                case 1: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and falls through to the exception below.
                    if ("layout/onboarding_fragment_feature_page_0".equals(tag)) {
                        return new OnboardingFragmentFeaturePageBindingImpl(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_fragment_feature_page is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/onboarding_fragment_pager_0".equals(tag)) {
                        return new OnboardingFragmentPagerBindingImpl(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_fragment_pager is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/onboarding_view_banner_0".equals(tag)) {
                        return new OnboardingViewBannerBindingImpl(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_view_banner is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/onboarding_view_broadsheet_0".equals(tag)) {
                        return new OnboardingViewBroadsheetBindingImpl(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_view_broadsheet is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below can never
        // go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutIndex = layoutIndexes.get(layoutId);
        if (localizedLayoutIndex > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A known layout id with a tagged first view still yields null. Only the null-tag
            // check has any effect here.
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both yield 0. For example,
        // "layout/onboarding_view_banner_0" yields R.layout.onboarding_view_banner.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so any id other than 0..4 comes back as
        // null.
        String tmpVal = InnerBrLookup.namesById.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Holds the names for ids 0 through 4, and the capacity of 5 matches those five entries.
         */
        public static final SparseArray<String> namesById = new SparseArray<String>(5);

        static {
            namesById.put(1, "SettingsFontCheckVM");

            namesById.put(0, "_all");

            namesById.put(2, "imageResId");

            namesById.put(3, "viewModel");

            namesById.put(4, "visibility");

        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The keys match the tag literals in getDataBinder exactly. Changing a tag in one place
         * without the other would make getLayoutId and getDataBinder disagree.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(4);

        static {
            idsByTag.put("layout/onboarding_fragment_feature_page_0", R.layout.onboarding_fragment_feature_page);

            idsByTag.put("layout/onboarding_fragment_pager_0", R.layout.onboarding_fragment_pager);

            idsByTag.put("layout/onboarding_view_banner_0", R.layout.onboarding_view_banner);

            idsByTag.put("layout/onboarding_view_broadsheet_0", R.layout.onboarding_view_broadsheet);

        }
    }
}
