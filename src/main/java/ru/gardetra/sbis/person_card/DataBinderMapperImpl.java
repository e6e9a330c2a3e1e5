/*
 * Links this module's layouts to their binding classes in both directions, and hands back the
 * mappers of other modules as dependencies. In getDataBinder, a layout resource id is first turned
 * into a local constant from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP. The tag string on the root
 * view then picks which binding implementation to build, so one layout with several
 * resource-qualifier variants can yield different classes. getLayoutId goes the other way, from a
 * tag to a resource id, through LayoutTagMap, and convertBrIdToString reads names from BrIdNames.
 * Layouts that are not listed here make both getDataBinder overloads return null.
 */
package ru.gardetra.sbis.person_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.person_card.databinding.PersonCardActualBadgeContainerBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardBlockedStateBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardCombinedContactItemBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardContactItemBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardContactListBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardFabButtonsBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentBindingLandImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentBindingSw600dpPortImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemSalaryFilterBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemSalaryFilterItemBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationListBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardPrivateInfoBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardSocialNetworkItemBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardSocialNetworkListBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardStubsBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardTabletDialogFragmentBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardUnavailabilityStateBindingImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardUnavailabilityStateBindingLandImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardUnavailabilityStateBindingSw600dpImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardUnavailabilityStateBindingSw600dpPortImpl;
import ru.gardetra.sbis.person_card.databinding.PersonCardWorkInfoBindingImpl;

