/*
 * Maps this module's layout resource ids and view tags to data-binding classes for the AndroidX
 * data binding runtime. A layout id is first translated to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then a switch checks the root view's tag and constructs the matching
 * binding. The reverse direction, from tag to layout id, goes through InnerLayoutIdLookup, and BR
 * ids map to property names through InnerBrLookup. collectDependencies lists the mappers of other
 * modules whose layouts are handled outside this class.
 */
package ru.gardetra.sbis.clients_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_impl.databinding.ClientsFolderBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsFolderMultiBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentHostBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentMultiSelectionBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsFragmentSingleSelectionBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsItemMultiBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsItemSingleBindingImpl;
import ru.gardetra.sbis.clients_impl.databinding.ClientsListToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A code of 0
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_CLIENTSFOLDER = 1;

  private static final int LAYOUT_CLIENTSFOLDERMULTI = 2;

  private static final int LAYOUT_CLIENTSFRAGMENTHOST = 3;

  private static final int LAYOUT_CLIENTSFRAGMENTMULTISELECTION = 4;

  private static final int LAYOUT_CLIENTSFRAGMENTSINGLESELECTION = 5;

  private static final int LAYOUT_CLIENTSITEMMULTI = 6;

  private static final int LAYOUT_CLIENTSITEMSINGLE = 7;

  private static final int LAYOUT_CLIENTSLISTTOOLBAR = 8;

  /**
   * Maps each R.layout id to its local code: eight entries, one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_folder, LAYOUT_CLIENTSFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_folder_multi, LAYOUT_CLIENTSFOLDERMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_fragment_host, LAYOUT_CLIENTSFRAGMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_fragment_multi_selection, LAYOUT_CLIENTSFRAGMENTMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_fragment_single_selection, LAYOUT_CLIENTSFRAGMENTSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_item_multi, LAYOUT_CLIENTSITEMMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_item_single, LAYOUT_CLIENTSITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_list_toolbar, LAYOUT_CLIENTSLISTTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0 here. It fails the > 0 test and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a tag on its root view; a view without one makes the call throw
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTSFOLDER: {
          // Example: clients_folder resolves to local code 1. Its root tag must equal
          // "layout/clients_folder_0", and any other tag throws IllegalArgumentException rather
          // than returning null.
          if("layout/clients_folder_0".equals(tag)) {
            return new ClientsFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSFOLDERMULTI: {
          if("layout/clients_folder_multi_0".equals(tag)) {
            return new ClientsFolderMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_folder_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSFRAGMENTHOST: {
          if("layout/clients_fragment_host_0".equals(tag)) {
            return new ClientsFragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_fragment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSFRAGMENTMULTISELECTION: {
          if("layout/clients_fragment_multi_selection_0".equals(tag)) {
            return new ClientsFragmentMultiSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_fragment_multi_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSFRAGMENTSINGLESELECTION: {
          if("layout/clients_fragment_single_selection_0".equals(tag)) {
            return new ClientsFragmentSingleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_fragment_single_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSITEMMULTI: {
          if("layout/clients_item_multi_0".equals(tag)) {
            return new ClientsItemMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_item_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSITEMSINGLE: {
          if("layout/clients_item_single_0".equals(tag)) {
            return new ClientsItemSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_item_single is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTSLISTTOOLBAR: {
          if("layout/clients_list_toolbar_0".equals(tag)) {
            return new ClientsListToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_list_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, this only checks that the first view carries a tag. Every path still
    // ends at return null, so no binding is built from a view array here.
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/clients_item_multi_0" returns R.layout.clients_item_multi, and any tag
    // missing from the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry in InnerBrLookup, such as 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 matches the eighteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_filters_feature.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR id 0 to "_all", and ids 1 and 2 to the property names selectedIds and viewModel.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectedIds");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder's switch accepts, mapped to its layout id.
   * Adding a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/clients_folder_0", R.layout.clients_folder);
      sKeys.put("layout/clients_folder_multi_0", R.layout.clients_folder_multi);
      sKeys.put("layout/clients_fragment_host_0", R.layout.clients_fragment_host);
      sKeys.put("layout/clients_fragment_multi_selection_0", R.layout.clients_fragment_multi_selection);
      sKeys.put("layout/clients_fragment_single_selection_0", R.layout.clients_fragment_single_selection);
      sKeys.put("layout/clients_item_multi_0", R.layout.clients_item_multi);
      sKeys.put("layout/clients_item_single_0", R.layout.clients_item_single);
      sKeys.put("layout/clients_list_toolbar_0", R.layout.clients_list_toolbar);
    }
  }
}
