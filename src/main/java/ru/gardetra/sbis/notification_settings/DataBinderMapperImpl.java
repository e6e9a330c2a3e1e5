/*
 * Turns an inflated view and its layout resource id into the matching binding class for the
 * module's ten data-bound layouts. It also answers two reverse lookups: from a root-view tag to a
 * layout id, and from a local binding id to its property name. Each lookup goes through a static
 * table filled once in a static initializer. A layout resource id is first mapped to a dense local
 * number, which selects a switch branch that checks the root view's tag before constructing the
 * binding. collectDependencies lists the mappers of other modules, so a merging caller can resolve
 * layouts and ids this class does not know.
 */
package ru.gardetra.sbis.notification_settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentChannelHostBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentMainBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemDaysBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemHeaderBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemTextBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemTimeBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemToggleBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemTypeToggleBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsSubtypeSelectionItemBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsTimeSelectionContentLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as not found. A new layout needs the next unused number, here 11.
   */
  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST = 1;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN = 2;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMDAYS = 3;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMHEADER = 4;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTEXT = 5;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTIME = 6;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTOGGLE = 7;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTYPETOGGLE = 8;

  private static final int LAYOUT_NOTIFICATIONSETTINGSSUBTYPESELECTIONITEM = 9;

  private static final int LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT = 10;

  /**
   * Maps each of the ten R.layout ids this class can bind to its local number. Other layouts of
   * the module, such as notification_settings_subtype_selection_container, get 0 from it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment_channel_host, LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment_main, LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_days, LAYOUT_NOTIFICATIONSETTINGSITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_header, LAYOUT_NOTIFICATIONSETTINGSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_text, LAYOUT_NOTIFICATIONSETTINGSITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_time, LAYOUT_NOTIFICATIONSETTINGSITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_toggle, LAYOUT_NOTIFICATIONSETTINGSITEMTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_type_toggle, LAYOUT_NOTIFICATIONSETTINGSITEMTYPETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_subtype_selection_item, LAYOUT_NOTIFICATIONSETTINGSSUBTYPESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_time_selection_content_layout, LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT);
  }

  /**
   * Resolves the binding for a single root view. The layout id picks a switch branch, and the
   * branch builds the binding only if the view's tag is exactly that layout's expected string. For
   * example, R.layout.notification_settings_item_days maps to 3, and a root tagged
   * layout/notification_settings_item_days_0 yields a NotificationSettingsItemDaysBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of the ten; the method then skips all tag checks
    // and returns null, meaning this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root counts as an error, not a miss, so the method throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch compares the tag by equals with its expected string, so a tag of another type
      // or with another layout's string throws IllegalArgumentException carrying the received tag.
      // There is no default branch because the lookup yields only 1 to 10.
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST: {
          if ("layout/notification_settings_fragment_channel_host_0".equals(tag)) {
            return new NotificationSettingsFragmentChannelHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment_channel_host is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN: {
          if ("layout/notification_settings_fragment_main_0".equals(tag)) {
            return new NotificationSettingsFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMDAYS: {
          if ("layout/notification_settings_item_days_0".equals(tag)) {
            return new NotificationSettingsItemDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_days is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMHEADER: {
          if ("layout/notification_settings_item_header_0".equals(tag)) {
            return new NotificationSettingsItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTEXT: {
          if ("layout/notification_settings_item_text_0".equals(tag)) {
            return new NotificationSettingsItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTIME: {
          if ("layout/notification_settings_item_time_0".equals(tag)) {
            return new NotificationSettingsItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTOGGLE: {
          if ("layout/notification_settings_item_toggle_0".equals(tag)) {
            return new NotificationSettingsItemToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTYPETOGGLE: {
          if ("layout/notification_settings_item_type_toggle_0".equals(tag)) {
            return new NotificationSettingsItemTypeToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_type_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSSUBTYPESELECTIONITEM: {
          if ("layout/notification_settings_subtype_selection_item_0".equals(tag)) {
            return new NotificationSettingsSubtypeSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_subtype_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT: {
          if ("layout/notification_settings_time_selection_content_layout_0".equals(tag)) {
            return new NotificationSettingsTimeSelectionContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_time_selection_content_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once. Otherwise it only demands a
   * tag on the first view of a known layout, and it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module uses merge bindings
    }
    return null;
  }

  /**
   * Works as the reverse of the tag check, turning a root-view tag string into its R.layout id.
   * For example, layout/notification_settings_item_text_0 gives
   * R.layout.notification_settings_item_text. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because HashMap.get returns null for an absent key, and unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local id in InnerBrLookup, for example
   * NotificationSettingsDaysVM for 4. SparseArray.get gives null for an id outside 0 to 11.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with one mapper per dependency module, beginning with the
   * androidx base adapters mapper. The initial capacity of 15 equals the number of adds, so the
   * list does not grow. Returning these mappers lets a merging mapper consult them for layouts and
   * ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds this module's local binding ids, dense from 0 to 11 with 0 for _all; convertBrIdToString
   * reads it.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 12 matches the twelve entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "CheckedChangeListener");
      sKeys.put(3, "ItemClickHandler");
      sKeys.put(4, "NotificationSettingsDaysVM");
      sKeys.put(5, "NotificationSettingsHeaderVM");
      sKeys.put(6, "NotificationSettingsTextVM");
      sKeys.put(7, "NotificationSettingsTimeValueVM");
      sKeys.put(8, "NotificationSettingsToggleVM");
      sKeys.put(9, "NotificationSettingsTypeToggleVM");
      sKeys.put(10, "SubtypeToNotifyVM");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same strings getDataBinder compares
   * against, so a new layout must go into this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch
   * together, with identical tag text.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/notification_settings_fragment_channel_host_0", R.layout.notification_settings_fragment_channel_host);
      sKeys.put("layout/notification_settings_fragment_main_0", R.layout.notification_settings_fragment_main);
      sKeys.put("layout/notification_settings_item_days_0", R.layout.notification_settings_item_days);
      sKeys.put("layout/notification_settings_item_header_0", R.layout.notification_settings_item_header);
      sKeys.put("layout/notification_settings_item_text_0", R.layout.notification_settings_item_text);
      sKeys.put("layout/notification_settings_item_time_0", R.layout.notification_settings_item_time);
      sKeys.put("layout/notification_settings_item_toggle_0", R.layout.notification_settings_item_toggle);
      sKeys.put("layout/notification_settings_item_type_toggle_0", R.layout.notification_settings_item_type_toggle);
      sKeys.put("layout/notification_settings_subtype_selection_item_0", R.layout.notification_settings_subtype_selection_item);
      sKeys.put("layout/notification_settings_time_selection_content_layout_0", R.layout.notification_settings_time_selection_content_layout);
    }
  }
}
