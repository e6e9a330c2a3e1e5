/*
 * Resolves binding objects for two layouts. getDataBinder turns a layout resource id into a local
 * code through layoutCodes, checks the root view's tag against the expected string and constructs
 * the matching binding class. getLayoutId maps a tag back to its resource id, convertBrIdToString
 * maps local variable ids to names, and collectDependencies returns mappers from fifteen other
 * modules.
 */
package ru.gardetra.sbis.settings_screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBindingImpl;
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBindingImpl;

/**
 * Instances hold no fields; the lookup tables are static and are filled in static initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to local binding codes (1, 2)
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as a layout it does not handle.
    layoutCodes.put(R.layout.settings_screen_app_version, 1);
    layoutCodes.put(R.layout.settings_screen_installation_date, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag makes the call throw rather than return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // The tag must match exactly: R.layout.settings_screen_app_version gives code 1, and
          // only the tag "layout/settings_screen_app_version_0" yields a
          // SettingsScreenAppVersionBindingImpl; any other tag throws.
          if ("layout/settings_screen_app_version_0".equals(tag)) {
            return new SettingsScreenAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_app_version is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/settings_screen_installation_date_0".equals(tag)) {
            return new SettingsScreenInstallationDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_installation_date is invalid. Received: " + tag);
        }
      } // localizedLayoutId switch
    } // localizedLayoutId > 0
    // Reached for layout ids not present in layoutCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This variant never builds a binding and always returns null; it throws only when a layout
    // listed here arrives with an untagged first view.
    if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check above: a known tag yields its layout resource id, and
    // an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 4 have names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds fifteen new mapper instances on every call; nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "longClickListener");
      sKeys.put(4, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/settings_screen_app_version_0", R.layout.settings_screen_app_version);
      sKeys.put("layout/settings_screen_installation_date_0", R.layout.settings_screen_installation_date);
    }
  }
}
