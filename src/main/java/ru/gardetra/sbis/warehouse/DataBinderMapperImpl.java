/*
 * Turns a layout resource id and an inflated root view into the matching generated binding for the
 * eight data-bound layouts of this module, and maps layout tags and binding variable ids back the
 * other way. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * constant from 1 to 8. That constant picks a switch branch, and the branch checks the root view's
 * tag string before it constructs the binding. Ids that are not in the table come back as 0 and
 * give a null result. The static tables are filled once, in class initializers, and are only read
 * afterwards.
 */
package ru.gardetra.sbis.warehouse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.warehouse.databinding.WrhFragmentMultiSelectionHostBindingImpl;
import ru.gardetra.sbis.warehouse.databinding.WrhFragmentSingleSelectionHostBindingImpl;
import ru.gardetra.sbis.warehouse.databinding.WrhItemAllBtnBindingImpl;
import ru.gardetra.sbis.warehouse.databinding.WrhItemCheckBindingImpl;
import ru.gardetra.sbis.warehouse.databinding.WrhItemFolderDefaultBindingImpl;
import ru.gardetra.sbis.warehouse.databinding.WrhItemFolderSelectionMarkBindingImpl;
import ru.gardetra.sbis.warehouse.databinding.WrhItemMultiSelectionBindingImpl;
import ru.gardetra.sbis.warehouse.databinding.WrhItemSelectionMarkBindingImpl;

/**
 * @see androidx.databinding.DataBinderMapper
 */
@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known. Adding a layout needs a new distinct
   * positive constant, a table entry and a switch case.
   */
  private static final int LAYOUT_WRHFRAGMENTMULTISELECTIONHOST = 1;

  private static final int LAYOUT_WRHFRAGMENTSINGLESELECTIONHOST = 2;

  private static final int LAYOUT_WRHITEMALLBTN = 3;

  private static final int LAYOUT_WRHITEMCHECK = 4;

  private static final int LAYOUT_WRHITEMFOLDERDEFAULT = 5;

  private static final int LAYOUT_WRHITEMFOLDERSELECTIONMARK = 6;

  private static final int LAYOUT_WRHITEMMULTISELECTION = 7;

  private static final int LAYOUT_WRHITEMSELECTIONMARK = 8;

  /**
   * Keyed by R.layout id, with the internal constant as the value; the initial capacity of 8
   * matches the eight puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // For example, wrh_item_check (2131559463 in R) maps to LAYOUT_WRHITEMCHECK, which is 4, and
    // so reaches the fourth switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_fragment_multi_selection_host, LAYOUT_WRHFRAGMENTMULTISELECTIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_fragment_single_selection_host, LAYOUT_WRHFRAGMENTSINGLESELECTIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_item_all_btn, LAYOUT_WRHITEMALLBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_item_check, LAYOUT_WRHITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_item_folder_default, LAYOUT_WRHITEMFOLDERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_item_folder_selection_mark, LAYOUT_WRHITEMFOLDERSELECTIONMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_item_multi_selection, LAYOUT_WRHITEMMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrh_item_selection_mark, LAYOUT_WRHITEMSELECTIONMARK);
  }

  /**
   * Trace for layoutId R.layout.wrh_item_check: the lookup gives 4, so the tag must equal
   * "layout/wrh_item_check_0" to return a WrhItemCheckBindingImpl. Any other tag throws
   * IllegalArgumentException, and a null tag throws RuntimeException. An id that is not in the
   * table returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the id is not one of this module's layouts, so control falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout path with the suffix _0. That same
      // string is the key in InnerLayoutIdLookup, so the two places must change together.
      switch(localizedLayoutId) {
        case  LAYOUT_WRHFRAGMENTMULTISELECTIONHOST: {
          if ("layout/wrh_fragment_multi_selection_host_0".equals(tag)) {
            return new WrhFragmentMultiSelectionHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_fragment_multi_selection_host is invalid. Received: " + tag);
        }
        case  LAYOUT_WRHFRAGMENTSINGLESELECTIONHOST: {
          if ("layout/wrh_fragment_single_selection_host_0".equals(tag)) {
            return new WrhFragmentSingleSelectionHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_fragment_single_selection_host is invalid. Received: " + tag);
        }
        case  LAYOUT_WRHITEMALLBTN: {
          if ("layout/wrh_item_all_btn_0".equals(tag)) {
            return new WrhItemAllBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_item_all_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_WRHITEMCHECK: {
          if ("layout/wrh_item_check_0".equals(tag)) {
            return new WrhItemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_item_check is invalid. Received: " + tag);
        }
        case  LAYOUT_WRHITEMFOLDERDEFAULT: {
          if ("layout/wrh_item_folder_default_0".equals(tag)) {
            return new WrhItemFolderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_item_folder_default is invalid. Received: " + tag);
        }
        case  LAYOUT_WRHITEMFOLDERSELECTIONMARK: {
          if ("layout/wrh_item_folder_selection_mark_0".equals(tag)) {
            return new WrhItemFolderSelectionMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_item_folder_selection_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_WRHITEMMULTISELECTION: {
          if ("layout/wrh_item_multi_selection_0".equals(tag)) {
            return new WrhItemMultiSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_item_multi_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_WRHITEMSELECTIONMARK: {
          if ("layout/wrh_item_selection_mark_0".equals(tag)) {
            return new WrhItemSelectionMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrh_item_selection_mark is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for unknown layout ids, because every one of the eight cases either
    // returns or throws.
    return null;
  }

  /**
   * This is the variant for several root views. A null or empty array returns null. For a known
   * layout, it throws RuntimeException when the first view has no tag, and otherwise it still
   * returns null, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Maps a root-view tag string back to its R.layout id through InnerLayoutIdLookup. A null tag or
   * an unrecognised tag gives 0, which is the same "not found" value that
   * INTERNAL_LAYOUT_ID_LOOKUP yields.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id. Any id other than 0, 1 or 2 gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of 13 fresh mapper instances on every call: one for the base adapters
   * library and twelve for other modules. The initial capacity matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static table read only by convertBrIdToString; it is filled when this nested class is first
   * loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewState");
    }
  }

  /**
   * The tag strings here must stay identical to the strings compared in getDataBinder; otherwise
   * getLayoutId and getDataBinder will disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/wrh_fragment_multi_selection_host_0", R.layout.wrh_fragment_multi_selection_host);
      sKeys.put("layout/wrh_fragment_single_selection_host_0", R.layout.wrh_fragment_single_selection_host);
      sKeys.put("layout/wrh_item_all_btn_0", R.layout.wrh_item_all_btn);
      sKeys.put("layout/wrh_item_check_0", R.layout.wrh_item_check);
      sKeys.put("layout/wrh_item_folder_default_0", R.layout.wrh_item_folder_default);
      sKeys.put("layout/wrh_item_folder_selection_mark_0", R.layout.wrh_item_folder_selection_mark);
      sKeys.put("layout/wrh_item_multi_selection_0", R.layout.wrh_item_multi_selection);
      sKeys.put("layout/wrh_item_selection_mark_0", R.layout.wrh_item_selection_mark);
    }
  }
}
