/*
 * Turns a layout resource id plus an inflated view into the generated binding object for the three
 * layouts this module owns. It also answers reverse lookups, from a layout tag string to a layout
 * id and from a small int key to a name string. getDataBinder first narrows the resource id to a
 * local code of 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string
 * before building a binding; ids outside that table give null. collectDependencies returns mappers
 * from other modules and the base library. Every lookup table is static and filled once in a
 * static initializer.
 */
package ru.gardetra.sbis.edo.regulations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationItemBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBindingImpl;
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationsFolderItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_EDOREGLSREGULATIONITEM = 1;

  private static final int LAYOUT_EDOREGLSREGULATIONSELECTIONFRAGMENT = 2;

  private static final int LAYOUT_EDOREGLSREGULATIONSFOLDERITEM = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Keys are app-wide resource ids. For example, R.layout.edoregls_regulation_item (2131558883)
    // maps to local code 1, which picks the first switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edoregls_regulation_item, LAYOUT_EDOREGLSREGULATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edoregls_regulation_selection_fragment, LAYOUT_EDOREGLSREGULATIONSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edoregls_regulations_folder_item, LAYOUT_EDOREGLSREGULATIONSFOLDERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here, skips the whole block and ends in return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal "layout/<name>_0" exactly. A missing tag throws RuntimeException, and a
      // different tag on a known layout throws IllegalArgumentException rather than producing a
      // binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDOREGLSREGULATIONITEM: {
          if ("layout/edoregls_regulation_item_0".equals(tag)) {
            return new EdoreglsRegulationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_regulation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSREGULATIONSELECTIONFRAGMENT: {
          if ("layout/edoregls_regulation_selection_fragment_0".equals(tag)) {
            return new EdoreglsRegulationSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_regulation_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOREGLSREGULATIONSFOLDERITEM: {
          if ("layout/edoregls_regulations_folder_item_0".equals(tag)) {
            return new EdoreglsRegulationsFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edoregls_regulations_folder_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup. Only the first view's tag is checked, and
    // no layout here has a multi-view case, so this overload returns null even for a known id once
    // the tag check passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key not stored, and InnerBrLookup stores only 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances. The capacity of 10 matches the ten adds
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each exact tag string to the full R.layout id. For example,
     * getLayoutId("layout/edoregls_regulation_item_0") returns R.layout.edoregls_regulation_item,
     * the same id that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/edoregls_regulation_item_0", R.layout.edoregls_regulation_item);
      sKeys.put("layout/edoregls_regulation_selection_fragment_0", R.layout.edoregls_regulation_selection_fragment);
      sKeys.put("layout/edoregls_regulations_folder_item_0", R.layout.edoregls_regulations_folder_item);
    }
  }
}
