/*
 * Maps this module's data-bound Android layouts, by resource id and by root-view tag, to the
 * binding class that wraps each inflated view. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into
 * a small local constant. getDataBinder switches on that constant, then picks the exact binding
 * class from the string tag on the root view, so a layout with a sw600dp variant can yield either
 * of two classes. InnerLayoutIdLookup runs the reverse path from tag to resource id, and
 * InnerBrLookup gives names for bindable ids. collectDependencies lists the mappers of other
 * modules, which cover layouts outside these tables.
 */
package ru.gardetra.sbis.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.databinding.AuthDiscoveryHostItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthFieldsLayoutBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthFieldsStubsCodeBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthFieldsStubsDebugViewsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthFieldsStubsDiscoveryBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthFieldsStubsEyeBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthFieldsStubsQrBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthFieldsStubsRegBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthLoginChoiceFieldsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthLoginChoiceFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthLoginChoiceFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthPasswordRecoverySourceDataFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthPasswordRecoverySourceDataFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthPasswordRecoveryWaysFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthPasswordRecoveryWaysFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthRecoverySourceFieldsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRecoveryWaysFieldsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRedesignFragmentHostBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeSelectionFieldsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeSelectionFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeSelectionFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthRegistrationDataFillingFieldsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegistrationDataFillingFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegistrationDataFillingFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthToolbarSettingsCustomViewBindingImpl;

