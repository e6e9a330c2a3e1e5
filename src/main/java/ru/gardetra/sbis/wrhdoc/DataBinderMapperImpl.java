/*
 * Turns Android layout resource ids into data-binding objects for the layouts of this module, and
 * answers the binding library's reverse lookups by root-view tag and by variable id. For a layout,
 * layoutIdMap gives a local id from 1 to 109. getDataBinder requires a tag on the root view and
 * picks one of three factory methods by splitting the local ids into groups of 50. Each factory
 * method checks that the tag equals "layout/<layout name>_0" before it constructs the matching
 * binding class. getLayoutId goes from tag back to resource id through LayoutTagIds,
 * convertBrIdToString reads names from BrIdNames, and collectDependencies lists the mappers of
 * other modules. All three static tables are filled once by static initializers, and the methods
 * here only read them.
 */
package ru.gardetra.sbis.wrhdoc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDialogRequestWeightBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDialogSelectBeerKegVolumeBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomContentListBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoFragmentBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoItemBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoTableGiftItemBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoTableHeaderGiftItemBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoTableHeaderItemBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoTableItemBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomVatInfoFragmentBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentChoiceRegulationBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentCreateExecutorsSelectionBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocExpenseBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocNomFilterBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocNomMinRetailPriceBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocumentBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocumentFilterListBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentEmployeeHostBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentPhaseHostBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentRegulationListBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentSerialNumberFilterBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocHeaderDocNomMinRetailPriceBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemCatalogNomenclatureBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemChoiceRegulationTypeBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDiscountBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDiscountStubBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocDiscountAllBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocDiscountBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocDiscountHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocExpenseBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocExpenseHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocHeaderInsideMoveBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocHeaderReleaseActBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocInsideMoveBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocInventoryBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomFilterParamBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomInfoVatBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomInfoVatHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomMinRetailPriceBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomMinRetailPriceHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomSortParamBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomSortSectionDividerBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureAddFieldsBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureAlcoOpeningBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureAltModeHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureAltModeWithSnConfirmBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureChoiceBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureChoiceTitleBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureContentHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureContentItemBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureContentStubBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureFooterBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureInventoryHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureMarkedOpeningBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureSearchBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureStubBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocOptionBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocOrderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPriceBaseBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPriceTotalBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocReleaseActBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterCompositeCategoryOptionBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterPresentOptionBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterSubOptionCancelableBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterSyntheticOptionBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterSyntheticOptionCancelableBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemEmployeeBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemEmployeeFolderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemFlatListSerialNumberBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemInventoryTypeBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNavigationEmptyStubBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNavigationRegistryTypeBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderDefaultBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderIncomeBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderInventoryBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOpeningBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderShippingBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureMatchBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureMatchHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureMatchSearchBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureMatchStubBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationPhaseBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationPhaseDividerBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationRegulationBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationRegulationFolderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemPackFieldsBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemPopupPackBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemPricelistSelectionBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemRegistryTypeBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemRegulationBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemRegulationFolderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSectionsDividerBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberChoiceBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberFilterBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberPackageHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberSnHeaderBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberStubViewBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemTileSerialNumberBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocLayoutSerialNumberContentBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocRequisitesLayoutBindingImpl;
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocViewDocOptionsBindingImpl;

