/*
 * Connects layout resource ids and tag strings to the binding classes for this module's eight
 * layouts, and hands on every other layout to the mappers listed in collectDependencies.
 * getDataBinder turns a resource id into a local code from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against one exact string before it
 * builds the binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. The three static tables are filled once, when their classes initialize, and
 * are only read after that.
 */
package ru.gardetra.sbis.signature.authority;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.signature.authority.databinding.SignauthActiveAuthoritiesHeaderItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityListItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityPeriodItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthoritySubjectItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthoritySwitcherItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthHeaderItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthNoActiveAuthoritiesItemBindingImpl;
import ru.gardetra.sbis.signature.authority.databinding.SignauthOutdatedAuthoritiesHeaderItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new list of 17 mappers each time it is called. Layout or id lookups this class
   * cannot answer belong to those mappers, which are listed with the library's base adapters
   * first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 matches the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold. That
   * makes 0 mean "not a layout of this module", so none of these codes may be 0.
   */
  private static final int LAYOUT_SIGNAUTHACTIVEAUTHORITIESHEADERITEM = 1;

  private static final int LAYOUT_SIGNAUTHAUTHORITYLISTITEM = 2;

  private static final int LAYOUT_SIGNAUTHAUTHORITYPERIODITEM = 3;

  private static final int LAYOUT_SIGNAUTHAUTHORITYSUBJECTITEM = 4;

  private static final int LAYOUT_SIGNAUTHAUTHORITYSWITCHERITEM = 5;

  private static final int LAYOUT_SIGNAUTHHEADERITEM = 6;

  private static final int LAYOUT_SIGNAUTHNOACTIVEAUTHORITIESITEM = 7;

  private static final int LAYOUT_SIGNAUTHOUTDATEDAUTHORITIESHEADERITEM = 8;

  /**
   * Maps each of the eight resource ids to its local code. It is read only by the two
   * getDataBinder methods.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_active_authorities_header_item, LAYOUT_SIGNAUTHACTIVEAUTHORITIESHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_list_item, LAYOUT_SIGNAUTHAUTHORITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_period_item, LAYOUT_SIGNAUTHAUTHORITYPERIODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_subject_item, LAYOUT_SIGNAUTHAUTHORITYSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_authority_switcher_item, LAYOUT_SIGNAUTHAUTHORITYSWITCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_header_item, LAYOUT_SIGNAUTHHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_no_active_authorities_item, LAYOUT_SIGNAUTHNOACTIVEAUTHORITIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signauth_outdated_authorities_header_item, LAYOUT_SIGNAUTHOUTDATEDAUTHORITIESHEADERITEM);
  }

  /**
   * Looks the id up in InnerBrLookup, which holds only keys 0 to 7. SparseArray.get returns null
   * for a missing key, so 2 gives "actionClickHandler" while 171, or any negative id, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null when layoutId is not one of the eight local layouts. For a local layout, the view
   * must carry a tag, and that tag must equal the one expected string, or the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any local layout with a null tag fails here with a RuntimeException, before the switch
      // runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SIGNAUTHACTIVEAUTHORITIESHEADERITEM: {
          // The match is exact and case-sensitive, and equals also returns false for a tag that is
          // not a String. A view tagged "layout/signauth_header_item_1", for example, reaches the
          // IllegalArgumentException, whose message includes the tag it received.
          if ("layout/signauth_active_authorities_header_item_0".equals(tag)) {
            return new SignauthActiveAuthoritiesHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_active_authorities_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNAUTHAUTHORITYLISTITEM: {
          if ("layout/signauth_authority_list_item_0".equals(tag)) {
            return new SignauthAuthorityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_authority_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNAUTHAUTHORITYPERIODITEM: {
          if ("layout/signauth_authority_period_item_0".equals(tag)) {
            return new SignauthAuthorityPeriodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_authority_period_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNAUTHAUTHORITYSUBJECTITEM: {
          if ("layout/signauth_authority_subject_item_0".equals(tag)) {
            return new SignauthAuthoritySubjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_authority_subject_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNAUTHAUTHORITYSWITCHERITEM: {
          if ("layout/signauth_authority_switcher_item_0".equals(tag)) {
            return new SignauthAuthoritySwitcherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_authority_switcher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNAUTHHEADERITEM: {
          if ("layout/signauth_header_item_0".equals(tag)) {
            return new SignauthHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNAUTHNOACTIVEAUTHORITIESITEM: {
          if ("layout/signauth_no_active_authorities_item_0".equals(tag)) {
            return new SignauthNoActiveAuthoritiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_no_active_authorities_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNAUTHOUTDATEDAUTHORITIESHEADERITEM: {
          if ("layout/signauth_outdated_authorities_header_item_0".equals(tag)) {
            return new SignauthOutdatedAuthoritiesHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signauth_outdated_authorities_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP, and so have code 0, reach
    // this line.
    return null;
  }

  /**
   * Returns 0 for a null tag or an unknown tag. For example, "layout/signauth_header_item_0" gives
   * R.layout.signauth_header_item, and the same string without the "_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the int is returned, because unboxing a missing entry would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null in every case. Its only other effect is a RuntimeException when the first view of
   * a local layout has no tag, and only views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns at once, so views[0] below always exists.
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

  public static class InnerBrLookup {
    /**
     * Keys are 0 to 7 and do not match the BR class's values for the same names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must be spelled exactly like the string
   * compared there, or getLayoutId and getDataBinder would disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/signauth_active_authorities_header_item_0", R.layout.signauth_active_authorities_header_item);
      sKeys.put("layout/signauth_authority_list_item_0", R.layout.signauth_authority_list_item);
      sKeys.put("layout/signauth_authority_period_item_0", R.layout.signauth_authority_period_item);
      sKeys.put("layout/signauth_authority_subject_item_0", R.layout.signauth_authority_subject_item);
      sKeys.put("layout/signauth_authority_switcher_item_0", R.layout.signauth_authority_switcher_item);
      sKeys.put("layout/signauth_header_item_0", R.layout.signauth_header_item);
      sKeys.put("layout/signauth_no_active_authorities_item_0", R.layout.signauth_no_active_authorities_item);
      // The last of eight entries. The HashMap's capacity of 8 stays below its resize threshold
      // only at a load factor above 0.75, so it resizes once while the table fills.
      sKeys.put("layout/signauth_outdated_authorities_header_item_0", R.layout.signauth_outdated_authorities_header_item);
    }
  }
}