/**
 * Each lookup method answers only for the layouts and ids listed in the tables below. Unknown
 * input gets null or 0 rather than an exception, so callers can move on to the dependency mappers.
 * The one exception is a known layout whose view carries no tag or an unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 21 with no gaps and no zero. SparseIntArray.get returns 0
   * for an absent key, and getDataBinder treats any result that is not positive as a layout this
   * mapper does not own. A new layout needs the next free number, a put in the static block below,
   * a case in the switch and its tag strings in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_AUTHDISCOVERYHOSTITEM = 1;

  private static final int LAYOUT_AUTHENTRYFRAGMENT = 2;

  private static final int LAYOUT_AUTHFIELDSLAYOUT = 3;

  private static final int LAYOUT_AUTHFIELDSSTUBSCODE = 4;

  private static final int LAYOUT_AUTHFIELDSSTUBSDEBUGVIEWS = 5;

  private static final int LAYOUT_AUTHFIELDSSTUBSDISCOVERY = 6;

  private static final int LAYOUT_AUTHFIELDSSTUBSEYE = 7;

  private static final int LAYOUT_AUTHFIELDSSTUBSQR = 8;

  private static final int LAYOUT_AUTHFIELDSSTUBSREG = 9;

  private static final int LAYOUT_AUTHLOGINCHOICEFIELDS = 10;

  private static final int LAYOUT_AUTHLOGINCHOICEFRAGMENT = 11;

  private static final int LAYOUT_AUTHPASSWORDRECOVERYSOURCEDATAFRAGMENT = 12;

  private static final int LAYOUT_AUTHPASSWORDRECOVERYWAYSFRAGMENT = 13;

  private static final int LAYOUT_AUTHRECOVERYSOURCEFIELDS = 14;

  private static final int LAYOUT_AUTHRECOVERYWAYSFIELDS = 15;

  private static final int LAYOUT_AUTHREDESIGNFRAGMENTHOST = 16;

  private static final int LAYOUT_AUTHREGISTRATIONACCOUNTTYPESELECTIONFIELDS = 17;

  private static final int LAYOUT_AUTHREGISTRATIONACCOUNTTYPESELECTIONFRAGMENT = 18;

  private static final int LAYOUT_AUTHREGISTRATIONDATAFILLINGFIELDS = 19;

  private static final int LAYOUT_AUTHREGISTRATIONDATAFILLINGFRAGMENT = 20;

  private static final int LAYOUT_AUTHTOOLBARSETTINGSCUSTOMVIEW = 21;

  /**
   * The initial capacity of 21 matches the 21 puts in the static block. Keys are R.layout resource
   * ids and values are the local constants above. The field is public and mutable, and within the
   * shown code the static block is the only writer.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id is put exactly once. A layout with a sw600dp variant still has a single
    // R.layout id, so the two variants share one local constant here and are told apart later by
    // the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_discovery_host_item, LAYOUT_AUTHDISCOVERYHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_entry_fragment, LAYOUT_AUTHENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fields_layout, LAYOUT_AUTHFIELDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fields_stubs_code, LAYOUT_AUTHFIELDSSTUBSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fields_stubs_debug_views, LAYOUT_AUTHFIELDSSTUBSDEBUGVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fields_stubs_discovery, LAYOUT_AUTHFIELDSSTUBSDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fields_stubs_eye, LAYOUT_AUTHFIELDSSTUBSEYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fields_stubs_qr, LAYOUT_AUTHFIELDSSTUBSQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_fields_stubs_reg, LAYOUT_AUTHFIELDSSTUBSREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_login_choice_fields, LAYOUT_AUTHLOGINCHOICEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_login_choice_fragment, LAYOUT_AUTHLOGINCHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_password_recovery_source_data_fragment, LAYOUT_AUTHPASSWORDRECOVERYSOURCEDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_password_recovery_ways_fragment, LAYOUT_AUTHPASSWORDRECOVERYWAYSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_recovery_source_fields, LAYOUT_AUTHRECOVERYSOURCEFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_recovery_ways_fields, LAYOUT_AUTHRECOVERYWAYSFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_redesign_fragment_host, LAYOUT_AUTHREDESIGNFRAGMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_registration_account_type_selection_fields, LAYOUT_AUTHREGISTRATIONACCOUNTTYPESELECTIONFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_registration_account_type_selection_fragment, LAYOUT_AUTHREGISTRATIONACCOUNTTYPESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_registration_data_filling_fields, LAYOUT_AUTHREGISTRATIONDATAFILLINGFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_registration_data_filling_fragment, LAYOUT_AUTHREGISTRATIONDATAFILLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_toolbar_settings_custom_view, LAYOUT_AUTHTOOLBARSETTINGSCUSTOMVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 24 equals the number of adds below, so the list is sized exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // The library's base adapters mapper comes first, followed by one mapper per dependent module.
    // The order of entries is the order in which the caller receives them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_request_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.consent.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.change_password.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout inflated with a single root view. For example, layoutId
   * R.layout.auth_entry_fragment looks up local 2. A root tag of
   * "layout-sw600dp/auth_entry_fragment_0" fails the first equality test, passes the second and
   * returns AuthEntryFragmentBindingSw600dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table comes back as 0. That fails the positive check and goes
    // straight to the null return without the view ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // For a layout this mapper owns, a missing tag is an error and raises a RuntimeException
      // instead of returning null. Returning null would let the caller quietly try other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 21 constants has a case, and each case either returns a binding or
      // throws. Tags are compared with String.equals, so they must match exactly, including the
      // layout folder prefix and the "_0" suffix.
      switch(localizedLayoutId) {
        // A single-variant layout accepts only its plain "layout/" tag. Any other tag, including a
        // sw600dp form, throws IllegalArgumentException with the received tag in the message.
        case  LAYOUT_AUTHDISCOVERYHOSTITEM: {
          if ("layout/auth_discovery_host_item_0".equals(tag)) {
            return new AuthDiscoveryHostItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_discovery_host_item is invalid. Received: " + tag);
        }
        // This layout has two folder variants, and each tag builds its own binding class. The
        // plain tag is tested first here, while the later two-variant cases test sw600dp first.
        // Because the strings are distinct, the order of the tests does not affect the result.
        case  LAYOUT_AUTHENTRYFRAGMENT: {
          if ("layout/auth_entry_fragment_0".equals(tag)) {
            return new AuthEntryFragmentBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/auth_entry_fragment_0".equals(tag)) {
            return new AuthEntryFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          // This is reached only when the tag matches neither variant, for instance a tag that
          // belongs to a different layout.
          throw new IllegalArgumentException("The tag for auth_entry_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFIELDSLAYOUT: {
          if ("layout/auth_fields_layout_0".equals(tag)) {
            return new AuthFieldsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_fields_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFIELDSSTUBSCODE: {
          if ("layout/auth_fields_stubs_code_0".equals(tag)) {
            return new AuthFieldsStubsCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_fields_stubs_code is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFIELDSSTUBSDEBUGVIEWS: {
          if ("layout/auth_fields_stubs_debug_views_0".equals(tag)) {
            return new AuthFieldsStubsDebugViewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_fields_stubs_debug_views is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFIELDSSTUBSDISCOVERY: {
          if ("layout/auth_fields_stubs_discovery_0".equals(tag)) {
            return new AuthFieldsStubsDiscoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_fields_stubs_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFIELDSSTUBSEYE: {
          if ("layout/auth_fields_stubs_eye_0".equals(tag)) {
            return new AuthFieldsStubsEyeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_fields_stubs_eye is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFIELDSSTUBSQR: {
          if ("layout/auth_fields_stubs_qr_0".equals(tag)) {
            return new AuthFieldsStubsQrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_fields_stubs_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFIELDSSTUBSREG: {
          if ("layout/auth_fields_stubs_reg_0".equals(tag)) {
            return new AuthFieldsStubsRegBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_fields_stubs_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHLOGINCHOICEFIELDS: {
          if ("layout/auth_login_choice_fields_0".equals(tag)) {
            return new AuthLoginChoiceFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_login_choice_fields is invalid. Received: " + tag);
        }
        // Tag "layout-sw600dp/auth_login_choice_fragment_0" builds the Sw600dp binding, and
        // "layout/auth_login_choice_fragment_0" builds the plain one. Both are reached through the
        // same local constant, 11.
        case  LAYOUT_AUTHLOGINCHOICEFRAGMENT: {
          if ("layout-sw600dp/auth_login_choice_fragment_0".equals(tag)) {
            return new AuthLoginChoiceFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/auth_login_choice_fragment_0".equals(tag)) {
            return new AuthLoginChoiceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_login_choice_fragment is invalid. Received: " + tag);
        }
        // This is the same two-variant pattern. Both tags also appear in InnerLayoutIdLookup and
        // map to the same resource id.
        case  LAYOUT_AUTHPASSWORDRECOVERYSOURCEDATAFRAGMENT: {
          if ("layout-sw600dp/auth_password_recovery_source_data_fragment_0".equals(tag)) {
            return new AuthPasswordRecoverySourceDataFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/auth_password_recovery_source_data_fragment_0".equals(tag)) {
            return new AuthPasswordRecoverySourceDataFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_password_recovery_source_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHPASSWORDRECOVERYWAYSFRAGMENT: {
          if ("layout-sw600dp/auth_password_recovery_ways_fragment_0".equals(tag)) {
            return new AuthPasswordRecoveryWaysFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/auth_password_recovery_ways_fragment_0".equals(tag)) {
            return new AuthPasswordRecoveryWaysFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_password_recovery_ways_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHRECOVERYSOURCEFIELDS: {
          if ("layout/auth_recovery_source_fields_0".equals(tag)) {
            return new AuthRecoverySourceFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_recovery_source_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHRECOVERYWAYSFIELDS: {
          if ("layout/auth_recovery_ways_fields_0".equals(tag)) {
            return new AuthRecoveryWaysFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_recovery_ways_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHREDESIGNFRAGMENTHOST: {
          if ("layout/auth_redesign_fragment_host_0".equals(tag)) {
            return new AuthRedesignFragmentHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_redesign_fragment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHREGISTRATIONACCOUNTTYPESELECTIONFIELDS: {
          if ("layout/auth_registration_account_type_selection_fields_0".equals(tag)) {
            return new AuthRegistrationAccountTypeSelectionFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_registration_account_type_selection_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHREGISTRATIONACCOUNTTYPESELECTIONFRAGMENT: {
          if ("layout-sw600dp/auth_registration_account_type_selection_fragment_0".equals(tag)) {
            return new AuthRegistrationAccountTypeSelectionFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/auth_registration_account_type_selection_fragment_0".equals(tag)) {
            return new AuthRegistrationAccountTypeSelectionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_registration_account_type_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHREGISTRATIONDATAFILLINGFIELDS: {
          if ("layout/auth_registration_data_filling_fields_0".equals(tag)) {
            return new AuthRegistrationDataFillingFieldsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_registration_data_filling_fields is invalid. Received: " + tag);
        }
        // The last of the six layouts with a sw600dp variant. That count matches the six extra tag
        // entries in InnerLayoutIdLookup.
        case  LAYOUT_AUTHREGISTRATIONDATAFILLINGFRAGMENT: {
          if ("layout-sw600dp/auth_registration_data_filling_fragment_0".equals(tag)) {
            return new AuthRegistrationDataFillingFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/auth_registration_data_filling_fragment_0".equals(tag)) {
            return new AuthRegistrationDataFillingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_registration_data_filling_fragment is invalid. Received: " + tag);
        }
        // Constant 21 is the highest local id, and it closes the switch.
        case  LAYOUT_AUTHTOOLBARSETTINGSCUSTOMVIEW: {
          if ("layout/auth_toolbar_settings_custom_view_0".equals(tag)) {
            return new AuthToolbarSettingsCustomViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_toolbar_settings_custom_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every matched case above
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, since looking up a null key would only
    // miss anyway.
    if (tag == null) {
      return 0;
    }
    // Both variant tags of a layout resolve to the same resource id. For example,
    // "layout/auth_login_choice_fragment_0" and "layout-sw600dp/auth_login_choice_fragment_0" both
    // give R.layout.auth_login_choice_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag misses the map and is reported as 0, the same answer as a null tag. Unboxing
    // happens only after the null check, so a miss cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key without an entry, so any localId outside 0 to 6
    // yields null. For example, 6 gives "viewModel" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles a layout inflated with several root views. A null or empty array returns null before
   * any lookup, and only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same local-constant lookup as the single-view overload, so an unknown id again
    // yields 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root has no tag raises a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. A known layout with a tagged first view therefore leaves the
      // switch and returns null, and none of this module's layouts gets a binding through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Names for the bindable property ids used by convertBrIdToString, keyed by ids 0 to 6.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 7 equals the seven puts below. Keys are contiguous from 0, so a
     * name's position in this table is its numeric id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all". The remaining names follow at ids 1 to 6 in the order put below.
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "actionBack");
      sKeys.put(4, "actionClick");
      sKeys.put(5, "termTitle");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Lookup from tag to resource id used by getLayoutId. The initial capacity of 27 holds one entry
   * per tag: the 21 plain layout tags plus 6 sw600dp variant tags.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Every string here must match a tag tested in getDataBinder character for character.
      // Otherwise getLayoutId could resolve a tag that getDataBinder would then reject with
      // IllegalArgumentException.
      sKeys.put("layout/auth_discovery_host_item_0", R.layout.auth_discovery_host_item);
      sKeys.put("layout/auth_entry_fragment_0", R.layout.auth_entry_fragment);
      // The sw600dp tag maps to the same resource id as the plain tag above it. The two are only
      // distinguished when getDataBinder chooses a binding class.
      sKeys.put("layout-sw600dp/auth_entry_fragment_0", R.layout.auth_entry_fragment);
      sKeys.put("layout/auth_fields_layout_0", R.layout.auth_fields_layout);
      sKeys.put("layout/auth_fields_stubs_code_0", R.layout.auth_fields_stubs_code);
      sKeys.put("layout/auth_fields_stubs_debug_views_0", R.layout.auth_fields_stubs_debug_views);
      sKeys.put("layout/auth_fields_stubs_discovery_0", R.layout.auth_fields_stubs_discovery);
      sKeys.put("layout/auth_fields_stubs_eye_0", R.layout.auth_fields_stubs_eye);
      sKeys.put("layout/auth_fields_stubs_qr_0", R.layout.auth_fields_stubs_qr);
      sKeys.put("layout/auth_fields_stubs_reg_0", R.layout.auth_fields_stubs_reg);
      sKeys.put("layout/auth_login_choice_fields_0", R.layout.auth_login_choice_fields);
      // HashMap keys are unique and these two tags differ, so both entries coexist and point at
      // one R.layout value.
      sKeys.put("layout-sw600dp/auth_login_choice_fragment_0", R.layout.auth_login_choice_fragment);
      sKeys.put("layout/auth_login_choice_fragment_0", R.layout.auth_login_choice_fragment);
      sKeys.put("layout-sw600dp/auth_password_recovery_source_data_fragment_0", R.layout.auth_password_recovery_source_data_fragment);
      sKeys.put("layout/auth_password_recovery_source_data_fragment_0", R.layout.auth_password_recovery_source_data_fragment);
      sKeys.put("layout-sw600dp/auth_password_recovery_ways_fragment_0", R.layout.auth_password_recovery_ways_fragment);
      sKeys.put("layout/auth_password_recovery_ways_fragment_0", R.layout.auth_password_recovery_ways_fragment);
      sKeys.put("layout/auth_recovery_source_fields_0", R.layout.auth_recovery_source_fields);
      sKeys.put("layout/auth_recovery_ways_fields_0", R.layout.auth_recovery_ways_fields);
      sKeys.put("layout/auth_redesign_fragment_host_0", R.layout.auth_redesign_fragment_host);
      sKeys.put("layout/auth_registration_account_type_selection_fields_0", R.layout.auth_registration_account_type_selection_fields);
      sKeys.put("layout-sw600dp/auth_registration_account_type_selection_fragment_0", R.layout.auth_registration_account_type_selection_fragment);
      sKeys.put("layout/auth_registration_account_type_selection_fragment_0", R.layout.auth_registration_account_type_selection_fragment);
      sKeys.put("layout/auth_registration_data_filling_fields_0", R.layout.auth_registration_data_filling_fields);
      sKeys.put("layout-sw600dp/auth_registration_data_filling_fragment_0", R.layout.auth_registration_data_filling_fragment);
      sKeys.put("layout/auth_registration_data_filling_fragment_0", R.layout.auth_registration_data_filling_fragment);
      // The last of the 27 entries. A new layout or variant needs its tag added here, with a
      // matching test in getDataBinder.
      sKeys.put("layout/auth_toolbar_settings_custom_view_0", R.layout.auth_toolbar_settings_custom_view);
    }
  }
}
