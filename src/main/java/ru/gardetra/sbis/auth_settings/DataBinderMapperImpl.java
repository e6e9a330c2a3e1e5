/*
 * Maps eight auth_settings layouts to their generated binding classes and lists the mappers of
 * dependent modules through collectDependencies. A request arrives with a layout id.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that id into a small local constant, and getDataBinder then
 * checks the root view's tag against the expected string before building the matching BindingImpl.
 * getLayoutId works in the opposite direction, from tag to layout id. convertBrIdToString turns
 * local variable ids into names. Every table is static and is filled in a static initialiser when
 * the class loads.
 */
package ru.gardetra.sbis.auth_settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsContactItemBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsFragmentBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchAccountFragmentBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchAccountListItemBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchUserAccountBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarCustomViewBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsUserAccountBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * lets 0 mean the id is not one of these eight layouts.
   */
  private static final int LAYOUT_AUTHSETTINGSCONTACTITEM = 1;

  private static final int LAYOUT_AUTHSETTINGSFRAGMENT = 2;

  private static final int LAYOUT_AUTHSETTINGSSWITCHACCOUNTFRAGMENT = 3;

  private static final int LAYOUT_AUTHSETTINGSSWITCHACCOUNTLISTITEM = 4;

  private static final int LAYOUT_AUTHSETTINGSSWITCHUSERACCOUNT = 5;

  private static final int LAYOUT_AUTHSETTINGSTOOLBAR = 6;

  private static final int LAYOUT_AUTHSETTINGSTOOLBARCUSTOMVIEW = 7;

  private static final int LAYOUT_AUTHSETTINGSUSERACCOUNT = 8;

  /**
   * Capacity 8 matches the eight layouts registered in the block below. Each value is one of the
   * constants 1 to 8.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are layout ids taken from ru.gardetra.sbis.auth_request_code.R. A lookup with an id from
    // any other R class that lacks these entries gets 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_contact_item, LAYOUT_AUTHSETTINGSCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_fragment, LAYOUT_AUTHSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_switch_account_fragment, LAYOUT_AUTHSETTINGSSWITCHACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_switch_account_list_item, LAYOUT_AUTHSETTINGSSWITCHACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_switch_user_account, LAYOUT_AUTHSETTINGSSWITCHUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_toolbar, LAYOUT_AUTHSETTINGSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_toolbar_custom_view, LAYOUT_AUTHSETTINGSTOOLBARCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_user_account, LAYOUT_AUTHSETTINGSUSERACCOUNT);
  }

  /**
   * Returns null for a layout id outside the table. For a known id, the view must carry a tag, and
   * that tag must equal "layout/", the layout name and "_0"; otherwise an exception is thrown.
   * Example: the auth_settings_toolbar id looks up to 6, the tag must be
   * "layout/auth_settings_toolbar_0", and an AuthSettingsToolbarBindingImpl is then built on that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported apart from a wrong one. A null tag throws RuntimeException here,
      // while a wrong tag throws IllegalArgumentException in the matching case and names the tag
      // it received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal, so a tag of any other type or
      // text falls to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSETTINGSCONTACTITEM: {
          if ("layout/auth_settings_contact_item_0".equals(tag)) {
            return new AuthSettingsContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSFRAGMENT: {
          if ("layout/auth_settings_fragment_0".equals(tag)) {
            return new AuthSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSSWITCHACCOUNTFRAGMENT: {
          if ("layout/auth_settings_switch_account_fragment_0".equals(tag)) {
            return new AuthSettingsSwitchAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_switch_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSSWITCHACCOUNTLISTITEM: {
          if ("layout/auth_settings_switch_account_list_item_0".equals(tag)) {
            return new AuthSettingsSwitchAccountListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_switch_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSSWITCHUSERACCOUNT: {
          if ("layout/auth_settings_switch_user_account_0".equals(tag)) {
            return new AuthSettingsSwitchUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_switch_user_account is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSTOOLBAR: {
          if ("layout/auth_settings_toolbar_0".equals(tag)) {
            return new AuthSettingsToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSTOOLBARCUSTOMVIEW: {
          if ("layout/auth_settings_toolbar_custom_view_0".equals(tag)) {
            return new AuthSettingsToolbarCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_toolbar_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSUSERACCOUNT: {
          if ("layout/auth_settings_user_account_0".equals(tag)) {
            return new AuthSettingsUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_user_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Since the table holds only values 1 to 8 and every case
    // returns or throws, a known id never gets here.
    return null;
  }

  /**
   * Variant for several root views. With null or empty views it returns null at once. For a known
   * layout the first view still needs a tag, yet every path that does not throw returns null, so
   * none of the eight layouts is built from a view array.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/auth_settings_fragment_0" gives R.layout.auth_settings_fragment, while
    // "layout/auth_settings_fragment_1" is absent and ends as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ids 0 to 4 give a name. Any other id gives null from SparseArray.get, including
    // global BR ids such as BR.viewModel (165).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 equals the number of mappers added. A new instance of each is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The library's base adapters mapper comes first, followed by seventeen module mappers in
    // alphabetical package order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.change_password.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Five variable names keyed 0 to 4. BR numbers the same names differently; for example,
   * SettingsFontCheckVM is 2 here and 77 in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "actionBack");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder. Each key is the exact tag string tested there, and
   * each value is a layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local constant. As a
   * result, what getLayoutId returns for one of these tags is accepted by getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 8 matches the eight tags below, one per layout and all ending in "_0".
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/auth_settings_contact_item_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_contact_item);
      sKeys.put("layout/auth_settings_fragment_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_fragment);
      sKeys.put("layout/auth_settings_switch_account_fragment_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_switch_account_fragment);
      sKeys.put("layout/auth_settings_switch_account_list_item_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_switch_account_list_item);
      sKeys.put("layout/auth_settings_switch_user_account_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_switch_user_account);
      sKeys.put("layout/auth_settings_toolbar_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_toolbar);
      sKeys.put("layout/auth_settings_toolbar_custom_view_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_toolbar_custom_view);
      sKeys.put("layout/auth_settings_user_account_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_settings_user_account);
    }
  }
}