/**
 * The only state is the three static tables, INTERNAL_LAYOUT_ID_LOOKUP, LayoutTagMap.tagToLayoutId
 * and BrIdNames.brIdToName. All three are filled in static initializers and only read afterwards,
 * so every instance of this mapper answers in the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout constants run from 1 to 18 with no gaps. They must stay positive because
   * getDataBinder reads 0 from the lookup as "not one of ours". Each value is also a case label in
   * both switches, so renumbering one means changing the lookup entry and every case that uses it.
   */
  private static final int LAYOUT_PERSONCARDACTUALBADGECONTAINER = 1;

  private static final int LAYOUT_PERSONCARDBLOCKEDSTATE = 2;

  private static final int LAYOUT_PERSONCARDCOMBINEDCONTACTITEM = 3;

  private static final int LAYOUT_PERSONCARDCONTACTITEM = 4;

  private static final int LAYOUT_PERSONCARDCONTACTLIST = 5;

  private static final int LAYOUT_PERSONCARDFABBUTTONS = 6;

  private static final int LAYOUT_PERSONCARDFRAGMENT = 7;

  private static final int LAYOUT_PERSONCARDMOTIVATIONITEM = 8;

  private static final int LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTER = 9;

  private static final int LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTERITEM = 10;

  private static final int LAYOUT_PERSONCARDMOTIVATIONLIST = 11;

  private static final int LAYOUT_PERSONCARDPRIVATEINFO = 12;

  private static final int LAYOUT_PERSONCARDSOCIALNETWORKITEM = 13;

  private static final int LAYOUT_PERSONCARDSOCIALNETWORKLIST = 14;

  private static final int LAYOUT_PERSONCARDSTUBS = 15;

  private static final int LAYOUT_PERSONCARDTABLETDIALOGFRAGMENT = 16;

  private static final int LAYOUT_PERSONCARDUNAVAILABILITYSTATE = 17;

  private static final int LAYOUT_PERSONCARDWORKINFO = 18;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. SparseIntArray.get
   * returns 0 for a missing key, which is why 0 can never be used as a local constant. It is
   * public and mutable, so anything that writes to it changes how every instance dispatches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // There is one entry per layout resource, even where the layout has several qualified
    // variants. person_card_fragment and person_card_unavailability_state each have four tag
    // variants but one resource id here, and the variant is chosen later from the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_actual_badge_container, LAYOUT_PERSONCARDACTUALBADGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_blocked_state, LAYOUT_PERSONCARDBLOCKEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_combined_contact_item, LAYOUT_PERSONCARDCOMBINEDCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_contact_item, LAYOUT_PERSONCARDCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_contact_list, LAYOUT_PERSONCARDCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_fab_buttons, LAYOUT_PERSONCARDFABBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_fragment, LAYOUT_PERSONCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_motivation_item, LAYOUT_PERSONCARDMOTIVATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_motivation_item_salary_filter, LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_motivation_item_salary_filter_item, LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_motivation_list, LAYOUT_PERSONCARDMOTIVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_private_info, LAYOUT_PERSONCARDPRIVATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_social_network_item, LAYOUT_PERSONCARDSOCIALNETWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_social_network_list, LAYOUT_PERSONCARDSOCIALNETWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_stubs, LAYOUT_PERSONCARDSTUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_tablet_dialog_fragment, LAYOUT_PERSONCARDTABLETDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_unavailability_state, LAYOUT_PERSONCARDUNAVAILABILITYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.person_card.R.layout.person_card_work_info, LAYOUT_PERSONCARDWORKINFO);
  }

  /**
   * Builds a new list on every call, holding the mappers of the modules whose layouts and binding
   * ids this module can rely on. The capacity of 18 matches the 18 add calls below, so the list
   * does not grow. Adding or removing a module dependency means adding or removing an entry here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name recorded in BrIdNames for a binding id. For example, 16 gives "viewModel".
   * Any id outside 0 to 18 is not a key, so SparseArray.get returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdToName.get(localId);
  }

  /**
   * Binds a single inflated root view. The layout id picks the switch case, and the view's tag
   * must match exactly one of that case's tag strings or an IllegalArgumentException is thrown. A
   * layout id that this module does not know skips the whole block and returns null instead of
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For an unknown resource id this yields 0, so the check below fails and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is read here. It must be set on the root view before this call, and a missing
      // tag is treated as an error rather than as "not ours".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Six layouts (the badge container, contact list, FAB buttons, motivation list, social
        // network list and stubs) are built with a one-element View array rather than a plain
        // view. Those same six are the only ones that the View[] overload below handles.
        case  LAYOUT_PERSONCARDACTUALBADGECONTAINER: {
          if("layout/person_card_actual_badge_container_0".equals(tag)) {
            return new PersonCardActualBadgeContainerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for person_card_actual_badge_container is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDBLOCKEDSTATE: {
          if("layout/person_card_blocked_state_0".equals(tag)) {
            return new PersonCardBlockedStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_blocked_state is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDCOMBINEDCONTACTITEM: {
          if("layout/person_card_combined_contact_item_0".equals(tag)) {
            return new PersonCardCombinedContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_combined_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDCONTACTITEM: {
          if("layout/person_card_contact_item_0".equals(tag)) {
            return new PersonCardContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDCONTACTLIST: {
          if("layout/person_card_contact_list_0".equals(tag)) {
            return new PersonCardContactListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for person_card_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDFABBUTTONS: {
          if("layout/person_card_fab_buttons_0".equals(tag)) {
            return new PersonCardFabButtonsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for person_card_fab_buttons is invalid. Received: " + tag);
        }
        // Four qualified variants share this case, and each one is recognised by its full tag,
        // prefix included. For example, the tag "layout-sw600dp-port/person_card_fragment_0" skips
        // the land check, matches the second check and builds
        // PersonCardFragmentBindingSw600dpPortImpl. Because each check is an exact equals on a
        // distinct string, the order of the checks does not change which class is chosen.
        case  LAYOUT_PERSONCARDFRAGMENT: {
          if("layout-land/person_card_fragment_0".equals(tag)) {
            return new PersonCardFragmentBindingLandImpl(component, view);
          }
          if("layout-sw600dp-port/person_card_fragment_0".equals(tag)) {
            return new PersonCardFragmentBindingSw600dpPortImpl(component, view);
          }
          if("layout-sw600dp/person_card_fragment_0".equals(tag)) {
            return new PersonCardFragmentBindingSw600dpImpl(component, view);
          }
          if("layout/person_card_fragment_0".equals(tag)) {
            return new PersonCardFragmentBindingImpl(component, view);
          }
          // This is reached when the tag belongs to no known person_card_fragment variant, for
          // example a tag from another layout on a view that was inflated with this layout id.
          throw new IllegalArgumentException("The tag for person_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDMOTIVATIONITEM: {
          if("layout/person_card_motivation_item_0".equals(tag)) {
            return new PersonCardMotivationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_motivation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTER: {
          if("layout/person_card_motivation_item_salary_filter_0".equals(tag)) {
            return new PersonCardMotivationItemSalaryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_motivation_item_salary_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDMOTIVATIONITEMSALARYFILTERITEM: {
          if("layout/person_card_motivation_item_salary_filter_item_0".equals(tag)) {
            return new PersonCardMotivationItemSalaryFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_motivation_item_salary_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDMOTIVATIONLIST: {
          if("layout/person_card_motivation_list_0".equals(tag)) {
            return new PersonCardMotivationListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for person_card_motivation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDPRIVATEINFO: {
          if("layout/person_card_private_info_0".equals(tag)) {
            return new PersonCardPrivateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_private_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDSOCIALNETWORKITEM: {
          if("layout/person_card_social_network_item_0".equals(tag)) {
            return new PersonCardSocialNetworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_social_network_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDSOCIALNETWORKLIST: {
          if("layout/person_card_social_network_list_0".equals(tag)) {
            return new PersonCardSocialNetworkListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for person_card_social_network_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDSTUBS: {
          if("layout/person_card_stubs_0".equals(tag)) {
            return new PersonCardStubsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for person_card_stubs is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDTABLETDIALOGFRAGMENT: {
          if("layout/person_card_tablet_dialog_fragment_0".equals(tag)) {
            return new PersonCardTabletDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_tablet_dialog_fragment is invalid. Received: " + tag);
        }
        // As with person_card_fragment, the qualified variant comes from the tag and not from the
        // resource id. "layout-land/person_card_unavailability_state_0" fails the first three
        // checks and builds PersonCardUnavailabilityStateBindingLandImpl.
        case  LAYOUT_PERSONCARDUNAVAILABILITYSTATE: {
          if("layout-sw600dp/person_card_unavailability_state_0".equals(tag)) {
            return new PersonCardUnavailabilityStateBindingSw600dpImpl(component, view);
          }
          if("layout/person_card_unavailability_state_0".equals(tag)) {
            return new PersonCardUnavailabilityStateBindingImpl(component, view);
          }
          if("layout-sw600dp-port/person_card_unavailability_state_0".equals(tag)) {
            return new PersonCardUnavailabilityStateBindingSw600dpPortImpl(component, view);
          }
          if("layout-land/person_card_unavailability_state_0".equals(tag)) {
            return new PersonCardUnavailabilityStateBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_unavailability_state is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDWORKINFO: {
          if("layout/person_card_work_info_0".equals(tag)) {
            return new PersonCardWorkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_work_info is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every local
    // constant from 1 to 18 has a case that either returns or throws.
    return null;
  }

  /**
   * Turns a root-view tag back into a layout resource id, with 0 meaning unknown. Both a null tag
   * and a tag missing from LayoutTagMap give 0. For example, "layout-land/person_card_fragment_0"
   * and "layout/person_card_fragment_0" both give R.layout.person_card_fragment, because the map
   * stores each qualified variant under the same resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout whose root is passed as an array of views, and the tag is read only from the
   * first element. A null or empty array returns null before any lookup, which keeps views[0] from
   * being read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: an unknown resource id gives 0 and
    // leads straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Any tags on the other elements are neither read nor compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only six of the 18 local constants have a case here. Any other known layout, such as
      // person_card_work_info (local 18), matches no case, leaves the switch without an exception
      // and returns null from the final line. Only a tag mismatch on one of these six throws.
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONCARDACTUALBADGECONTAINER: {
          if("layout/person_card_actual_badge_container_0".equals(tag)) {
            return new PersonCardActualBadgeContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for person_card_actual_badge_container is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDMOTIVATIONLIST: {
          if("layout/person_card_motivation_list_0".equals(tag)) {
            return new PersonCardMotivationListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for person_card_motivation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDCONTACTLIST: {
          if("layout/person_card_contact_list_0".equals(tag)) {
            return new PersonCardContactListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for person_card_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDFABBUTTONS: {
          if("layout/person_card_fab_buttons_0".equals(tag)) {
            return new PersonCardFabButtonsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for person_card_fab_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDSOCIALNETWORKLIST: {
          if("layout/person_card_social_network_list_0".equals(tag)) {
            return new PersonCardSocialNetworkListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for person_card_social_network_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDSTUBS: {
          if("layout/person_card_stubs_0".equals(tag)) {
            return new PersonCardStubsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for person_card_stubs is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for an unknown layout id, and also for a known layout that has no case in
    // the switch above.
    return null;
  }

  /**
   * Static table from the exact tag strings to layout resource ids, which getLayoutId reads. It
   * holds 24 entries: 16 layouts with one tag each, plus four tags each for person_card_fragment
   * and person_card_unavailability_state. Each tag here has to be spelled the same as in the
   * matching equals check in getDataBinder, or getLayoutId and the binder will disagree about a
   * view.
   */
  public static class LayoutTagMap {
    /**
     * It is public and mutable, so a put from elsewhere would change what getLayoutId returns for
     * every caller.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // The initial capacity of 24 equals the number of entries, and no entries are added after
      // this block.
      tagToLayoutId = new HashMap<>(24);
      tagToLayoutId.put("layout/person_card_actual_badge_container_0", ru.gardetra.sbis.person_card.R.layout.person_card_actual_badge_container);
      tagToLayoutId.put("layout/person_card_blocked_state_0", ru.gardetra.sbis.person_card.R.layout.person_card_blocked_state);
      tagToLayoutId.put("layout/person_card_combined_contact_item_0", ru.gardetra.sbis.person_card.R.layout.person_card_combined_contact_item);
      tagToLayoutId.put("layout/person_card_contact_item_0", ru.gardetra.sbis.person_card.R.layout.person_card_contact_item);
      tagToLayoutId.put("layout/person_card_contact_list_0", ru.gardetra.sbis.person_card.R.layout.person_card_contact_list);
      tagToLayoutId.put("layout/person_card_fab_buttons_0", ru.gardetra.sbis.person_card.R.layout.person_card_fab_buttons);
      tagToLayoutId.put("layout-land/person_card_fragment_0", ru.gardetra.sbis.person_card.R.layout.person_card_fragment);
      tagToLayoutId.put("layout-sw600dp-port/person_card_fragment_0", ru.gardetra.sbis.person_card.R.layout.person_card_fragment);
      tagToLayoutId.put("layout-sw600dp/person_card_fragment_0", ru.gardetra.sbis.person_card.R.layout.person_card_fragment);
      tagToLayoutId.put("layout/person_card_fragment_0", ru.gardetra.sbis.person_card.R.layout.person_card_fragment);
      tagToLayoutId.put("layout/person_card_motivation_item_0", ru.gardetra.sbis.person_card.R.layout.person_card_motivation_item);
      tagToLayoutId.put("layout/person_card_motivation_item_salary_filter_0", ru.gardetra.sbis.person_card.R.layout.person_card_motivation_item_salary_filter);
      tagToLayoutId.put("layout/person_card_motivation_item_salary_filter_item_0", ru.gardetra.sbis.person_card.R.layout.person_card_motivation_item_salary_filter_item);
      tagToLayoutId.put("layout/person_card_motivation_list_0", ru.gardetra.sbis.person_card.R.layout.person_card_motivation_list);
      tagToLayoutId.put("layout/person_card_private_info_0", ru.gardetra.sbis.person_card.R.layout.person_card_private_info);
      tagToLayoutId.put("layout/person_card_social_network_item_0", ru.gardetra.sbis.person_card.R.layout.person_card_social_network_item);
      tagToLayoutId.put("layout/person_card_social_network_list_0", ru.gardetra.sbis.person_card.R.layout.person_card_social_network_list);
      tagToLayoutId.put("layout/person_card_stubs_0", ru.gardetra.sbis.person_card.R.layout.person_card_stubs);
      tagToLayoutId.put("layout/person_card_tablet_dialog_fragment_0", ru.gardetra.sbis.person_card.R.layout.person_card_tablet_dialog_fragment);
      tagToLayoutId.put("layout-sw600dp/person_card_unavailability_state_0", ru.gardetra.sbis.person_card.R.layout.person_card_unavailability_state);
      tagToLayoutId.put("layout/person_card_unavailability_state_0", ru.gardetra.sbis.person_card.R.layout.person_card_unavailability_state);
      tagToLayoutId.put("layout-sw600dp-port/person_card_unavailability_state_0", ru.gardetra.sbis.person_card.R.layout.person_card_unavailability_state);
      tagToLayoutId.put("layout-land/person_card_unavailability_state_0", ru.gardetra.sbis.person_card.R.layout.person_card_unavailability_state);
      tagToLayoutId.put("layout/person_card_work_info_0", ru.gardetra.sbis.person_card.R.layout.person_card_work_info);
    }
  }

  /**
   * Static table from binding ids to their names, which convertBrIdToString reads. It holds the 19
   * ids from 0 to 18 with no gaps, and the SparseArray is sized to that count. Id 0 is named
   * "_all".
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName
        = new SparseArray<>(19);

    static {
      // Names are stored in ascending id order. A new binding id needs its own put, or
      // convertBrIdToString will return null for it.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "CheckableOption");
      brIdToName.put(2, "actionClickHandler");
      brIdToName.put(3, "averageSalaryClickListener");
      brIdToName.put(4, "changingAccessRightType");
      brIdToName.put(5, "clickHandler");
      brIdToName.put(6, "clickListener");
      brIdToName.put(7, "contactItem");
      brIdToName.put(8, "contract");
      brIdToName.put(9, "currentAccessRightType");
      brIdToName.put(10, "description");
      brIdToName.put(11, "profileContactClickListener");
      brIdToName.put(12, "socialNetwork");
      brIdToName.put(13, "thisAccessRightType");
      brIdToName.put(14, "title");
      brIdToName.put(15, "uploadActionClickHandler");
      brIdToName.put(16, "viewModel");
      brIdToName.put(17, "viewParams");
      brIdToName.put(18, "vm");
    }
  }
}
