/*
 * Maps the logging module's sixteen layout resources to their data-binding classes, and their view
 * tags back to resource ids. A layout id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that code picks the case in getDataBinder. The root view's tag
 * must then equal the exact "layout/<name>_0" string before the binding class is built.
 * getLayoutId does the reverse lookup through InnerLayoutIdLookup, convertBrIdToString names
 * binding variable ids through InnerBrLookup, and collectDependencies lists the mappers of other
 * modules. The two layout tables and the switch cover the same sixteen layouts and must be changed
 * together when a layout is added or removed.
 */
package ru.gardetra.sbis.logging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.logging.databinding.LogPackagesFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingHostFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingItemSliderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageItem2BindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageItemBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageProgress2BindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageProgressBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingHeaderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemCategoryBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemLogQueryPlanBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemValueBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemWifiSliderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSwipeMenuItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means "not
   * a layout of this module" and must never be given to a layout.
   */
  private static final int LAYOUT_LOGPACKAGESFRAGMENT = 1;

  private static final int LAYOUT_LOGGINGHOSTFRAGMENT = 2;

  private static final int LAYOUT_LOGGINGITEMSLIDER = 3;

  private static final int LAYOUT_LOGGINGLOGPACKAGEITEM = 4;

  private static final int LAYOUT_LOGGINGLOGPACKAGEITEM2 = 5;

  private static final int LAYOUT_LOGGINGLOGPACKAGEPROGRESS = 6;

  private static final int LAYOUT_LOGGINGLOGPACKAGEPROGRESS2 = 7;

  private static final int LAYOUT_LOGGINGMAINFRAGMENT = 8;

  private static final int LAYOUT_LOGGINGSENDLOGDIALOG = 9;

  private static final int LAYOUT_LOGGINGSETTINGHEADER = 10;

  private static final int LAYOUT_LOGGINGSETTINGSFRAGMENT = 11;

  private static final int LAYOUT_LOGGINGSETTINGSITEMCATEGORY = 12;

  private static final int LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN = 13;

  private static final int LAYOUT_LOGGINGSETTINGSITEMVALUE = 14;

  private static final int LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER = 15;

  private static final int LAYOUT_LOGGINGSWIPEMENUITEM = 16;

  /**
   * Keys are R.layout resource ids and values are the local codes 1 to 16. The initial capacity of
   * 16 matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource id gets its own code, and the order of puts does not matter. A layout left out
    // here is never bound by getDataBinder, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_packages_fragment, LAYOUT_LOGPACKAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_host_fragment, LAYOUT_LOGGINGHOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_item_slider, LAYOUT_LOGGINGITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_item, LAYOUT_LOGGINGLOGPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_item2, LAYOUT_LOGGINGLOGPACKAGEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_progress, LAYOUT_LOGGINGLOGPACKAGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_progress2, LAYOUT_LOGGINGLOGPACKAGEPROGRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_main_fragment, LAYOUT_LOGGINGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_send_log_dialog, LAYOUT_LOGGINGSENDLOGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_setting_header, LAYOUT_LOGGINGSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_fragment, LAYOUT_LOGGINGSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_category, LAYOUT_LOGGINGSETTINGSITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_log_query_plan, LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_value, LAYOUT_LOGGINGSETTINGSITEMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_wifi_slider, LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_swipe_menu_item, LAYOUT_LOGGINGSWIPEMENUITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.logging_main_fragment gives 8 and reaches the
    // LAYOUT_LOGGINGMAINFRAGMENT case. An id from another module gives 0, skips the whole block
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file the view was inflated from. A known layout whose root
      // view has no tag is treated as an error, not as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only its own "_0" tag. Any other tag, such as one belonging to a
      // different layout, throws IllegalArgumentException, and the message carries the tag that
      // was received.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGPACKAGESFRAGMENT: {
          // equals is called on the string literal, so a tag that is not a String just compares
          // false and leads to the throw instead of failing the comparison.
          if ("layout/log_packages_fragment_0".equals(tag)) {
            return new LogPackagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_packages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGHOSTFRAGMENT: {
          if ("layout/logging_host_fragment_0".equals(tag)) {
            return new LoggingHostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGITEMSLIDER: {
          if ("layout/logging_item_slider_0".equals(tag)) {
            return new LoggingItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEITEM: {
          if ("layout/logging_log_package_item_0".equals(tag)) {
            return new LoggingLogPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEITEM2: {
          if ("layout/logging_log_package_item2_0".equals(tag)) {
            return new LoggingLogPackageItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEPROGRESS: {
          if ("layout/logging_log_package_progress_0".equals(tag)) {
            return new LoggingLogPackageProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEPROGRESS2: {
          if ("layout/logging_log_package_progress2_0".equals(tag)) {
            return new LoggingLogPackageProgress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_progress2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGMAINFRAGMENT: {
          if ("layout/logging_main_fragment_0".equals(tag)) {
            return new LoggingMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSENDLOGDIALOG: {
          if ("layout/logging_send_log_dialog_0".equals(tag)) {
            return new LoggingSendLogDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_send_log_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGHEADER: {
          if ("layout/logging_setting_header_0".equals(tag)) {
            return new LoggingSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSFRAGMENT: {
          if ("layout/logging_settings_fragment_0".equals(tag)) {
            return new LoggingSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMCATEGORY: {
          if ("layout/logging_settings_item_category_0".equals(tag)) {
            return new LoggingSettingsItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN: {
          if ("layout/logging_settings_item_log_query_plan_0".equals(tag)) {
            return new LoggingSettingsItemLogQueryPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_log_query_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMVALUE: {
          if ("layout/logging_settings_item_value_0".equals(tag)) {
            return new LoggingSettingsItemValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER: {
          if ("layout/logging_settings_item_wifi_slider_0".equals(tag)) {
            return new LoggingSettingsItemWifiSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_wifi_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSWIPEMENUITEM: {
          if ("layout/logging_swipe_menu_item_0".equals(tag)) {
            return new LoggingSwipeMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_swipe_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every code the table can produce has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty first keeps views[0] below from failing with NullPointerException
    // or ArrayIndexOutOfBoundsException.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because a missing key would otherwise throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.app_file_browser.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. The ids here are the keys 0, 1 and 2 put below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys are exactly the tag strings that getDataBinder accepts. A tag changed in one place but
   * not the other breaks the round trip from tag to layout id to binding.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/log_packages_fragment_0", R.layout.log_packages_fragment);
      sKeys.put("layout/logging_host_fragment_0", R.layout.logging_host_fragment);
      sKeys.put("layout/logging_item_slider_0", R.layout.logging_item_slider);
      sKeys.put("layout/logging_log_package_item_0", R.layout.logging_log_package_item);
      sKeys.put("layout/logging_log_package_item2_0", R.layout.logging_log_package_item2);
      sKeys.put("layout/logging_log_package_progress_0", R.layout.logging_log_package_progress);
      sKeys.put("layout/logging_log_package_progress2_0", R.layout.logging_log_package_progress2);
      sKeys.put("layout/logging_main_fragment_0", R.layout.logging_main_fragment);
      sKeys.put("layout/logging_send_log_dialog_0", R.layout.logging_send_log_dialog);
      sKeys.put("layout/logging_setting_header_0", R.layout.logging_setting_header);
      sKeys.put("layout/logging_settings_fragment_0", R.layout.logging_settings_fragment);
      sKeys.put("layout/logging_settings_item_category_0", R.layout.logging_settings_item_category);
      sKeys.put("layout/logging_settings_item_log_query_plan_0", R.layout.logging_settings_item_log_query_plan);
      sKeys.put("layout/logging_settings_item_value_0", R.layout.logging_settings_item_value);
      sKeys.put("layout/logging_settings_item_wifi_slider_0", R.layout.logging_settings_item_wifi_slider);
      sKeys.put("layout/logging_swipe_menu_item_0", R.layout.logging_swipe_menu_item);
    }
  }
}
