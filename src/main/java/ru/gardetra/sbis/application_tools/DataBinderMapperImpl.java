/*
 * Turns an inflated view that carries a layout tag into a binding object for the single layout
 * this module owns, and lists the mappers of the other modules it depends on. A layout resource id
 * is first looked up in LAYOUT_BINDING_TYPES. Only a positive type leads to tag checking and
 * construction of ApplicationToolsSettingsFontCheckListItemBindingImpl. Tag strings map back to
 * layout ids through LayoutTags, and int ids map to names through BrNames. All three tables are
 * filled once in static initialisers and are only read afterwards.
 */
package ru.gardetra.sbis.application_tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.application_tools.databinding.ApplicationToolsSettingsFontCheckListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the internal binding type of this module
  public static final SparseIntArray LAYOUT_BINDING_TYPES = new SparseIntArray(1);

  static {
    LAYOUT_BINDING_TYPES.put(R.layout.application_tools_settings_font_check_list_item, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, and the list returns them in the
    // order they are added.
    ArrayList<DataBinderMapper> list = new ArrayList<>(10);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    list.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so only 0, 1 and 2 yield a name.
    return BrNames.NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout that is not in the table. Such layouts skip the tag
    // checks and fall through to null.
    int bindingType = LAYOUT_BINDING_TYPES.get(layoutId);
    if (bindingType > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (bindingType == 1) {
        // The tag must match exactly, including the _0 suffix. A view tagged with any other string
        // is rejected rather than bound.
        if (!"layout/application_tools_settings_font_check_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for application_tools_settings_font_check_list_item is invalid. Received: "
              + tag);
        }
        return new ApplicationToolsSettingsFontCheckListItemBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int defaultId = 0;
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutTags.LAYOUT_IDS.get(tag);
    // An unknown tag maps to 0, the same value returned for a null tag.
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. This overload never builds a binding: it either throws
    // or returns null.
    if (views != null && views.length != 0 && LAYOUT_BINDING_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutTags {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(1);

    static {
      LAYOUT_IDS.put("layout/application_tools_settings_font_check_list_item_0",
          R.layout.application_tools_settings_font_check_list_item);
    }
  }

  public static class BrNames {
    public static final SparseArray<String> NAMES = new SparseArray<>(3);

    static {
      // Keys are put out of numeric order here. SparseArray keeps its keys sorted on insert, so
      // lookups are unaffected.
      NAMES.put(1, "SettingsFontCheckVM");
      NAMES.put(0, "_all");
      NAMES.put(2, "viewModel");
    }
  }
}
