/*
 * Maps this module's two bottom-sheet checkable option layouts to their generated binding classes
 * for Android data binding. A view's layout resource id is first turned into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected string before the binding
 * is built. getLayoutId and convertBrIdToString answer reverse lookups from two small static
 * tables, and collectDependencies lists mappers of other modules.
 */
package ru.gardetra.sbis.modalwindows;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.modalwindows.databinding.ModalwindowsBottomSheetOptionItemCheckableBindingImpl;
import ru.gardetra.sbis.modalwindows.databinding.ModalwindowsBottomSheetOptionItemCheckableDarkBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout not listed here.
   */
  private static final int LAYOUT_MODALWINDOWSBOTTOMSHEETOPTIONITEMCHECKABLE = 1;

  private static final int LAYOUT_MODALWINDOWSBOTTOMSHEETOPTIONITEMCHECKABLEDARK = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modalwindows_bottom_sheet_option_item_checkable, LAYOUT_MODALWINDOWSBOTTOMSHEETOPTIONITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modalwindows_bottom_sheet_option_item_checkable_dark, LAYOUT_MODALWINDOWSBOTTOMSHEETOPTIONITEMCHECKABLEDARK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id not in the table makes get return 0, so the method skips straight to
    // return null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose view has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MODALWINDOWSBOTTOMSHEETOPTIONITEMCHECKABLE: {
          // The tag must equal this exact string. Any other value throws IllegalArgumentException
          // naming the layout and the tag received.
          if ("layout/modalwindows_bottom_sheet_option_item_checkable_0".equals(tag)) {
            return new ModalwindowsBottomSheetOptionItemCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modalwindows_bottom_sheet_option_item_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALWINDOWSBOTTOMSHEETOPTIONITEMCHECKABLEDARK: {
          if ("layout/modalwindows_bottom_sheet_option_item_checkable_dark_0".equals(tag)) {
            return new ModalwindowsBottomSheetOptionItemCheckableDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modalwindows_bottom_sheet_option_item_checkable_dark is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a listed layout only the first view's tag is checked,
    // and every path that does not throw returns null.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same no-layout value that a null tag gets above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 to 2, so callers get null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 12 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same tag strings that getDataBinder compares against, mapped back to R.layout ids,
     * so this table and INTERNAL_LAYOUT_ID_LOOKUP must change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/modalwindows_bottom_sheet_option_item_checkable_0", R.layout.modalwindows_bottom_sheet_option_item_checkable);
      sKeys.put("layout/modalwindows_bottom_sheet_option_item_checkable_dark_0", R.layout.modalwindows_bottom_sheet_option_item_checkable_dark);
    }
  }
}
