/*
 * Maps this module's two item layouts to their generated binding classes for androidx data
 * binding. getDataBinder looks the layout resource up in INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag before constructing the binding. getLayoutId goes the other way, from tag to
 * resource, through InnerLayoutIdLookup. collectDependencies lists the mappers of the modules this
 * one relies on, so their layouts can be resolved as well.
 */
package ru.gardetra.sbis.edo.linked_docs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.linked_docs.databinding.EdolinkeddocsExtendedItemBindingImpl;
import ru.gardetra.sbis.edo.linked_docs.databinding.EdolinkeddocsItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EDOLINKEDDOCSEXTENDEDITEM = 1;

  private static final int LAYOUT_EDOLINKEDDOCSITEM = 2;

  /**
   * Keys are R.layout resource ids and values are the local ids 1 and 2 used by the switch below.
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edolinkeddocs_extended_item, LAYOUT_EDOLINKEDDOCSEXTENDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edolinkeddocs_item, LAYOUT_EDOLINKEDDOCSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not one of this module's, and the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant the view came from, so a missing tag raises an error
      // instead of giving a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDOLINKEDDOCSEXTENDEDITEM: {
          // The expected tag is the layout path plus a _0 suffix, the same key InnerLayoutIdLookup
          // maps back to this resource. Any other tag is rejected with an exception.
          if ("layout/edolinkeddocs_extended_item_0".equals(tag)) {
            return new EdolinkeddocsExtendedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edolinkeddocs_extended_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOLINKEDDOCSITEM: {
          if ("layout/edolinkeddocs_item_0".equals(tag)) {
            return new EdolinkeddocsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edolinkeddocs_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tag ends in null from this overload; only
      // the single-view overload builds bindings here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the not-found result, the same value returned below for tags absent from the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so callers get null for ids this
    // module does not know.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Only two local property ids are known here: 0 for _all and 1 for viewModel.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Both keys match the tags tested in getDataBinder, so getLayoutId and getDataBinder agree on
     * each layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/edolinkeddocs_extended_item_0", R.layout.edolinkeddocs_extended_item);
      sKeys.put("layout/edolinkeddocs_item_0", R.layout.edolinkeddocs_item);
    }
  }
}
