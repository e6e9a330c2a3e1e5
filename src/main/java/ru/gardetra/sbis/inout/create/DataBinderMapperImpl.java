/*
 * Turns a layout resource id plus an inflated view into the matching typed binding for this
 * module's four layouts. getDataBinder maps the resource id to a local id 1–4, checks the root
 * view's tag string, and builds the matching Impl class; a layout it does not know gets null.
 * getLayoutId does the reverse, from tag string to resource id, and convertBrIdToString names
 * binding variable ids. collectDependencies returns the mappers of the modules this one builds on,
 * so the binding framework can also consult them for their own layouts.
 */
package ru.gardetra.sbis.inout.create;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.inout.create.databinding.InoutCreateDraftFragmentBindingImpl;
import ru.gardetra.sbis.inout.create.databinding.InoutCreateExecutorsSelectionFragmentBindingImpl;
import ru.gardetra.sbis.inout.create.databinding.InoutCreateItemDraftMainBindingImpl;
import ru.gardetra.sbis.inout.create.databinding.InoutCreateItemDraftMainToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for "not a layout of this module".
   */
  private static final int LAYOUT_INOUTCREATEDRAFTFRAGMENT = 1;

  private static final int LAYOUT_INOUTCREATEEXECUTORSSELECTIONFRAGMENT = 2;

  private static final int LAYOUT_INOUTCREATEITEMDRAFTMAIN = 3;

  private static final int LAYOUT_INOUTCREATEITEMDRAFTMAINTOOLBAR = 4;

  /**
   * Maps each of the module's layout resource ids to the local id 1–4 that the switch in
   * getDataBinder branches on; sized for its four entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.inout.create.R.layout.inout_create_draft_fragment, LAYOUT_INOUTCREATEDRAFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.inout.create.R.layout.inout_create_executors_selection_fragment, LAYOUT_INOUTCREATEEXECUTORSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.inout.create.R.layout.inout_create_item_draft_main, LAYOUT_INOUTCREATEITEMDRAFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.inout.create.R.layout.inout_create_item_draft_main_toolbar, LAYOUT_INOUTCREATEITEMDRAFTMAINTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module looks up as 0, skips the whole block and ends in the null
    // return below.
    if(localizedLayoutId > 0) {
      // The inflated root carries a tag naming the layout and its variant; without that tag the
      // view cannot be matched to a binding class, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INOUTCREATEDRAFTFRAGMENT: {
          // Only this exact tag string is accepted; any other tag on a view of this layout throws
          // IllegalArgumentException rather than building a binding.
          if ("layout/inout_create_draft_fragment_0".equals(tag)) {
            return new InoutCreateDraftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inout_create_draft_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTCREATEEXECUTORSSELECTIONFRAGMENT: {
          if ("layout/inout_create_executors_selection_fragment_0".equals(tag)) {
            return new InoutCreateExecutorsSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inout_create_executors_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTCREATEITEMDRAFTMAIN: {
          if ("layout/inout_create_item_draft_main_0".equals(tag)) {
            return new InoutCreateItemDraftMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inout_create_item_draft_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INOUTCREATEITEMDRAFTMAINTOOLBAR: {
          if ("layout/inout_create_item_draft_main_toolbar_0".equals(tag)) {
            return new InoutCreateItemDraftMainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inout_create_item_draft_main_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and after the check the method returns null for
      // every layout of this module, so a view array never yields a binding here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers see both as "no layout".
    if (tag == null) {
      return 0;
    }
    // Exact string lookup: "layout/inout_create_item_draft_main_0" gives
    // R.layout.inout_create_item_draft_main, while any other string finds no entry and the null
    // check turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0–6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the nineteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names; id 0 is "_all", the id that means every property of
   * an observed object changed.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder, from tag string to layout resource id, read by
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/inout_create_draft_fragment_0", ru.gardetra.sbis.inout.create.R.layout.inout_create_draft_fragment);
      sKeys.put("layout/inout_create_executors_selection_fragment_0", ru.gardetra.sbis.inout.create.R.layout.inout_create_executors_selection_fragment);
      sKeys.put("layout/inout_create_item_draft_main_0", ru.gardetra.sbis.inout.create.R.layout.inout_create_item_draft_main);
      sKeys.put("layout/inout_create_item_draft_main_toolbar_0", ru.gardetra.sbis.inout.create.R.layout.inout_create_item_draft_main_toolbar);
    }
  }
}
