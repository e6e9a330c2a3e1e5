/*
 * Links this module's data-binding layouts to their binding classes and turns binding variable ids
 * into names. A layout resource id is first turned into a small local number by
 * INTERNAL_LAYOUT_ID_LOOKUP. Each getDataBinder method then switches on that number, checks the
 * root view's tag string and constructs the matching binding class, so the tag picks between a
 * default and an sw600dp variant where one exists. getLayoutId runs the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names
 * through InnerBrLookup. collectDependencies lists the mappers of other modules, and all tables
 * are filled in static initializers when the class loads.
 */
package ru.gardetra.sbis.catalog_screens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentBalanceWhrBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentClassifiersHostBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentNomenclatureTypeDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentNomenclatureTypeHostBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceToolbarRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierFolderDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierFolderRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemCodeBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemFooterBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionGroupChoiceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionTypeChoiceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemNomeclatureTypeFolderDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemNomeclatureTypeFolderRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemNomenclatureTypeDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemNomenclatureTypeRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsNomenclatureRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateEnvdBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensLayoutCodesTitleBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensLayoutFolderDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensLayoutFolderRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensListHeaderLayoutBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensListHeaderLayoutBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensPopupMenuSelectionItemBindingImpl;

/**
 * Holds no instance state: every method reads the static tables declared below, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Does no work; all data this mapper needs is already in the static tables, which are filled
   * when the class is loaded.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns the mappers this module depends on: the data binding library's base adapters mapper
   * first, then one mapper for each of twelve other modules. When getDataBinder here returns null
   * for a layout it does not know, resolving that layout is left to these mappers. A module
   * dependency that brings binding layouts of its own needs its mapper added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of add calls below, so the list never has to
    // grow. Raise it when adding a mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    // A new ArrayList is built on every call, so a caller that changes the returned list does not
    // affect later calls.
    return result;
  }

  /**
   * Local layout numbers run from 1 to 35 with no gaps, one per layout, in alphabetical order of
   * layout name. Zero is never used as a local number. This matters because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of this module". A
   * new layout needs the next free number, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a case in
   * each switch that should build it.
   */
  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITPACKSDEFAULT = 1;

  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITPACKSRETAIL = 2;

  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITUNITSDEFAULT = 3;

  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITUNITSRETAIL = 4;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTBALANCEWHR = 5;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTCLASSIFIERSHOST = 6;

  /**
   * The host balance layout and its retail counterpart are separate resources with separate local
   * numbers, 7 and 8, so each has its own tag and binding class.
   */
  private static final int LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCE = 7;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCERETAIL = 8;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTNOMENCLATURETYPEDEFAULT = 9;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTNOMENCLATURETYPEHOST = 10;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTUNITSDEFAULT = 11;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTUNITSRETAIL = 12;

  /**
   * One local number serves both the default and the sw600dp variant of this layout. Both share
   * one resource id, and only the view tag tells them apart in getDataBinder.
   */
  private static final int LAYOUT_CATALOGSCREENSITEMBALANCE = 13;

  private static final int LAYOUT_CATALOGSCREENSITEMBALANCETOOLBARRETAIL = 14;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERDEFAULT = 15;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERDEFAULT = 16;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERRETAIL = 17;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERRETAIL = 18;

  private static final int LAYOUT_CATALOGSCREENSITEMCODE = 19;

  private static final int LAYOUT_CATALOGSCREENSITEMFOOTER = 20;

  private static final int LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONGROUPCHOICE = 21;

  private static final int LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONTYPECHOICE = 22;

  private static final int LAYOUT_CATALOGSCREENSITEMNOMECLATURETYPEFOLDERDEFAULT = 23;

  private static final int LAYOUT_CATALOGSCREENSITEMNOMECLATURETYPEFOLDERRETAIL = 24;

  private static final int LAYOUT_CATALOGSCREENSITEMNOMENCLATURETYPEDEFAULT = 25;

  private static final int LAYOUT_CATALOGSCREENSITEMNOMENCLATURETYPERETAIL = 26;

  private static final int LAYOUT_CATALOGSCREENSITEMUNITSFOOTER = 27;

  private static final int LAYOUT_CATALOGSCREENSITEMUNITSNOMENCLATURERETAIL = 28;

  private static final int LAYOUT_CATALOGSCREENSITEMVATRATE = 29;

  private static final int LAYOUT_CATALOGSCREENSITEMVATRATEENVD = 30;

  private static final int LAYOUT_CATALOGSCREENSLAYOUTCODESTITLE = 31;

  private static final int LAYOUT_CATALOGSCREENSLAYOUTFOLDERDEFAULT = 32;

  private static final int LAYOUT_CATALOGSCREENSLAYOUTFOLDERRETAIL = 33;

  /**
   * Also shared by a default and an sw600dp variant. This is the only layout that the View[]
   * overload of getDataBinder can build.
   */
  private static final int LAYOUT_CATALOGSCREENSLISTHEADERLAYOUT = 34;

  private static final int LAYOUT_CATALOGSCREENSPOPUPMENUSELECTIONITEM = 35;

  /**
   * Maps R.layout resource ids to the local numbers above. Resource ids are large ints, so this
   * table turns them into the dense range 1 to 35 that the switch statements use. The capacity of
   * 35 matches the 35 put calls in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its local number. The sw600dp variants get no
    // entries of their own because they share the resource id of the default layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_dialog_edit_packs_default, LAYOUT_CATALOGSCREENSDIALOGEDITPACKSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_dialog_edit_packs_retail, LAYOUT_CATALOGSCREENSDIALOGEDITPACKSRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_dialog_edit_units_default, LAYOUT_CATALOGSCREENSDIALOGEDITUNITSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_dialog_edit_units_retail, LAYOUT_CATALOGSCREENSDIALOGEDITUNITSRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_balance_whr, LAYOUT_CATALOGSCREENSFRAGMENTBALANCEWHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_classifiers_host, LAYOUT_CATALOGSCREENSFRAGMENTCLASSIFIERSHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_host_balance, LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_host_balance_retail, LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_nomenclature_type_default, LAYOUT_CATALOGSCREENSFRAGMENTNOMENCLATURETYPEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_nomenclature_type_host, LAYOUT_CATALOGSCREENSFRAGMENTNOMENCLATURETYPEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_units_default, LAYOUT_CATALOGSCREENSFRAGMENTUNITSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_fragment_units_retail, LAYOUT_CATALOGSCREENSFRAGMENTUNITSRETAIL);
    // Only one entry covers the balance item. A view inflated from its sw600dp folder arrives with
    // this same resource id and is sorted out later by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_balance, LAYOUT_CATALOGSCREENSITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_balance_toolbar_retail, LAYOUT_CATALOGSCREENSITEMBALANCETOOLBARRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_classifier_default, LAYOUT_CATALOGSCREENSITEMCLASSIFIERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_classifier_folder_default, LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_classifier_folder_retail, LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_classifier_retail, LAYOUT_CATALOGSCREENSITEMCLASSIFIERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_code, LAYOUT_CATALOGSCREENSITEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_footer, LAYOUT_CATALOGSCREENSITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_marked_production_group_choice, LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONGROUPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_marked_production_type_choice, LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONTYPECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_nomeclature_type_folder_default, LAYOUT_CATALOGSCREENSITEMNOMECLATURETYPEFOLDERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_nomeclature_type_folder_retail, LAYOUT_CATALOGSCREENSITEMNOMECLATURETYPEFOLDERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_nomenclature_type_default, LAYOUT_CATALOGSCREENSITEMNOMENCLATURETYPEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_nomenclature_type_retail, LAYOUT_CATALOGSCREENSITEMNOMENCLATURETYPERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_units_footer, LAYOUT_CATALOGSCREENSITEMUNITSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_units_nomenclature_retail, LAYOUT_CATALOGSCREENSITEMUNITSNOMENCLATURERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_vat_rate, LAYOUT_CATALOGSCREENSITEMVATRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_item_vat_rate_envd, LAYOUT_CATALOGSCREENSITEMVATRATEENVD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_layout_codes_title, LAYOUT_CATALOGSCREENSLAYOUTCODESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_layout_folder_default, LAYOUT_CATALOGSCREENSLAYOUTFOLDERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_layout_folder_retail, LAYOUT_CATALOGSCREENSLAYOUTFOLDERRETAIL);
    // Single entry for both list header variants, for the same reason as the balance item above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_list_header_layout, LAYOUT_CATALOGSCREENSLISTHEADERLAYOUT);
    // Last of the 35 entries, which exactly fill the capacity given above. A new layout appended
    // here also needs the capacity raised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_screens_popup_menu_selection_item, LAYOUT_CATALOGSCREENSPOPUPMENUSELECTIONITEM);
  }

  /**
   * Builds the binding for a single root view inflated from one of this module's layouts. For
   * example, R.layout.catalog_screens_item_code gives local number 19. The view's tag must then
   * equal "layout/catalog_screens_item_code_0", and a CatalogScreensItemCodeBindingImpl is
   * returned. A layout id from another module gives 0, and the method returns null without reading
   * the view's tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A missing key yields 0, so this one call both checks that the layout belongs to this module
    // and translates its id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // other modules never reach the null-tag check.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any variant, so this throws a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 35 has a case here, and every case ends in a return or a
      // throw. So for a recognised layout, control never falls through to the final return null.
      switch(localizedLayoutId) {
        // First of 35 cases that share one shape: an exact tag match returns the binding class,
        // and anything else throws an IllegalArgumentException naming the layout.
        case  LAYOUT_CATALOGSCREENSDIALOGEDITPACKSDEFAULT: {
          // The tag must match exactly, including folder prefix, layout name and the _0 suffix.
          // Because equals is called on the string literal, a tag that is not a String simply
          // fails the comparison and reaches the throw.
          if("layout/catalog_screens_dialog_edit_packs_default_0".equals(tag)) {
            return new CatalogScreensDialogEditPacksDefaultBindingImpl(component, view);
          }
          // A known layout id paired with a different tag means the view and the id disagree. The
          // message includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_packs_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSDIALOGEDITPACKSRETAIL: {
          if("layout/catalog_screens_dialog_edit_packs_retail_0".equals(tag)) {
            return new CatalogScreensDialogEditPacksRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_packs_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSDIALOGEDITUNITSDEFAULT: {
          if("layout/catalog_screens_dialog_edit_units_default_0".equals(tag)) {
            return new CatalogScreensDialogEditUnitsDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_units_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSDIALOGEDITUNITSRETAIL: {
          if("layout/catalog_screens_dialog_edit_units_retail_0".equals(tag)) {
            return new CatalogScreensDialogEditUnitsRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_units_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTBALANCEWHR: {
          if("layout/catalog_screens_fragment_balance_whr_0".equals(tag)) {
            return new CatalogScreensFragmentBalanceWhrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_balance_whr is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTCLASSIFIERSHOST: {
          if("layout/catalog_screens_fragment_classifiers_host_0".equals(tag)) {
            return new CatalogScreensFragmentClassifiersHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_classifiers_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCE: {
          if("layout/catalog_screens_fragment_host_balance_0".equals(tag)) {
            return new CatalogScreensFragmentHostBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_host_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCERETAIL: {
          if("layout/catalog_screens_fragment_host_balance_retail_0".equals(tag)) {
            return new CatalogScreensFragmentHostBalanceRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_host_balance_retail is invalid. Received: " + tag);
        }
        // Example trace: R.layout.catalog_screens_fragment_nomenclature_type_default maps to 9.
        // Only the tag "layout/catalog_screens_fragment_nomenclature_type_default_0" is accepted,
        // and it yields CatalogScreensFragmentNomenclatureTypeDefaultBindingImpl.
        case  LAYOUT_CATALOGSCREENSFRAGMENTNOMENCLATURETYPEDEFAULT: {
          if("layout/catalog_screens_fragment_nomenclature_type_default_0".equals(tag)) {
            return new CatalogScreensFragmentNomenclatureTypeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_nomenclature_type_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTNOMENCLATURETYPEHOST: {
          if("layout/catalog_screens_fragment_nomenclature_type_host_0".equals(tag)) {
            return new CatalogScreensFragmentNomenclatureTypeHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_nomenclature_type_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTUNITSDEFAULT: {
          if("layout/catalog_screens_fragment_units_default_0".equals(tag)) {
            return new CatalogScreensFragmentUnitsDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_units_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTUNITSRETAIL: {
          if("layout/catalog_screens_fragment_units_retail_0".equals(tag)) {
            return new CatalogScreensFragmentUnitsRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_units_retail is invalid. Received: " + tag);
        }
        // This case accepts two tags for one local number, 13. A view from the plain layout folder
        // gets CatalogScreensItemBalanceBindingImpl. A view carrying
        // "layout-sw600dp/catalog_screens_item_balance_0" gets
        // CatalogScreensItemBalanceBindingSw600dpImpl.
        case  LAYOUT_CATALOGSCREENSITEMBALANCE: {
          if("layout/catalog_screens_item_balance_0".equals(tag)) {
            return new CatalogScreensItemBalanceBindingImpl(component, view);
          }
          // Checked only after the default tag fails; the two tags differ in prefix, so at most
          // one can match.
          if("layout-sw600dp/catalog_screens_item_balance_0".equals(tag)) {
            return new CatalogScreensItemBalanceBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMBALANCETOOLBARRETAIL: {
          if("layout/catalog_screens_item_balance_toolbar_retail_0".equals(tag)) {
            return new CatalogScreensItemBalanceToolbarRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_balance_toolbar_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERDEFAULT: {
          if("layout/catalog_screens_item_classifier_default_0".equals(tag)) {
            return new CatalogScreensItemClassifierDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERDEFAULT: {
          if("layout/catalog_screens_item_classifier_folder_default_0".equals(tag)) {
            return new CatalogScreensItemClassifierFolderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_folder_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERRETAIL: {
          if("layout/catalog_screens_item_classifier_folder_retail_0".equals(tag)) {
            return new CatalogScreensItemClassifierFolderRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_folder_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERRETAIL: {
          if("layout/catalog_screens_item_classifier_retail_0".equals(tag)) {
            return new CatalogScreensItemClassifierRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCODE: {
          if("layout/catalog_screens_item_code_0".equals(tag)) {
            return new CatalogScreensItemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_code is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMFOOTER: {
          if("layout/catalog_screens_item_footer_0".equals(tag)) {
            return new CatalogScreensItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONGROUPCHOICE: {
          if("layout/catalog_screens_item_marked_production_group_choice_0".equals(tag)) {
            return new CatalogScreensItemMarkedProductionGroupChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_marked_production_group_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONTYPECHOICE: {
          if("layout/catalog_screens_item_marked_production_type_choice_0".equals(tag)) {
            return new CatalogScreensItemMarkedProductionTypeChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_marked_production_type_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMNOMECLATURETYPEFOLDERDEFAULT: {
          if("layout/catalog_screens_item_nomeclature_type_folder_default_0".equals(tag)) {
            return new CatalogScreensItemNomeclatureTypeFolderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_nomeclature_type_folder_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMNOMECLATURETYPEFOLDERRETAIL: {
          if("layout/catalog_screens_item_nomeclature_type_folder_retail_0".equals(tag)) {
            return new CatalogScreensItemNomeclatureTypeFolderRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_nomeclature_type_folder_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMNOMENCLATURETYPEDEFAULT: {
          if("layout/catalog_screens_item_nomenclature_type_default_0".equals(tag)) {
            return new CatalogScreensItemNomenclatureTypeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_nomenclature_type_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMNOMENCLATURETYPERETAIL: {
          if("layout/catalog_screens_item_nomenclature_type_retail_0".equals(tag)) {
            return new CatalogScreensItemNomenclatureTypeRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_nomenclature_type_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMUNITSFOOTER: {
          if("layout/catalog_screens_item_units_footer_0".equals(tag)) {
            return new CatalogScreensItemUnitsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_units_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMUNITSNOMENCLATURERETAIL: {
          if("layout/catalog_screens_item_units_nomenclature_retail_0".equals(tag)) {
            return new CatalogScreensItemUnitsNomenclatureRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_units_nomenclature_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMVATRATE: {
          if("layout/catalog_screens_item_vat_rate_0".equals(tag)) {
            return new CatalogScreensItemVatRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_vat_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMVATRATEENVD: {
          if("layout/catalog_screens_item_vat_rate_envd_0".equals(tag)) {
            return new CatalogScreensItemVatRateEnvdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_vat_rate_envd is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSLAYOUTCODESTITLE: {
          if("layout/catalog_screens_layout_codes_title_0".equals(tag)) {
            return new CatalogScreensLayoutCodesTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_layout_codes_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSLAYOUTFOLDERDEFAULT: {
          if("layout/catalog_screens_layout_folder_default_0".equals(tag)) {
            return new CatalogScreensLayoutFolderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_layout_folder_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSLAYOUTFOLDERRETAIL: {
          if("layout/catalog_screens_layout_folder_retail_0".equals(tag)) {
            return new CatalogScreensLayoutFolderRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_layout_folder_retail is invalid. Received: " + tag);
        }
        // The list header binding classes take a View array rather than a single view. The single
        // root is therefore wrapped in a one-element array, while the View[] overload below passes
        // its array through unchanged.
        case  LAYOUT_CATALOGSCREENSLISTHEADERLAYOUT: {
          if("layout/catalog_screens_list_header_layout_0".equals(tag)) {
            return new CatalogScreensListHeaderLayoutBindingImpl(component, new View[]{view});
          }
          // As with the balance item, the sw600dp tag selects a separate binding class for the
          // same local number, 34.
          if("layout-sw600dp/catalog_screens_list_header_layout_0".equals(tag)) {
            return new CatalogScreensListHeaderLayoutBindingSw600dpImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_screens_list_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSPOPUPMENUSELECTIONITEM: {
          if("layout/catalog_screens_popup_menu_selection_item_0".equals(tag)) {
            return new CatalogScreensPopupMenuSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_popup_menu_selection_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not one of the 35 held by
    // this module.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. A null tag and any tag missing from
   * InnerLayoutIdLookup both give 0, the same "unknown" answer INTERNAL_LAYOUT_ID_LOOKUP uses.
   * Both sw600dp tags resolve to the same id as their default tags, so the variant is lost here;
   * only getDataBinder tells the variants apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers null with 0 before the map is consulted, so no null key is ever looked up.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built over several root views. A null or empty array gives null, and
   * only views[0] is checked for a tag. For example, layout local number 34 with tag
   * "layout/catalog_screens_list_header_layout_0" returns
   * CatalogScreensListHeaderLayoutBindingImpl over the whole array. Any other layout of this
   * module, though its local number is positive, matches no case and ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below, so an empty array returns null instead of throwing an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the variant; the remaining views go to the binding
      // constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a single case, so the other 34 local numbers leave it without a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CATALOGSCREENSLISTHEADERLAYOUT: {
          if("layout/catalog_screens_list_header_layout_0".equals(tag)) {
            return new CatalogScreensListHeaderLayoutBindingImpl(component, views);
          }
          if("layout-sw600dp/catalog_screens_list_header_layout_0".equals(tag)) {
            return new CatalogScreensListHeaderLayoutBindingSw600dpImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_list_header_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts of other modules and for any layout of this module other than the list
    // header.
    return null;
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. It has 37 entries, one per layout plus the two
   * sw600dp tags, and the capacity of 37 matches that count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys use the same "folder/name_0" format that getDataBinder compares against, so a tag
      // added or renamed in one place needs the identical string in the other.
      sKeys.put("layout/catalog_screens_dialog_edit_packs_default_0", R.layout.catalog_screens_dialog_edit_packs_default);
      sKeys.put("layout/catalog_screens_dialog_edit_packs_retail_0", R.layout.catalog_screens_dialog_edit_packs_retail);
      sKeys.put("layout/catalog_screens_dialog_edit_units_default_0", R.layout.catalog_screens_dialog_edit_units_default);
      sKeys.put("layout/catalog_screens_dialog_edit_units_retail_0", R.layout.catalog_screens_dialog_edit_units_retail);
      sKeys.put("layout/catalog_screens_fragment_balance_whr_0", R.layout.catalog_screens_fragment_balance_whr);
      sKeys.put("layout/catalog_screens_fragment_classifiers_host_0", R.layout.catalog_screens_fragment_classifiers_host);
      sKeys.put("layout/catalog_screens_fragment_host_balance_0", R.layout.catalog_screens_fragment_host_balance);
      sKeys.put("layout/catalog_screens_fragment_host_balance_retail_0", R.layout.catalog_screens_fragment_host_balance_retail);
      sKeys.put("layout/catalog_screens_fragment_nomenclature_type_default_0", R.layout.catalog_screens_fragment_nomenclature_type_default);
      sKeys.put("layout/catalog_screens_fragment_nomenclature_type_host_0", R.layout.catalog_screens_fragment_nomenclature_type_host);
      sKeys.put("layout/catalog_screens_fragment_units_default_0", R.layout.catalog_screens_fragment_units_default);
      sKeys.put("layout/catalog_screens_fragment_units_retail_0", R.layout.catalog_screens_fragment_units_retail);
      sKeys.put("layout/catalog_screens_item_balance_0", R.layout.catalog_screens_item_balance);
      // Maps to the same resource id as the line above, so both balance item variants resolve to
      // one layout.
      sKeys.put("layout-sw600dp/catalog_screens_item_balance_0", R.layout.catalog_screens_item_balance);
      sKeys.put("layout/catalog_screens_item_balance_toolbar_retail_0", R.layout.catalog_screens_item_balance_toolbar_retail);
      sKeys.put("layout/catalog_screens_item_classifier_default_0", R.layout.catalog_screens_item_classifier_default);
      sKeys.put("layout/catalog_screens_item_classifier_folder_default_0", R.layout.catalog_screens_item_classifier_folder_default);
      sKeys.put("layout/catalog_screens_item_classifier_folder_retail_0", R.layout.catalog_screens_item_classifier_folder_retail);
      sKeys.put("layout/catalog_screens_item_classifier_retail_0", R.layout.catalog_screens_item_classifier_retail);
      sKeys.put("layout/catalog_screens_item_code_0", R.layout.catalog_screens_item_code);
      sKeys.put("layout/catalog_screens_item_footer_0", R.layout.catalog_screens_item_footer);
      sKeys.put("layout/catalog_screens_item_marked_production_group_choice_0", R.layout.catalog_screens_item_marked_production_group_choice);
      sKeys.put("layout/catalog_screens_item_marked_production_type_choice_0", R.layout.catalog_screens_item_marked_production_type_choice);
      sKeys.put("layout/catalog_screens_item_nomeclature_type_folder_default_0", R.layout.catalog_screens_item_nomeclature_type_folder_default);
      sKeys.put("layout/catalog_screens_item_nomeclature_type_folder_retail_0", R.layout.catalog_screens_item_nomeclature_type_folder_retail);
      sKeys.put("layout/catalog_screens_item_nomenclature_type_default_0", R.layout.catalog_screens_item_nomenclature_type_default);
      sKeys.put("layout/catalog_screens_item_nomenclature_type_retail_0", R.layout.catalog_screens_item_nomenclature_type_retail);
      sKeys.put("layout/catalog_screens_item_units_footer_0", R.layout.catalog_screens_item_units_footer);
      sKeys.put("layout/catalog_screens_item_units_nomenclature_retail_0", R.layout.catalog_screens_item_units_nomenclature_retail);
      sKeys.put("layout/catalog_screens_item_vat_rate_0", R.layout.catalog_screens_item_vat_rate);
      sKeys.put("layout/catalog_screens_item_vat_rate_envd_0", R.layout.catalog_screens_item_vat_rate_envd);
      sKeys.put("layout/catalog_screens_layout_codes_title_0", R.layout.catalog_screens_layout_codes_title);
      sKeys.put("layout/catalog_screens_layout_folder_default_0", R.layout.catalog_screens_layout_folder_default);
      sKeys.put("layout/catalog_screens_layout_folder_retail_0", R.layout.catalog_screens_layout_folder_retail);
      sKeys.put("layout/catalog_screens_list_header_layout_0", R.layout.catalog_screens_list_header_layout);
      // Same pairing as the balance item: the sw600dp list header tag resolves to the default
      // header's resource id.
      sKeys.put("layout-sw600dp/catalog_screens_list_header_layout_0", R.layout.catalog_screens_list_header_layout);
      sKeys.put("layout/catalog_screens_popup_menu_selection_item_0", R.layout.catalog_screens_popup_menu_selection_item);
    }
  }

  /**
   * Turns a binding variable id into its name. SparseArray.get returns null for an id it does not
   * hold, and that null is returned as is. So ids 0 to 7 give a name, and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds eight variable names keyed by ids 0 to 7, with capacity 8 matching the eight puts. Id 0
   * is "_all". Ids 1 to 7 follow the sorted order of the names, with the uppercase name first.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The puts are not in id order, but SparseArray keeps its keys sorted, so insertion order
      // does not affect lookups.
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "classifier");
      sKeys.put(3, "isVisibleBreadcrumbs");
      sKeys.put(4, "model");
      sKeys.put(5, "viewModel");
      // viewSate at 6 and viewState at 7 are distinct names with distinct ids; each is looked up
      // on its own and neither stands in for the other.
      sKeys.put(6, "viewSate");
      sKeys.put(7, "viewState");
    }
  }
}
