/*
 * Maps this module's layout resources to their binding classes, so the data-binding runtime can
 * build the right binding object for an inflated view. A layout resource id is first turned into a
 * small local index through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the
 * expected layout tag before a binding is constructed. Two nested lookup tables provide the
 * reverse mappings: tag string to layout id, and local variable id to variable name.
 * collectDependencies lists the mappers of the other modules, so that layouts owned by those
 * modules are resolved there.
 */
package ru.gardetra.sbis.login.auth_devices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBindingImpl;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBindingImpl;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesEntrancePreferenceSwitchBindingImpl;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesFragmentListDevicesBindingImpl;

/**
 * Handles only the four layouts listed below. For any other layout id, both getDataBinder methods
 * return null, which leaves the call to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AUTHDEVICESCHANGEPASSWORDPREFERENCESWITCH = 1;

  private static final int LAYOUT_AUTHDEVICESDELETEACCOUNTPREFERENCESWITCH = 2;

  private static final int LAYOUT_AUTHDEVICESENTRANCEPREFERENCESWITCH = 3;

  private static final int LAYOUT_AUTHDEVICESFRAGMENTLISTDEVICES = 4;

  /**
   * The keys are R.layout ids and the values are the local indexes 1 to 4. SparseIntArray.get
   * returns 0 for an unknown key, which is why none of the indexes can be 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_devices_change_password_preference_switch, LAYOUT_AUTHDEVICESCHANGEPASSWORDPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_devices_delete_account_preference_switch, LAYOUT_AUTHDEVICESDELETEACCOUNTPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_devices_entrance_preference_switch, LAYOUT_AUTHDEVICESENTRANCEPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_devices_fragment_list_devices, LAYOUT_AUTHDEVICESFRAGMENTLISTDEVICES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.auth_devices_entrance_preference_switch (2131558519) gives 3, and the
    // view's tag must then equal "layout/auth_devices_entrance_preference_switch_0". Any other
    // layout id gives 0, so the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout with no tag means it was not inflated from a layout set up for
      // binding. This case throws instead of returning null, so the runtime does not treat it as
      // someone else's layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. A mismatched tag throws
      // IllegalArgumentException that names the received tag, so a view cannot be bound with the
      // class built for a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHDEVICESCHANGEPASSWORDPREFERENCESWITCH: {
          if ("layout/auth_devices_change_password_preference_switch_0".equals(tag)) {
            return new AuthDevicesChangePasswordPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_devices_change_password_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDEVICESDELETEACCOUNTPREFERENCESWITCH: {
          if ("layout/auth_devices_delete_account_preference_switch_0".equals(tag)) {
            return new AuthDevicesDeleteAccountPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_devices_delete_account_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDEVICESENTRANCEPREFERENCESWITCH: {
          if ("layout/auth_devices_entrance_preference_switch_0".equals(tag)) {
            return new AuthDevicesEntrancePreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_devices_entrance_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDEVICESFRAGMENTLISTDEVICES: {
          if ("layout/auth_devices_fragment_list_devices_0".equals(tag)) {
            return new AuthDevicesFragmentListDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_devices_fragment_list_devices is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag throws. None of
    // the four layouts has a case here, so every tagged array still ends with null.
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
    // This is the reverse of the layout check. For example,
    // "layout/auth_devices_fragment_list_devices_0" gives
    // R.layout.auth_devices_fragment_list_devices. A null tag or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ids 0 to 3 are mapped, and SparseArray.get returns null for any other id. These
    // local ids are not the same as the values in BR: for instance, 1 here is "CheckableOption",
    // while BR.CheckableOption is 15.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates 14 new mapper instances on every call, one for each module whose layouts this module
    // can inflate. The initial capacity matches that count, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * A table of local variable id to variable name, used only by convertBrIdToString and filled
   * once when the class is loaded.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * A table of layout tag to R.layout id, used only by getLayoutId. Its keys are the same tag
   * strings that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/auth_devices_change_password_preference_switch_0", ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_change_password_preference_switch);
      sKeys.put("layout/auth_devices_delete_account_preference_switch_0", ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_delete_account_preference_switch);
      sKeys.put("layout/auth_devices_entrance_preference_switch_0", ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_entrance_preference_switch);
      sKeys.put("layout/auth_devices_fragment_list_devices_0", ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_fragment_list_devices);
    }
  }
}
