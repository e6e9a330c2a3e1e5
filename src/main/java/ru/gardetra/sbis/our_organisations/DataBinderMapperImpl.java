/*
 * Builds data-binding objects for this module's four layouts and translates between layout ids,
 * view tag strings and binding variable names. getDataBinder maps the framework layout id to a
 * local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs
 * the matching binding class. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup. collectDependencies hands back mappers for the other modules so
 * their layouts and ids can also be resolved.
 */
package ru.gardetra.sbis.our_organisations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.our_organisations.databinding.OurOrgFragmentListBindingImpl;
import ru.gardetra.sbis.our_organisations.databinding.OurOrgFragmentUnnecessaryChoiceBindingImpl;
import ru.gardetra.sbis.our_organisations.databinding.OurOrgItemComplexBindingImpl;
import ru.gardetra.sbis.our_organisations.databinding.OurOrgItemSimpleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local case numbers 1 to 4 that getDataBinder
   * branches on. A missing key reads as 0, which both getDataBinder overloads treat as a layout
   * this mapper does not own.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.our_org_fragment_list, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.our_org_fragment_unnecessary_choice, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.our_org_item_complex, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.our_org_item_simple, 4);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below, one new instance per dependent
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The id indexes InnerBrLookup, so for example 2 gives "viewModel"; SparseArray.get returns
    // null for any id outside 0 to 3.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.our_org_item_complex gives 3, so the tag must equal
    // "layout/our_org_item_complex_0" and an OurOrgItemComplexBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Every owned layout requires a tag, because the tag is what confirms the view was inflated
      // from that layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts only the exact tag string that InnerLayoutIdLookup keys to the same
      // layout, so these strings and that map must change together.
      if (localizedLayoutId == 1) {
        if (!"layout/our_org_fragment_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for our_org_fragment_list is invalid. Received: " + tag);
        }
        return new OurOrgFragmentListBindingImpl(component, view);
      }
      if (localizedLayoutId == 2) {
        if (!"layout/our_org_fragment_unnecessary_choice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for our_org_fragment_unnecessary_choice is invalid. Received: "
              + tag);
        }
        return new OurOrgFragmentUnnecessaryChoiceBindingImpl(component, view);
      }
      if (localizedLayoutId == 3) {
        if (!"layout/our_org_item_complex_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for our_org_item_complex is invalid. Received: " + tag);
        }
        return new OurOrgItemComplexBindingImpl(component, view);
      }
      if (localizedLayoutId == 4) {
        if (!"layout/our_org_item_simple_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for our_org_item_simple is invalid. Received: " + tag);
        }
        return new OurOrgItemSimpleBindingImpl(component, view);
      }
    }
    // This is reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of
    // the four case numbers either returns or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int layoutId = 0;
    // A null tag and an unknown tag both give 0, which no layout resource id uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal != null ? tmpVal.intValue() : layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. Even when the check passes, no layout here has a
    // multi-view binding, so the result is null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable names indexed by id; 0 is "_all" and the other entries are the variables
     * that this module's layouts bind.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "organisation");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewState");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each expected root-view tag maps to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/our_org_fragment_list_0", R.layout.our_org_fragment_list);
      sKeys.put("layout/our_org_fragment_unnecessary_choice_0", R.layout.our_org_fragment_unnecessary_choice);
      sKeys.put("layout/our_org_item_complex_0", R.layout.our_org_item_complex);
      sKeys.put("layout/our_org_item_simple_0", R.layout.our_org_item_simple);
    }
  }
}
