/*
 * Turns a layout resource id plus the tag on a view's root into the matching ViewDataBinding class
 * for this module's layouts, and answers the reverse lookups from tag string to layout id and from
 * BR id to property name. getDataBinder first maps the resource id to a small local constant
 * through layoutIds. It then picks the binding class by the root view's tag, whose prefix names
 * the resource folder (layout, layout-land, layout-sw600dp, layout-sw600dp-land), so each
 * configuration variant of a layout gets its own binding class. getLayoutId reads
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies hands back
 * the mappers of other modules so that layouts not listed here can be resolved by them.
 */
package ru.gardetra.sbis.my_profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.my_profile.databinding.MyProfileCityItemBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactListBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableContactItemBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableNameBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditablePrivateInfoBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBindingLandImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBindingSw600dpLandImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileItemContactVisibilityBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileMotivationItemBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileSocialNetworkItemBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileVideoCallItemBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBindingImpl;
import ru.gardetra.sbis.my_profile.databinding.MyProfileWorkInfoBindingSw600dpImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants run from 1 to 11 with no gaps. Zero is left free because SparseIntArray.get
     * returns 0 for a missing key, so 0 means the layout is not one of this module's. The switch
     * in getDataBinder branches on these values, not on the resource ids.
     */
    private static final int LAYOUT_MYPROFILECITYITEM = 1;

    private static final int LAYOUT_MYPROFILECONTACTLIST = 2;

    private static final int LAYOUT_MYPROFILEEDITABLECONTACTITEM = 3;

    private static final int LAYOUT_MYPROFILEEDITABLENAME = 4;

    private static final int LAYOUT_MYPROFILEEDITABLEPRIVATEINFO = 5;

    private static final int LAYOUT_MYPROFILEFRAGMENT = 6;

    private static final int LAYOUT_MYPROFILEITEMCONTACTVISIBILITY = 7;

    private static final int LAYOUT_MYPROFILEMOTIVATIONITEM = 8;

    private static final int LAYOUT_MYPROFILESOCIALNETWORKITEM = 9;

    private static final int LAYOUT_MYPROFILEVIDEOCALLITEM = 10;

    private static final int LAYOUT_MYPROFILEWORKINFO = 11;

    /**
     * Keys are R.layout resource ids and values are the local constants above. The capacity of 11
     * matches the eleven puts in the static block. Each layout appears once even when it has
     * several configuration variants, because variants share one resource id and are told apart
     * only by the view tag.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(R.layout.my_profile_city_item, LAYOUT_MYPROFILECITYITEM);
        layoutIds.put(R.layout.my_profile_contact_list, LAYOUT_MYPROFILECONTACTLIST);
        layoutIds.put(R.layout.my_profile_editable_contact_item, LAYOUT_MYPROFILEEDITABLECONTACTITEM);
        layoutIds.put(R.layout.my_profile_editable_name, LAYOUT_MYPROFILEEDITABLENAME);
        layoutIds.put(R.layout.my_profile_editable_private_info, LAYOUT_MYPROFILEEDITABLEPRIVATEINFO);
        layoutIds.put(R.layout.my_profile_fragment, LAYOUT_MYPROFILEFRAGMENT);
        layoutIds.put(R.layout.my_profile_item_contact_visibility, LAYOUT_MYPROFILEITEMCONTACTVISIBILITY);
        layoutIds.put(R.layout.my_profile_motivation_item, LAYOUT_MYPROFILEMOTIVATIONITEM);
        layoutIds.put(R.layout.my_profile_social_network_item, LAYOUT_MYPROFILESOCIALNETWORKITEM);
        layoutIds.put(R.layout.my_profile_video_call_item, LAYOUT_MYPROFILEVIDEOCALLITEM);
        layoutIds.put(R.layout.my_profile_work_info, LAYOUT_MYPROFILEWORKINFO);
    }

    /**
     * For a view inflated from one of this module's layouts, the binding class is chosen by the
     * root tag. Example: the id of my_profile_fragment maps to 6, and the tag
     * "layout-sw600dp-land/my_profile_fragment_0" then selects
     * MyProfileFragmentBindingSw600dpLandImpl. An id not in layoutIds gives null, so a caller
     * holding several mappers can move on to the next one. A known layout with a null tag throws
     * RuntimeException, and a known layout with an unmatched tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss yields 0, which fails the > 0 test and falls through to return null without
        // touching the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views from other
            // modules never reach the tag check and its exception.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MYPROFILECITYITEM: {
                    if ("layout/my_profile_city_item_0".equals(tag)) {
                        return new MyProfileCityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_city_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILECONTACTLIST: {
                    if ("layout/my_profile_contact_list_0".equals(tag)) {
                        return new MyProfileContactListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_contact_list is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEEDITABLECONTACTITEM: {
                    if ("layout/my_profile_editable_contact_item_0".equals(tag)) {
                        return new MyProfileEditableContactItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_editable_contact_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEEDITABLENAME: {
                    if ("layout/my_profile_editable_name_0".equals(tag)) {
                        return new MyProfileEditableNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_editable_name is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEEDITABLEPRIVATEINFO: {
                    if ("layout/my_profile_editable_private_info_0".equals(tag)) {
                        return new MyProfileEditablePrivateInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_editable_private_info is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEFRAGMENT: {
                    // Each test is an exact string match, so at most one of these four branches
                    // can succeed and their order does not affect the result. A new qualifier
                    // folder for this layout needs its own branch here and its own entry in
                    // InnerLayoutIdLookup, or it falls to the exception below.
                    if ("layout-land/my_profile_fragment_0".equals(tag)) {
                        return new MyProfileFragmentBindingLandImpl(component, view);
                    }
                    if ("layout-sw600dp-land/my_profile_fragment_0".equals(tag)) {
                        return new MyProfileFragmentBindingSw600dpLandImpl(component, view);
                    }
                    if ("layout-sw600dp/my_profile_fragment_0".equals(tag)) {
                        return new MyProfileFragmentBindingSw600dpImpl(component, view);
                    }
                    if ("layout/my_profile_fragment_0".equals(tag)) {
                        return new MyProfileFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEITEMCONTACTVISIBILITY: {
                    if ("layout/my_profile_item_contact_visibility_0".equals(tag)) {
                        return new MyProfileItemContactVisibilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_item_contact_visibility is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEMOTIVATIONITEM: {
                    if ("layout/my_profile_motivation_item_0".equals(tag)) {
                        return new MyProfileMotivationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_motivation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILESOCIALNETWORKITEM: {
                    if ("layout/my_profile_social_network_item_0".equals(tag)) {
                        return new MyProfileSocialNetworkItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_social_network_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEVIDEOCALLITEM: {
                    if ("layout/my_profile_video_call_item_0".equals(tag)) {
                        return new MyProfileVideoCallItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_video_call_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPROFILEWORKINFO: {
                    // The work-info layout has a default variant and an sw600dp variant, each
                    // backed by a separate binding class. A tag from any other folder, such as a
                    // landscape one, is rejected.
                    if ("layout-sw600dp/my_profile_work_info_0".equals(tag)) {
                        return new MyProfileWorkInfoBindingSw600dpImpl(component, view);
                    }
                    if ("layout/my_profile_work_info_0".equals(tag)) {
                        return new MyProfileWorkInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_profile_work_info is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Overload for a layout whose root yields several views. A null or empty array returns null
     * before any lookup. For a known layout, only the first view's tag is checked and a null tag
     * throws. None of this module's layouts has a case in the switch, so once the tag check passes
     * the result is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. Several tags can give the same id:
     * all four my_profile_fragment tags return R.layout.my_profile_fragment. A null or unknown tag
     * returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so an unknown tag returns 0 rather than throwing
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a local BR id, for example 12 gives "viewModel". Any id
     * outside 0 to 13 returns null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A new list with new mapper instances is built on each call. The capacity of 18 equals the
     * number of add calls below. The list covers the data-binding base adapters and this program's
     * other modules, so layouts and BR ids defined there can be resolved by their own mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common.media_selection_pane.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return result;
    }

    /**
     * BR ids run with no gaps from 0 to 13, which matches the capacity of 14. Id 0 is "_all", the
     * entry used to mean every property rather than one named property.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "CheckableOption");
            sKeys.put(2, "actionClickHandler");
            sKeys.put(3, "clickHandler");
            sKeys.put(4, "clickListener");
            sKeys.put(5, "contact");
            sKeys.put(6, "contactClickListener");
            sKeys.put(7, "isChecked");
            sKeys.put(8, "isPhoneType");
            sKeys.put(9, "itemText");
            sKeys.put(10, "socialNetwork");
            sKeys.put(11, "uploadActionClickHandler");
            sKeys.put(12, "viewModel");
            sKeys.put(13, "viewParams");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder compares. Adding a tag in one place without
     * the other breaks the round trip: getLayoutId would return an id for a tag that getDataBinder
     * then rejects, or the reverse. The capacity of 15 matches the fifteen tags put below.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/my_profile_city_item_0", R.layout.my_profile_city_item);
            sKeys.put("layout/my_profile_contact_list_0", R.layout.my_profile_contact_list);
            sKeys.put("layout/my_profile_editable_contact_item_0", R.layout.my_profile_editable_contact_item);
            sKeys.put("layout/my_profile_editable_name_0", R.layout.my_profile_editable_name);
            sKeys.put("layout/my_profile_editable_private_info_0", R.layout.my_profile_editable_private_info);
            // The four my_profile_fragment tags all map to one resource id, the same way they
            // share one entry in layoutIds.
            sKeys.put("layout-land/my_profile_fragment_0", R.layout.my_profile_fragment);
            sKeys.put("layout-sw600dp-land/my_profile_fragment_0", R.layout.my_profile_fragment);
            sKeys.put("layout-sw600dp/my_profile_fragment_0", R.layout.my_profile_fragment);
            sKeys.put("layout/my_profile_fragment_0", R.layout.my_profile_fragment);
            sKeys.put("layout/my_profile_item_contact_visibility_0", R.layout.my_profile_item_contact_visibility);
            sKeys.put("layout/my_profile_motivation_item_0", R.layout.my_profile_motivation_item);
            sKeys.put("layout/my_profile_social_network_item_0", R.layout.my_profile_social_network_item);
            sKeys.put("layout/my_profile_video_call_item_0", R.layout.my_profile_video_call_item);
            sKeys.put("layout-sw600dp/my_profile_work_info_0", R.layout.my_profile_work_info);
            sKeys.put("layout/my_profile_work_info_0", R.layout.my_profile_work_info);
        }
    }
}