/**
 * Subclass of the library's DataBinderMapper. Four of its public methods are overrides, and the
 * three create*GroupBinding methods serve getDataBinder(View). Three places share one numbering:
 * layoutIdMap, the case labels of the three factory methods, and the group split in
 * getDataBinder(View). Local id n must appear as case n in the method for group (n - 1) / 50. If
 * it does not, binding that layout returns null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the local ids 1 to 109 used as case labels below.
   * SparseIntArray.get returns 0 for a key it does not hold, and 0 is never stored as a value. For
   * that reason both getDataBinder overloads read a result of 0 as "not a layout of this module"
   * and return null. The capacity of 109 matches the number of puts in the static block, so every
   * entry fits without the array growing.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(109);

  static {
    // Local ids follow the alphabetical order of the layout names and start at 1, which leaves 0
    // free as the miss value. This entry lands in group (1 - 1) / 50 = 0, so
    // createFirstGroupBinding builds it.
    layoutIdMap.put(R.layout.wrhdoc_dialog_request_weight, 1);
    layoutIdMap.put(R.layout.wrhdoc_dialog_select_beer_keg_volume, 2);
    layoutIdMap.put(R.layout.wrhdoc_doc_add_info_layout, 3);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_content_list, 4);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_discount_info_fragment, 5);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_discount_info_item, 6);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_discount_info_table_gift_item, 7);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_discount_info_table_header_gift_item, 8);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_discount_info_table_header_item, 9);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_discount_info_table_item, 10);
    layoutIdMap.put(R.layout.wrhdoc_doc_nom_vat_info_fragment, 11);
    layoutIdMap.put(R.layout.wrhdoc_fragment_choice_regulation, 12);
    layoutIdMap.put(R.layout.wrhdoc_fragment_create_executors_selection, 13);
    layoutIdMap.put(R.layout.wrhdoc_fragment_doc_expense, 14);
    layoutIdMap.put(R.layout.wrhdoc_fragment_doc_nom_filter, 15);
    layoutIdMap.put(R.layout.wrhdoc_fragment_doc_nom_min_retail_price, 16);
    layoutIdMap.put(R.layout.wrhdoc_fragment_document, 17);
    layoutIdMap.put(R.layout.wrhdoc_fragment_document_filter_list, 18);
    layoutIdMap.put(R.layout.wrhdoc_fragment_employee_host, 19);
    layoutIdMap.put(R.layout.wrhdoc_fragment_phase_host, 20);
    layoutIdMap.put(R.layout.wrhdoc_fragment_regulation_list, 21);
    layoutIdMap.put(R.layout.wrhdoc_fragment_serial_number_filter, 22);
    layoutIdMap.put(R.layout.wrhdoc_header_doc_nom_min_retail_price, 23);
    // Example of a mid-range id: 24 gives (24 - 1) / 50 = 0, first group, case 24, where the tag
    // must equal "layout/wrhdoc_item_catalog_nomenclature_0".
    layoutIdMap.put(R.layout.wrhdoc_item_catalog_nomenclature, 24);
    layoutIdMap.put(R.layout.wrhdoc_item_choice_regulation_type, 25);
    layoutIdMap.put(R.layout.wrhdoc_item_discount, 26);
    layoutIdMap.put(R.layout.wrhdoc_item_discount_stub, 27);
    layoutIdMap.put(R.layout.wrhdoc_item_doc, 28);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_discount, 29);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_discount_all, 30);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_discount_header, 31);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_expense, 32);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_expense_header, 33);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_header, 34);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_header_inside_move, 35);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_header_release_act, 36);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_inside_move, 37);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_inventory, 38);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nom_filter_param, 39);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nom_info_vat, 40);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nom_info_vat_header, 41);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nom_min_retail_price, 42);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nom_min_retail_price_header, 43);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nom_sort_param, 44);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nom_sort_section_divider, 45);
    // Id 46 comes after the wrhdoc_item_doc_nom_* names because '_' sorts before 'e'. Any new
    // layout name inserted in this order shifts the ids of the entries after it, and every
    // matching case label must shift with it.
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature, 46);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_add_fields, 47);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_alco_opening, 48);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_alt_mode_header, 49);
    // Last id of the first group: (50 - 1) / 50 = 0.
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm, 50);
    // First id of the second group: (51 - 1) / 50 = 1. This entry is therefore built by
    // createSecondGroupBinding even though its name follows directly from the entry above.
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_choice, 51);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_choice_title, 52);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_content_header, 53);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_content_item, 54);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_content_stub, 55);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_footer, 56);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_inventory_header, 57);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_marked_opening, 58);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_search, 59);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_nomenclature_stub, 60);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_option, 61);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_order, 62);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_phase_info, 63);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_price_base, 64);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_price_total, 65);
    layoutIdMap.put(R.layout.wrhdoc_item_doc_release_act, 66);
    layoutIdMap.put(R.layout.wrhdoc_item_document_filter_composite_category_option, 67);
    layoutIdMap.put(R.layout.wrhdoc_item_document_filter_present_option, 68);
    layoutIdMap.put(R.layout.wrhdoc_item_document_filter_sub_option_cancelable, 69);
    layoutIdMap.put(R.layout.wrhdoc_item_document_filter_synthetic_option, 70);
    layoutIdMap.put(R.layout.wrhdoc_item_document_filter_synthetic_option_cancelable, 71);
    // Trace for 72: 71 / 50 = 1 selects createSecondGroupBinding, where case 72 checks
    // "layout/wrhdoc_item_employee_0".
    layoutIdMap.put(R.layout.wrhdoc_item_employee, 72);
    layoutIdMap.put(R.layout.wrhdoc_item_employee_folder, 73);
    layoutIdMap.put(R.layout.wrhdoc_item_flat_list_serial_number, 74);
    layoutIdMap.put(R.layout.wrhdoc_item_inventory_type, 75);
    layoutIdMap.put(R.layout.wrhdoc_item_navigation_empty_stub, 76);
    layoutIdMap.put(R.layout.wrhdoc_item_navigation_registry_type, 77);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_header_additional_fields, 78);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_header_default, 79);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_header_income, 80);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_header_inventory, 81);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_header_opening, 82);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_header_osu_fields, 83);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_header_shipping, 84);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_match, 85);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_match_header, 86);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_match_search, 87);
    layoutIdMap.put(R.layout.wrhdoc_item_nomenclature_match_stub, 88);
    layoutIdMap.put(R.layout.wrhdoc_item_operation_phase, 89);
    layoutIdMap.put(R.layout.wrhdoc_item_operation_phase_divider, 90);
    layoutIdMap.put(R.layout.wrhdoc_item_operation_regulation, 91);
    layoutIdMap.put(R.layout.wrhdoc_item_operation_regulation_folder, 92);
    layoutIdMap.put(R.layout.wrhdoc_item_pack_fields, 93);
    layoutIdMap.put(R.layout.wrhdoc_item_popup_pack, 94);
    layoutIdMap.put(R.layout.wrhdoc_item_pricelist_selection, 95);
    layoutIdMap.put(R.layout.wrhdoc_item_registry_type, 96);
    layoutIdMap.put(R.layout.wrhdoc_item_regulation, 97);
    layoutIdMap.put(R.layout.wrhdoc_item_regulation_folder, 98);
    layoutIdMap.put(R.layout.wrhdoc_item_sections_divider, 99);
    // Id 100 is the upper edge of the second group: 99 / 50 = 1.
    layoutIdMap.put(R.layout.wrhdoc_item_serial_number_choice, 100);
    // Id 101 opens the third group: 100 / 50 = 2.
    layoutIdMap.put(R.layout.wrhdoc_item_serial_number_filter, 101);
    layoutIdMap.put(R.layout.wrhdoc_item_serial_number_header, 102);
    layoutIdMap.put(R.layout.wrhdoc_item_serial_number_package_header, 103);
    layoutIdMap.put(R.layout.wrhdoc_item_serial_number_sn_header, 104);
    layoutIdMap.put(R.layout.wrhdoc_item_serial_number_stub_view, 105);
    layoutIdMap.put(R.layout.wrhdoc_item_tile_serial_number, 106);
    layoutIdMap.put(R.layout.wrhdoc_layout_serial_number_content, 107);
    // Id 108 is the one local id with a case in both getDataBinder overloads: the View[] path and
    // the single-View path through createThirdGroupBinding.
    layoutIdMap.put(R.layout.wrhdoc_requisites_layout, 108);
    // Highest id. 108 / 50 = 2, so it stays in the third group, and the count of entries reaches
    // the capacity of 109 given above.
    layoutIdMap.put(R.layout.wrhdoc_view_doc_options, 109);
  }

  /**
   * Builds a fresh list on every call, with one newly constructed mapper per dependency, 31 in
   * all. This method queries none of them. The list goes back to the data-binding library, which
   * can ask these mappers about layouts and variable ids that this class does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 31 equals the number of add calls below. An ArrayList still grows if
    // more are added, but keeping the two numbers in step avoids a reallocation.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    // The library's own base-adapters mapper. It is the only entry from outside the program's own
    // packages, and it comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate_activation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.doc.opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.inoutdocuments.inoutdocuments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    // Last of the 31 entries. Each call of collectDependencies creates new instances of all of
    // them rather than reusing earlier ones.
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, through LayoutTagIds. It
   * returns 0 for a null tag and for any tag the table lacks, such as a tag from another module or
   * one whose suffix is not "_0". A caller therefore cannot tell these two cases apart from the
   * result.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check runs before LayoutTagIds is touched, so a null tag does not start loading that
    // nested class. HashMap.get(null) would return null anyway, because no null key is ever put.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutTagIds.layoutTagIds runs that class's static block, so all 109
    // entries exist before this get runs.
    Integer tmpVal = LayoutTagIds.layoutTagIds.get(tag);
    // The Integer is unboxed only after the null test. An absent tag gives 0 rather than a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Maps a binding-variable id to its name through BrIdNames. Ids 0 to 44 are present. Any other
   * id, negative ones included, returns null because SparseArray.get returns null for a missing
   * key. For example, 39 gives "viewModel" and 45 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads BrIdNames and runs its static block, just as getLayoutId does for
    // LayoutTagIds.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose root is given as several views, with the tag read from views[0].
   * In its switch only local id 108 has a case. Any other local id falls out of the switch and
   * reaches the final return null, including ids that the View overload would bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // A 0 here means the resource id is not one of this module's layouts. The tag check is then
    // skipped entirely and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of views[1] and later are not read in this
      // method.
      final Object tag = views[0].getTag();
      // A mapped layout whose root has no tag counts as an error, not a miss: it throws instead of
      // returning null, which tells it apart from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // 108 is the local id layoutIdMap gives to R.layout.wrhdoc_requisites_layout.
        case 108: {
          // The comparison calls equals on the string literal. A non-String tag, or a String
          // naming a different layout or suffix, therefore fails the test without a
          // ClassCastException.
          if ("layout/wrhdoc_requisites_layout_0".equals(tag)) {
            return new WrhdocRequisitesLayoutBindingImpl(component, views);
          }
          // A known layout with the wrong tag is reported with the received value in the message.
          // This makes it distinguishable from an unknown layout, which returns null.
          throw new IllegalArgumentException("The tag for wrhdoc_requisites_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped layout ids and for mapped ids other than 108. Null or empty arrays have
    // already returned above.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50, the group where (id - 1) / 50 = 0. Each case
   * compares the tag with "layout/<layout name>_0" and only on a match constructs that layout's
   * binding class from the one root view. A mismatch throws IllegalArgumentException. An id
   * outside 1..50 matches no case and returns null, so a direct call with 51 gives null rather
   * than the binding for layout 51.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Trace: layoutIdMap gives 1 for R.layout.wrhdoc_dialog_request_weight, and (1 - 1) / 50 = 0
      // routes it here.
      case 1: {
        if ("layout/wrhdoc_dialog_request_weight_0".equals(tag)) {
          return new WrhdocDialogRequestWeightBindingImpl(component, view);
        }
        // Each throw appends the received tag by string concatenation, which prints "null" if this
        // method is called directly with a null tag. getDataBinder never passes null, because it
        // throws first.
        throw new IllegalArgumentException("The tag for wrhdoc_dialog_request_weight is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/wrhdoc_dialog_select_beer_keg_volume_0".equals(tag)) {
          return new WrhdocDialogSelectBeerKegVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_dialog_select_beer_keg_volume is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/wrhdoc_doc_add_info_layout_0".equals(tag)) {
          return new WrhdocDocAddInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_add_info_layout is invalid. Received: " + tag);
      }
      // Case 4: the expected tag "layout/wrhdoc_doc_nom_content_list_0" is the same literal stored
      // as a key in LayoutTagIds, so getLayoutId on a tag that passes here returns the resource id
      // that leads back to this case.
      case 4: {
        if ("layout/wrhdoc_doc_nom_content_list_0".equals(tag)) {
          return new WrhdocDocNomContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_content_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/wrhdoc_doc_nom_discount_info_fragment_0".equals(tag)) {
          return new WrhdocDocNomDiscountInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_discount_info_fragment is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/wrhdoc_doc_nom_discount_info_item_0".equals(tag)) {
          return new WrhdocDocNomDiscountInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_discount_info_item is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/wrhdoc_doc_nom_discount_info_table_gift_item_0".equals(tag)) {
          return new WrhdocDocNomDiscountInfoTableGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_discount_info_table_gift_item is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/wrhdoc_doc_nom_discount_info_table_header_gift_item_0".equals(tag)) {
          return new WrhdocDocNomDiscountInfoTableHeaderGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_discount_info_table_header_gift_item is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/wrhdoc_doc_nom_discount_info_table_header_item_0".equals(tag)) {
          return new WrhdocDocNomDiscountInfoTableHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_discount_info_table_header_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/wrhdoc_doc_nom_discount_info_table_item_0".equals(tag)) {
          return new WrhdocDocNomDiscountInfoTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_discount_info_table_item is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/wrhdoc_doc_nom_vat_info_fragment_0".equals(tag)) {
          return new WrhdocDocNomVatInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_doc_nom_vat_info_fragment is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/wrhdoc_fragment_choice_regulation_0".equals(tag)) {
          return new WrhdocFragmentChoiceRegulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_choice_regulation is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/wrhdoc_fragment_create_executors_selection_0".equals(tag)) {
          return new WrhdocFragmentCreateExecutorsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_create_executors_selection is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/wrhdoc_fragment_doc_expense_0".equals(tag)) {
          return new WrhdocFragmentDocExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_doc_expense is invalid. Received: " + tag);
      }
      // Case 15 accepts only the "_0" suffix. A root tagged with any other suffix for the same
      // layout name is rejected with IllegalArgumentException.
      case 15: {
        if ("layout/wrhdoc_fragment_doc_nom_filter_0".equals(tag)) {
          return new WrhdocFragmentDocNomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_doc_nom_filter is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/wrhdoc_fragment_doc_nom_min_retail_price_0".equals(tag)) {
          return new WrhdocFragmentDocNomMinRetailPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_doc_nom_min_retail_price is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/wrhdoc_fragment_document_0".equals(tag)) {
          return new WrhdocFragmentDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_document is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/wrhdoc_fragment_document_filter_list_0".equals(tag)) {
          return new WrhdocFragmentDocumentFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_document_filter_list is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/wrhdoc_fragment_employee_host_0".equals(tag)) {
          return new WrhdocFragmentEmployeeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_employee_host is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/wrhdoc_fragment_phase_host_0".equals(tag)) {
          return new WrhdocFragmentPhaseHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_phase_host is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/wrhdoc_fragment_regulation_list_0".equals(tag)) {
          return new WrhdocFragmentRegulationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_regulation_list is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/wrhdoc_fragment_serial_number_filter_0".equals(tag)) {
          return new WrhdocFragmentSerialNumberFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_fragment_serial_number_filter is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/wrhdoc_header_doc_nom_min_retail_price_0".equals(tag)) {
          return new WrhdocHeaderDocNomMinRetailPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_header_doc_nom_min_retail_price is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/wrhdoc_item_catalog_nomenclature_0".equals(tag)) {
          return new WrhdocItemCatalogNomenclatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_catalog_nomenclature is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/wrhdoc_item_choice_regulation_type_0".equals(tag)) {
          return new WrhdocItemChoiceRegulationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_choice_regulation_type is invalid. Received: " + tag);
      }
      // Case 26, wrhdoc_item_discount: the match is exact, so tags of wrhdoc_item_discount_stub
      // (case 27) never satisfy it even though they share the prefix.
      case 26: {
        if ("layout/wrhdoc_item_discount_0".equals(tag)) {
          return new WrhdocItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_discount is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/wrhdoc_item_discount_stub_0".equals(tag)) {
          return new WrhdocItemDiscountStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_discount_stub is invalid. Received: " + tag);
      }
      // Case 28, wrhdoc_item_doc, is a prefix of many other layout names, yet only the exact
      // string "layout/wrhdoc_item_doc_0" passes. Longer names such as wrhdoc_item_doc_discount go
      // to their own cases.
      case 28: {
        if ("layout/wrhdoc_item_doc_0".equals(tag)) {
          return new WrhdocItemDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/wrhdoc_item_doc_discount_0".equals(tag)) {
          return new WrhdocItemDocDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_discount is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/wrhdoc_item_doc_discount_all_0".equals(tag)) {
          return new WrhdocItemDocDiscountAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_discount_all is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/wrhdoc_item_doc_discount_header_0".equals(tag)) {
          return new WrhdocItemDocDiscountHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_discount_header is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/wrhdoc_item_doc_expense_0".equals(tag)) {
          return new WrhdocItemDocExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_expense is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/wrhdoc_item_doc_expense_header_0".equals(tag)) {
          return new WrhdocItemDocExpenseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_expense_header is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/wrhdoc_item_doc_header_0".equals(tag)) {
          return new WrhdocItemDocHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_header is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/wrhdoc_item_doc_header_inside_move_0".equals(tag)) {
          return new WrhdocItemDocHeaderInsideMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_header_inside_move is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/wrhdoc_item_doc_header_release_act_0".equals(tag)) {
          return new WrhdocItemDocHeaderReleaseActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_header_release_act is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/wrhdoc_item_doc_inside_move_0".equals(tag)) {
          return new WrhdocItemDocInsideMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_inside_move is invalid. Received: " + tag);
      }
      // Trace for 38: 37 / 50 = 0, so the first group handles it, and
      // R.layout.wrhdoc_item_doc_inventory is the resource id layoutIdMap sends here.
      case 38: {
        if ("layout/wrhdoc_item_doc_inventory_0".equals(tag)) {
          return new WrhdocItemDocInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_inventory is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/wrhdoc_item_doc_nom_filter_param_0".equals(tag)) {
          return new WrhdocItemDocNomFilterParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nom_filter_param is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/wrhdoc_item_doc_nom_info_vat_0".equals(tag)) {
          return new WrhdocItemDocNomInfoVatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nom_info_vat is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/wrhdoc_item_doc_nom_info_vat_header_0".equals(tag)) {
          return new WrhdocItemDocNomInfoVatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nom_info_vat_header is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/wrhdoc_item_doc_nom_min_retail_price_0".equals(tag)) {
          return new WrhdocItemDocNomMinRetailPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nom_min_retail_price is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/wrhdoc_item_doc_nom_min_retail_price_header_0".equals(tag)) {
          return new WrhdocItemDocNomMinRetailPriceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nom_min_retail_price_header is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/wrhdoc_item_doc_nom_sort_param_0".equals(tag)) {
          return new WrhdocItemDocNomSortParamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nom_sort_param is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/wrhdoc_item_doc_nom_sort_section_divider_0".equals(tag)) {
          return new WrhdocItemDocNomSortSectionDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nom_sort_section_divider is invalid. Received: " + tag);
      }
      // Case 46 sits in this group while its related layouts from 51 to 60 sit in
      // createSecondGroupBinding. The split comes from the numbers, not the names.
      case 46: {
        if ("layout/wrhdoc_item_doc_nomenclature_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/wrhdoc_item_doc_nomenclature_add_fields_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureAddFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_add_fields is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/wrhdoc_item_doc_nomenclature_alco_opening_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureAlcoOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_alco_opening is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/wrhdoc_item_doc_nomenclature_alt_mode_header_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureAltModeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_alt_mode_header is invalid. Received: " + tag);
      }
      // Case 50 is the last of this group. Layout 51 gives 50 / 50 = 1 and goes to
      // createSecondGroupBinding, so the case ranges of the methods and the divisor in
      // getDataBinder must change together.
      case 50: {
        if ("layout/wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureAltModeWithSnConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1..50 reach here. Every in-range case either returns a binding or throws.
    return null;
  }

  /**
   * Same pattern for local ids 51 to 100, chosen when (id - 1) / 50 = 1. For example, 51 gives 50
   * / 50 = 1 and 100 gives 99 / 50 = 1. An id from the first or third group returns null here,
   * because no case matches it.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Case 51, the first of this group. Its neighbour wrhdoc_item_doc_nomenclature (46) lives in
      // createFirstGroupBinding.
      case 51: {
        if ("layout/wrhdoc_item_doc_nomenclature_choice_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_choice is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/wrhdoc_item_doc_nomenclature_choice_title_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureChoiceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_choice_title is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/wrhdoc_item_doc_nomenclature_content_header_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureContentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_content_header is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/wrhdoc_item_doc_nomenclature_content_item_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_content_item is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/wrhdoc_item_doc_nomenclature_content_stub_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureContentStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_content_stub is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/wrhdoc_item_doc_nomenclature_footer_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_footer is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/wrhdoc_item_doc_nomenclature_inventory_header_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureInventoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_inventory_header is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/wrhdoc_item_doc_nomenclature_marked_opening_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureMarkedOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_marked_opening is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/wrhdoc_item_doc_nomenclature_search_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_search is invalid. Received: " + tag);
      }
      // Case 60: a root tagged for wrhdoc_item_doc_nomenclature_search (case 59) fails here and
      // throws rather than falling through to case 59, since each case tests only its own tag.
      case 60: {
        if ("layout/wrhdoc_item_doc_nomenclature_stub_0".equals(tag)) {
          return new WrhdocItemDocNomenclatureStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_nomenclature_stub is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/wrhdoc_item_doc_option_0".equals(tag)) {
          return new WrhdocItemDocOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_option is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/wrhdoc_item_doc_order_0".equals(tag)) {
          return new WrhdocItemDocOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_order is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/wrhdoc_item_doc_phase_info_0".equals(tag)) {
          return new WrhdocItemDocPhaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_phase_info is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/wrhdoc_item_doc_price_base_0".equals(tag)) {
          return new WrhdocItemDocPriceBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_price_base is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/wrhdoc_item_doc_price_total_0".equals(tag)) {
          return new WrhdocItemDocPriceTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_price_total is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/wrhdoc_item_doc_release_act_0".equals(tag)) {
          return new WrhdocItemDocReleaseActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_doc_release_act is invalid. Received: " + tag);
      }
      // Case 67 has one of the longest tags; the comparison still goes through String.equals on
      // the whole literal.
      case 67: {
        if ("layout/wrhdoc_item_document_filter_composite_category_option_0".equals(tag)) {
          return new WrhdocItemDocumentFilterCompositeCategoryOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_document_filter_composite_category_option is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/wrhdoc_item_document_filter_present_option_0".equals(tag)) {
          return new WrhdocItemDocumentFilterPresentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_document_filter_present_option is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/wrhdoc_item_document_filter_sub_option_cancelable_0".equals(tag)) {
          return new WrhdocItemDocumentFilterSubOptionCancelableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_document_filter_sub_option_cancelable is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/wrhdoc_item_document_filter_synthetic_option_0".equals(tag)) {
          return new WrhdocItemDocumentFilterSyntheticOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_document_filter_synthetic_option is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/wrhdoc_item_document_filter_synthetic_option_cancelable_0".equals(tag)) {
          return new WrhdocItemDocumentFilterSyntheticOptionCancelableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_document_filter_synthetic_option_cancelable is invalid. Received: " + tag);
      }
      // Trace for 72: layoutIdMap gives 72, 71 / 50 = 1 selects this method, and only
      // "layout/wrhdoc_item_employee_0" is accepted; wrhdoc_item_employee_folder has its own case
      // 73.
      case 72: {
        if ("layout/wrhdoc_item_employee_0".equals(tag)) {
          return new WrhdocItemEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_employee is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/wrhdoc_item_employee_folder_0".equals(tag)) {
          return new WrhdocItemEmployeeFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_employee_folder is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/wrhdoc_item_flat_list_serial_number_0".equals(tag)) {
          return new WrhdocItemFlatListSerialNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_flat_list_serial_number is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/wrhdoc_item_inventory_type_0".equals(tag)) {
          return new WrhdocItemInventoryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_inventory_type is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/wrhdoc_item_navigation_empty_stub_0".equals(tag)) {
          return new WrhdocItemNavigationEmptyStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_navigation_empty_stub is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/wrhdoc_item_navigation_registry_type_0".equals(tag)) {
          return new WrhdocItemNavigationRegistryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_navigation_registry_type is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/wrhdoc_item_nomenclature_header_additional_fields_0".equals(tag)) {
          return new WrhdocItemNomenclatureHeaderAdditionalFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_header_additional_fields is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/wrhdoc_item_nomenclature_header_default_0".equals(tag)) {
          return new WrhdocItemNomenclatureHeaderDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_header_default is invalid. Received: " + tag);
      }
      // Case 80 is one of the nomenclature header layouts numbered 78 to 84. All of them lie
      // inside this method's range, so adding one more header layout renumbers the entries after
      // it.
      case 80: {
        if ("layout/wrhdoc_item_nomenclature_header_income_0".equals(tag)) {
          return new WrhdocItemNomenclatureHeaderIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_header_income is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/wrhdoc_item_nomenclature_header_inventory_0".equals(tag)) {
          return new WrhdocItemNomenclatureHeaderInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_header_inventory is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/wrhdoc_item_nomenclature_header_opening_0".equals(tag)) {
          return new WrhdocItemNomenclatureHeaderOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_header_opening is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/wrhdoc_item_nomenclature_header_osu_fields_0".equals(tag)) {
          return new WrhdocItemNomenclatureHeaderOsuFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_header_osu_fields is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/wrhdoc_item_nomenclature_header_shipping_0".equals(tag)) {
          return new WrhdocItemNomenclatureHeaderShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_header_shipping is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/wrhdoc_item_nomenclature_match_0".equals(tag)) {
          return new WrhdocItemNomenclatureMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_match is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/wrhdoc_item_nomenclature_match_header_0".equals(tag)) {
          return new WrhdocItemNomenclatureMatchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_match_header is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/wrhdoc_item_nomenclature_match_search_0".equals(tag)) {
          return new WrhdocItemNomenclatureMatchSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_match_search is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/wrhdoc_item_nomenclature_match_stub_0".equals(tag)) {
          return new WrhdocItemNomenclatureMatchStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_nomenclature_match_stub is invalid. Received: " + tag);
      }
      // Case 89, wrhdoc_item_operation_phase: the tag
      // "layout/wrhdoc_item_operation_phase_divider_0" belongs to case 90 and is rejected here.
      case 89: {
        if ("layout/wrhdoc_item_operation_phase_0".equals(tag)) {
          return new WrhdocItemOperationPhaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_operation_phase is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/wrhdoc_item_operation_phase_divider_0".equals(tag)) {
          return new WrhdocItemOperationPhaseDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_operation_phase_divider is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/wrhdoc_item_operation_regulation_0".equals(tag)) {
          return new WrhdocItemOperationRegulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_operation_regulation is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/wrhdoc_item_operation_regulation_folder_0".equals(tag)) {
          return new WrhdocItemOperationRegulationFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_operation_regulation_folder is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/wrhdoc_item_pack_fields_0".equals(tag)) {
          return new WrhdocItemPackFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_pack_fields is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/wrhdoc_item_popup_pack_0".equals(tag)) {
          return new WrhdocItemPopupPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_popup_pack is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/wrhdoc_item_pricelist_selection_0".equals(tag)) {
          return new WrhdocItemPricelistSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_pricelist_selection is invalid. Received: " + tag);
      }
      // Case 96 comes before wrhdoc_item_regulation (97) because "regi" sorts before "regu". Ids
      // follow name order, not order of addition.
      case 96: {
        if ("layout/wrhdoc_item_registry_type_0".equals(tag)) {
          return new WrhdocItemRegistryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_registry_type is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/wrhdoc_item_regulation_0".equals(tag)) {
          return new WrhdocItemRegulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_regulation is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/wrhdoc_item_regulation_folder_0".equals(tag)) {
          return new WrhdocItemRegulationFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_regulation_folder is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/wrhdoc_item_sections_divider_0".equals(tag)) {
          return new WrhdocItemSectionsDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_sections_divider is invalid. Received: " + tag);
      }
      // Case 100, the upper edge of this group: 99 / 50 = 1. Id 101 already belongs to
      // createThirdGroupBinding.
      case 100: {
        if ("layout/wrhdoc_item_serial_number_choice_0".equals(tag)) {
          return new WrhdocItemSerialNumberChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_serial_number_choice is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51..100 reach here.
    return null;
  }

  /**
   * Handles local ids 101 to 109, chosen when (id - 1) / 50 = 2. With 109 layouts, this group
   * holds nine cases. A new layout numbered 110 to 150 would still map to group 2 and need a case
   * here. Number 151 would give 150 / 50 = 3, which has no branch in getDataBinder and would
   * return null.
   */
  public final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Case 101: (101 - 1) / 50 = 2 is the smallest id routed here.
      case 101: {
        if ("layout/wrhdoc_item_serial_number_filter_0".equals(tag)) {
          return new WrhdocItemSerialNumberFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_serial_number_filter is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/wrhdoc_item_serial_number_header_0".equals(tag)) {
          return new WrhdocItemSerialNumberHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_serial_number_header is invalid. Received: " + tag);
      }
      // Case 103 expects "layout/wrhdoc_item_serial_number_package_header_0".
      // wrhdoc_item_serial_number_header has the shorter tag of case 102 and fails here.
      case 103: {
        if ("layout/wrhdoc_item_serial_number_package_header_0".equals(tag)) {
          return new WrhdocItemSerialNumberPackageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_serial_number_package_header is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/wrhdoc_item_serial_number_sn_header_0".equals(tag)) {
          return new WrhdocItemSerialNumberSnHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_serial_number_sn_header is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/wrhdoc_item_serial_number_stub_view_0".equals(tag)) {
          return new WrhdocItemSerialNumberStubViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_serial_number_stub_view is invalid. Received: " + tag);
      }
      // Case 106: a root tagged for any other serial-number layout fails this exact comparison and
      // throws.
      case 106: {
        if ("layout/wrhdoc_item_tile_serial_number_0".equals(tag)) {
          return new WrhdocItemTileSerialNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_item_tile_serial_number is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/wrhdoc_layout_serial_number_content_0".equals(tag)) {
          return new WrhdocLayoutSerialNumberContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_layout_serial_number_content is invalid. Received: " + tag);
      }
      // Case 108 lets the requisites layout also be bound through the single-View path, in
      // addition to getDataBinder(View[]).
      case 108: {
        if ("layout/wrhdoc_requisites_layout_0".equals(tag)) {
          // Unlike every other case, this binding class is constructed from a View array, so the
          // single root is wrapped in a one-element array. Both getDataBinder overloads therefore
          // reach the same constructor with the same argument types.
          return new WrhdocRequisitesLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for wrhdoc_requisites_layout is invalid. Received: " + tag);
      }
      // Case 109, the highest local id: 108 / 50 = 2.
      case 109: {
        if ("layout/wrhdoc_view_doc_options_0".equals(tag)) {
          return new WrhdocViewDocOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrhdoc_view_doc_options is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101..109 reach here.
    return null;
  }

  /**
   * Entry point for a single root view. It looks up the local id, requires a non-null tag for any
   * mapped layout, then calls the factory method for the id's group. Unmapped layouts return null
   * without the tag being read. Example: local id 75 gives (75 - 1) / 50 = 1, so
   * createSecondGroupBinding runs case 75, which compares the tag with
   * "layout/wrhdoc_item_inventory_type_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 is SparseIntArray's answer for a key it lacks, meaning the layout is not one
    // of this module's.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so getDataBinder places no tag requirement on
      // views of other layouts.
      final Object tag = view.getTag();
      // The missing tag is caught here, before dispatch, so the group methods always receive a
      // non-null tag on this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into groups of 50, one factory method per group
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division on positive ids gives 0 for 1..50, 1 for 51..100 and 2 for 101..150. The
      // localizedLayoutId > 0 check keeps groupIndex from being negative. A group without a case
      // leaves the switch and ends at return null.
      switch(groupIndex) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createThirdGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when layoutIdMap has no entry for layoutId, or when groupIndex has no case.
    return null;
  }

  /**
   * Holds the reverse of the tag checks above. Each key is exactly the literal that some case
   * compares against, and each value is the R.layout id that layoutIdMap sends to that case. As a
   * nested static class, its table is built on first use by getLayoutId, not when the outer class
   * loads. Adding a layout means editing layoutIdMap, a case, and this table, with the same name
   * in all three.
   */
  public static class LayoutTagIds {
    /**
     * One entry per layoutIdMap entry, 109 in all. Every key has the form "layout/<layout
     * name>_0".
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(109);

    static {
      // Round trip: "layout/wrhdoc_dialog_request_weight_0" gives
      // R.layout.wrhdoc_dialog_request_weight. layoutIdMap turns that into 1, and case 1 accepts
      // the same tag and builds WrhdocDialogRequestWeightBindingImpl.
      layoutTagIds.put("layout/wrhdoc_dialog_request_weight_0", R.layout.wrhdoc_dialog_request_weight);
      layoutTagIds.put("layout/wrhdoc_dialog_select_beer_keg_volume_0", R.layout.wrhdoc_dialog_select_beer_keg_volume);
      layoutTagIds.put("layout/wrhdoc_doc_add_info_layout_0", R.layout.wrhdoc_doc_add_info_layout);
      layoutTagIds.put("layout/wrhdoc_doc_nom_content_list_0", R.layout.wrhdoc_doc_nom_content_list);
      layoutTagIds.put("layout/wrhdoc_doc_nom_discount_info_fragment_0", R.layout.wrhdoc_doc_nom_discount_info_fragment);
      layoutTagIds.put("layout/wrhdoc_doc_nom_discount_info_item_0", R.layout.wrhdoc_doc_nom_discount_info_item);
      layoutTagIds.put("layout/wrhdoc_doc_nom_discount_info_table_gift_item_0", R.layout.wrhdoc_doc_nom_discount_info_table_gift_item);
      layoutTagIds.put("layout/wrhdoc_doc_nom_discount_info_table_header_gift_item_0", R.layout.wrhdoc_doc_nom_discount_info_table_header_gift_item);
      layoutTagIds.put("layout/wrhdoc_doc_nom_discount_info_table_header_item_0", R.layout.wrhdoc_doc_nom_discount_info_table_header_item);
      layoutTagIds.put("layout/wrhdoc_doc_nom_discount_info_table_item_0", R.layout.wrhdoc_doc_nom_discount_info_table_item);
      layoutTagIds.put("layout/wrhdoc_doc_nom_vat_info_fragment_0", R.layout.wrhdoc_doc_nom_vat_info_fragment);
      layoutTagIds.put("layout/wrhdoc_fragment_choice_regulation_0", R.layout.wrhdoc_fragment_choice_regulation);
      layoutTagIds.put("layout/wrhdoc_fragment_create_executors_selection_0", R.layout.wrhdoc_fragment_create_executors_selection);
      layoutTagIds.put("layout/wrhdoc_fragment_doc_expense_0", R.layout.wrhdoc_fragment_doc_expense);
      layoutTagIds.put("layout/wrhdoc_fragment_doc_nom_filter_0", R.layout.wrhdoc_fragment_doc_nom_filter);
      layoutTagIds.put("layout/wrhdoc_fragment_doc_nom_min_retail_price_0", R.layout.wrhdoc_fragment_doc_nom_min_retail_price);
      layoutTagIds.put("layout/wrhdoc_fragment_document_0", R.layout.wrhdoc_fragment_document);
      layoutTagIds.put("layout/wrhdoc_fragment_document_filter_list_0", R.layout.wrhdoc_fragment_document_filter_list);
      layoutTagIds.put("layout/wrhdoc_fragment_employee_host_0", R.layout.wrhdoc_fragment_employee_host);
      layoutTagIds.put("layout/wrhdoc_fragment_phase_host_0", R.layout.wrhdoc_fragment_phase_host);
      layoutTagIds.put("layout/wrhdoc_fragment_regulation_list_0", R.layout.wrhdoc_fragment_regulation_list);
      layoutTagIds.put("layout/wrhdoc_fragment_serial_number_filter_0", R.layout.wrhdoc_fragment_serial_number_filter);
      layoutTagIds.put("layout/wrhdoc_header_doc_nom_min_retail_price_0", R.layout.wrhdoc_header_doc_nom_min_retail_price);
      layoutTagIds.put("layout/wrhdoc_item_catalog_nomenclature_0", R.layout.wrhdoc_item_catalog_nomenclature);
      layoutTagIds.put("layout/wrhdoc_item_choice_regulation_type_0", R.layout.wrhdoc_item_choice_regulation_type);
      layoutTagIds.put("layout/wrhdoc_item_discount_0", R.layout.wrhdoc_item_discount);
      layoutTagIds.put("layout/wrhdoc_item_discount_stub_0", R.layout.wrhdoc_item_discount_stub);
      layoutTagIds.put("layout/wrhdoc_item_doc_0", R.layout.wrhdoc_item_doc);
      layoutTagIds.put("layout/wrhdoc_item_doc_discount_0", R.layout.wrhdoc_item_doc_discount);
      layoutTagIds.put("layout/wrhdoc_item_doc_discount_all_0", R.layout.wrhdoc_item_doc_discount_all);
      layoutTagIds.put("layout/wrhdoc_item_doc_discount_header_0", R.layout.wrhdoc_item_doc_discount_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_expense_0", R.layout.wrhdoc_item_doc_expense);
      layoutTagIds.put("layout/wrhdoc_item_doc_expense_header_0", R.layout.wrhdoc_item_doc_expense_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_header_0", R.layout.wrhdoc_item_doc_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_header_inside_move_0", R.layout.wrhdoc_item_doc_header_inside_move);
      layoutTagIds.put("layout/wrhdoc_item_doc_header_release_act_0", R.layout.wrhdoc_item_doc_header_release_act);
      layoutTagIds.put("layout/wrhdoc_item_doc_inside_move_0", R.layout.wrhdoc_item_doc_inside_move);
      layoutTagIds.put("layout/wrhdoc_item_doc_inventory_0", R.layout.wrhdoc_item_doc_inventory);
      layoutTagIds.put("layout/wrhdoc_item_doc_nom_filter_param_0", R.layout.wrhdoc_item_doc_nom_filter_param);
      layoutTagIds.put("layout/wrhdoc_item_doc_nom_info_vat_0", R.layout.wrhdoc_item_doc_nom_info_vat);
      layoutTagIds.put("layout/wrhdoc_item_doc_nom_info_vat_header_0", R.layout.wrhdoc_item_doc_nom_info_vat_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_nom_min_retail_price_0", R.layout.wrhdoc_item_doc_nom_min_retail_price);
      layoutTagIds.put("layout/wrhdoc_item_doc_nom_min_retail_price_header_0", R.layout.wrhdoc_item_doc_nom_min_retail_price_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_nom_sort_param_0", R.layout.wrhdoc_item_doc_nom_sort_param);
      layoutTagIds.put("layout/wrhdoc_item_doc_nom_sort_section_divider_0", R.layout.wrhdoc_item_doc_nom_sort_section_divider);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_0", R.layout.wrhdoc_item_doc_nomenclature);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_add_fields_0", R.layout.wrhdoc_item_doc_nomenclature_add_fields);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_alco_opening_0", R.layout.wrhdoc_item_doc_nomenclature_alco_opening);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_alt_mode_header_0", R.layout.wrhdoc_item_doc_nomenclature_alt_mode_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm_0", R.layout.wrhdoc_item_doc_nomenclature_alt_mode_with_sn_confirm);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_choice_0", R.layout.wrhdoc_item_doc_nomenclature_choice);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_choice_title_0", R.layout.wrhdoc_item_doc_nomenclature_choice_title);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_content_header_0", R.layout.wrhdoc_item_doc_nomenclature_content_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_content_item_0", R.layout.wrhdoc_item_doc_nomenclature_content_item);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_content_stub_0", R.layout.wrhdoc_item_doc_nomenclature_content_stub);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_footer_0", R.layout.wrhdoc_item_doc_nomenclature_footer);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_inventory_header_0", R.layout.wrhdoc_item_doc_nomenclature_inventory_header);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_marked_opening_0", R.layout.wrhdoc_item_doc_nomenclature_marked_opening);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_search_0", R.layout.wrhdoc_item_doc_nomenclature_search);
      layoutTagIds.put("layout/wrhdoc_item_doc_nomenclature_stub_0", R.layout.wrhdoc_item_doc_nomenclature_stub);
      layoutTagIds.put("layout/wrhdoc_item_doc_option_0", R.layout.wrhdoc_item_doc_option);
      layoutTagIds.put("layout/wrhdoc_item_doc_order_0", R.layout.wrhdoc_item_doc_order);
      layoutTagIds.put("layout/wrhdoc_item_doc_phase_info_0", R.layout.wrhdoc_item_doc_phase_info);
      layoutTagIds.put("layout/wrhdoc_item_doc_price_base_0", R.layout.wrhdoc_item_doc_price_base);
      layoutTagIds.put("layout/wrhdoc_item_doc_price_total_0", R.layout.wrhdoc_item_doc_price_total);
      layoutTagIds.put("layout/wrhdoc_item_doc_release_act_0", R.layout.wrhdoc_item_doc_release_act);
      layoutTagIds.put("layout/wrhdoc_item_document_filter_composite_category_option_0", R.layout.wrhdoc_item_document_filter_composite_category_option);
      layoutTagIds.put("layout/wrhdoc_item_document_filter_present_option_0", R.layout.wrhdoc_item_document_filter_present_option);
      layoutTagIds.put("layout/wrhdoc_item_document_filter_sub_option_cancelable_0", R.layout.wrhdoc_item_document_filter_sub_option_cancelable);
      layoutTagIds.put("layout/wrhdoc_item_document_filter_synthetic_option_0", R.layout.wrhdoc_item_document_filter_synthetic_option);
      layoutTagIds.put("layout/wrhdoc_item_document_filter_synthetic_option_cancelable_0", R.layout.wrhdoc_item_document_filter_synthetic_option_cancelable);
      layoutTagIds.put("layout/wrhdoc_item_employee_0", R.layout.wrhdoc_item_employee);
      layoutTagIds.put("layout/wrhdoc_item_employee_folder_0", R.layout.wrhdoc_item_employee_folder);
      layoutTagIds.put("layout/wrhdoc_item_flat_list_serial_number_0", R.layout.wrhdoc_item_flat_list_serial_number);
      layoutTagIds.put("layout/wrhdoc_item_inventory_type_0", R.layout.wrhdoc_item_inventory_type);
      layoutTagIds.put("layout/wrhdoc_item_navigation_empty_stub_0", R.layout.wrhdoc_item_navigation_empty_stub);
      layoutTagIds.put("layout/wrhdoc_item_navigation_registry_type_0", R.layout.wrhdoc_item_navigation_registry_type);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_header_additional_fields_0", R.layout.wrhdoc_item_nomenclature_header_additional_fields);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_header_default_0", R.layout.wrhdoc_item_nomenclature_header_default);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_header_income_0", R.layout.wrhdoc_item_nomenclature_header_income);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_header_inventory_0", R.layout.wrhdoc_item_nomenclature_header_inventory);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_header_opening_0", R.layout.wrhdoc_item_nomenclature_header_opening);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_header_osu_fields_0", R.layout.wrhdoc_item_nomenclature_header_osu_fields);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_header_shipping_0", R.layout.wrhdoc_item_nomenclature_header_shipping);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_match_0", R.layout.wrhdoc_item_nomenclature_match);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_match_header_0", R.layout.wrhdoc_item_nomenclature_match_header);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_match_search_0", R.layout.wrhdoc_item_nomenclature_match_search);
      layoutTagIds.put("layout/wrhdoc_item_nomenclature_match_stub_0", R.layout.wrhdoc_item_nomenclature_match_stub);
      layoutTagIds.put("layout/wrhdoc_item_operation_phase_0", R.layout.wrhdoc_item_operation_phase);
      layoutTagIds.put("layout/wrhdoc_item_operation_phase_divider_0", R.layout.wrhdoc_item_operation_phase_divider);
      layoutTagIds.put("layout/wrhdoc_item_operation_regulation_0", R.layout.wrhdoc_item_operation_regulation);
      layoutTagIds.put("layout/wrhdoc_item_operation_regulation_folder_0", R.layout.wrhdoc_item_operation_regulation_folder);
      layoutTagIds.put("layout/wrhdoc_item_pack_fields_0", R.layout.wrhdoc_item_pack_fields);
      layoutTagIds.put("layout/wrhdoc_item_popup_pack_0", R.layout.wrhdoc_item_popup_pack);
      layoutTagIds.put("layout/wrhdoc_item_pricelist_selection_0", R.layout.wrhdoc_item_pricelist_selection);
      layoutTagIds.put("layout/wrhdoc_item_registry_type_0", R.layout.wrhdoc_item_registry_type);
      layoutTagIds.put("layout/wrhdoc_item_regulation_0", R.layout.wrhdoc_item_regulation);
      layoutTagIds.put("layout/wrhdoc_item_regulation_folder_0", R.layout.wrhdoc_item_regulation_folder);
      layoutTagIds.put("layout/wrhdoc_item_sections_divider_0", R.layout.wrhdoc_item_sections_divider);
      layoutTagIds.put("layout/wrhdoc_item_serial_number_choice_0", R.layout.wrhdoc_item_serial_number_choice);
      layoutTagIds.put("layout/wrhdoc_item_serial_number_filter_0", R.layout.wrhdoc_item_serial_number_filter);
      layoutTagIds.put("layout/wrhdoc_item_serial_number_header_0", R.layout.wrhdoc_item_serial_number_header);
      layoutTagIds.put("layout/wrhdoc_item_serial_number_package_header_0", R.layout.wrhdoc_item_serial_number_package_header);
      layoutTagIds.put("layout/wrhdoc_item_serial_number_sn_header_0", R.layout.wrhdoc_item_serial_number_sn_header);
      layoutTagIds.put("layout/wrhdoc_item_serial_number_stub_view_0", R.layout.wrhdoc_item_serial_number_stub_view);
      layoutTagIds.put("layout/wrhdoc_item_tile_serial_number_0", R.layout.wrhdoc_item_tile_serial_number);
      layoutTagIds.put("layout/wrhdoc_layout_serial_number_content_0", R.layout.wrhdoc_layout_serial_number_content);
      // This is the tag that both getDataBinder paths accept for local id 108.
      layoutTagIds.put("layout/wrhdoc_requisites_layout_0", R.layout.wrhdoc_requisites_layout);
      // Last of the 109 entries, matching the last put in layoutIdMap.
      layoutTagIds.put("layout/wrhdoc_view_doc_options_0", R.layout.wrhdoc_view_doc_options);
    }
  }

  /**
   * Variable names indexed by id, read only by convertBrIdToString among the methods here. Ids 1
   * to 44 follow the character order of the names, so the uppercase "CheckableOption" comes first,
   * while id 0 is given to "_all". Like LayoutTagIds, the table is built on first access, not when
   * the outer class loads.
   */
  public static class BrIdNames {
    /**
     * Capacity 45 covers ids 0 through 44, one slot per put below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(45);

    static {
      // This entry is put before id 0. SparseArray keeps its keys sorted, so the order of the puts
      // has no effect on lookups.
      brIdNames.put(1, "CheckableOption");
      // 0 is a real key here, so convertBrIdToString(0) returns "_all", not null. Unlike
      // layoutIdMap, 0 does not mean a miss in this table.
      brIdNames.put(0, "_all");
      brIdNames.put(2, "actionClickHandler");
      brIdNames.put(3, "arrowSide");
      brIdNames.put(4, "autoFlashEnabled");
      brIdNames.put(5, "burstModeUiVisibility");
      brIdNames.put(6, "changingAccessRightType");
      brIdNames.put(7, "classifier");
      brIdNames.put(8, "clickHandler");
      brIdNames.put(9, "commonState");
      brIdNames.put(10, "currentAccessRightType");
      brIdNames.put(11, "description");
      brIdNames.put(12, "documentState");
      brIdNames.put(13, "infoSide");
      brIdNames.put(14, "isSelected");
      brIdNames.put(15, "isVisible");
      brIdNames.put(16, "isVisibleBreadcrumbs");
      brIdNames.put(17, "laserColor");
      brIdNames.put(18, "markedPhaseUUID");
      brIdNames.put(19, "markedRegulations");
      brIdNames.put(20, "model");
      brIdNames.put(21, "nomPreview");
      brIdNames.put(22, "nomenclatureListState");
      brIdNames.put(23, "packUnderlined");
      brIdNames.put(24, "padding");
      brIdNames.put(25, "requisiteSetEditableClick");
      brIdNames.put(26, "scanningModeDrawable");
      brIdNames.put(27, "scanningModeHintVisibility");
      brIdNames.put(28, "scanningModeVisibility");
      brIdNames.put(29, "searchText");
      brIdNames.put(30, "selectedAfMode");
      brIdNames.put(31, "selectedIdsMap");
      brIdNames.put(32, "selectedLibraryId");
      brIdNames.put(33, "settings");
      brIdNames.put(34, "store");
      brIdNames.put(35, "thisAccessRightType");
      brIdNames.put(36, "title");
      brIdNames.put(37, "tutorialMode");
      brIdNames.put(38, "uploadActionClickHandler");
      // Id 39 is the example traced at convertBrIdToString: brIdNames.get(39) returns "viewModel".
      brIdNames.put(39, "viewModel");
      brIdNames.put(40, "viewParams");
      brIdNames.put(41, "viewSate");
      brIdNames.put(42, "viewState");
      brIdNames.put(43, "vm");
      // Highest id. convertBrIdToString(45) or any larger id returns null.
      brIdNames.put(44, "width");
    }
  }
}
