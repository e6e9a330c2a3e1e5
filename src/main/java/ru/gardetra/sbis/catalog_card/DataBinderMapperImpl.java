/*
 * Turns a layout resource ID plus an inflated root view into the matching ViewDataBinding object
 * for the catalog card screens, and also maps tag strings back to resource IDs and binding
 * variable IDs back to names. getDataBinder first translates the resource ID through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 32. It then reads the root view's tag to
 * choose which configuration variant's binding class to build. getLayoutId runs the other way,
 * from tag string to resource ID, through InnerLayoutIdLookup.sKeys. collectDependencies lists
 * mappers from other modules, and BrNames backs convertBrIdToString; every table is filled in a
 * static initializer and only read afterwards.
 */
package ru.gardetra.sbis.catalog_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.catalog_card.databinding.CatalogCardFragmentSelectionOptionNomenclatureBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrCalorificHeaderBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrCalorificItemBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrGroupBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrLogicalBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrNumberBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrRichTextBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBalanceBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBindingW720dpLandImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBindingW720dpLandImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierFolderBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierFolderBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemNomContentsBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemNomContentsBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemPricesBalancesBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemRetailModifierBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemRetailModifierBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemSerialNumberBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemTitleBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutBatchBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutCodeMarkingBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutColumnRightBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutMarkedProductionGroupBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomTypeVatRateBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureRetailBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutSellingNomBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutSellingNomBindingW720dpLandImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardNomenclatureToolbarBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardRetailModifiersListViewBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardSerialNumberInputBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardSerialNumberInputBindingW720dpLandImpl;

/**
 * Subclass of the data binding library's DataBinderMapper that serves the catalog card layouts.
 * The resource-ID table, the two switch statements and the tag table must name the same layouts
 * and the same tag strings. A layout listed in one place but not another makes the two directions
 * of lookup disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. A code of 0 therefore means the layout is not one of this mapper's. Each code from 1
   * to 32 is distinct and is the value tested by a case label below.
   */
  private static final int LAYOUT_CATALOGCARDFRAGMENTSELECTIONOPTIONNOMENCLATURE = 1;

  private static final int LAYOUT_CATALOGCARDITEMATTR = 2;

  private static final int LAYOUT_CATALOGCARDITEMATTRCALORIFICHEADER = 3;

  private static final int LAYOUT_CATALOGCARDITEMATTRCALORIFICITEM = 4;

  private static final int LAYOUT_CATALOGCARDITEMATTRGROUP = 5;

  private static final int LAYOUT_CATALOGCARDITEMATTRLOGICAL = 6;

  private static final int LAYOUT_CATALOGCARDITEMATTRNUMBER = 7;

  private static final int LAYOUT_CATALOGCARDITEMATTRRICHTEXT = 8;

  private static final int LAYOUT_CATALOGCARDITEMBALANCE = 9;

  private static final int LAYOUT_CATALOGCARDITEMBODY = 10;

  private static final int LAYOUT_CATALOGCARDITEMBODYRETAIL = 11;

  private static final int LAYOUT_CATALOGCARDITEMHEADER = 12;

  private static final int LAYOUT_CATALOGCARDITEMHEADERRETAIL = 13;

  private static final int LAYOUT_CATALOGCARDITEMMODIFIER = 14;

  private static final int LAYOUT_CATALOGCARDITEMMODIFIERFOLDER = 15;

  private static final int LAYOUT_CATALOGCARDITEMNOMCONTENTS = 16;

  private static final int LAYOUT_CATALOGCARDITEMPRICESBALANCES = 17;

  private static final int LAYOUT_CATALOGCARDITEMRETAILMODIFIER = 18;

  private static final int LAYOUT_CATALOGCARDITEMSERIALNUMBER = 19;

  private static final int LAYOUT_CATALOGCARDITEMTITLE = 20;

  private static final int LAYOUT_CATALOGCARDLAYOUTBATCH = 21;

  private static final int LAYOUT_CATALOGCARDLAYOUTCODEMARKING = 22;

  private static final int LAYOUT_CATALOGCARDLAYOUTCOLUMNRIGHT = 23;

  private static final int LAYOUT_CATALOGCARDLAYOUTMARKEDPRODUCTIONGROUP = 24;

  private static final int LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE = 25;

  private static final int LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE = 26;

  private static final int LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL = 27;

  private static final int LAYOUT_CATALOGCARDLAYOUTSELLINGNOM = 28;

  private static final int LAYOUT_CATALOGCARDNOMENCLATURETOOLBAR = 29;

  private static final int LAYOUT_CATALOGCARDPRODINFO = 30;

  private static final int LAYOUT_CATALOGCARDRETAILMODIFIERSLISTVIEW = 31;

  /**
   * The highest code, 32, equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP. That
   * count is also its initial capacity, so adding a layout means adding a constant, a put call and
   * a switch case together.
   */
  private static final int LAYOUT_CATALOGCARDSERIALNUMBERINPUT = 32;

  /**
   * Keys are R.layout resource IDs and values are the local codes above. A layout that has sw600dp
   * or w720dp-land variants still has a single resource ID, so it needs only one entry here. Which
   * variant applies is settled later from the view tag.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its code. If a layout were missing here, both
    // getDataBinder overloads would return null for it even though a matching switch case exists,
    // because the code lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_fragment_selection_option_nomenclature, LAYOUT_CATALOGCARDFRAGMENTSELECTIONOPTIONNOMENCLATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr, LAYOUT_CATALOGCARDITEMATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_calorific_header, LAYOUT_CATALOGCARDITEMATTRCALORIFICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_calorific_item, LAYOUT_CATALOGCARDITEMATTRCALORIFICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_group, LAYOUT_CATALOGCARDITEMATTRGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_logical, LAYOUT_CATALOGCARDITEMATTRLOGICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_number, LAYOUT_CATALOGCARDITEMATTRNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_rich_text, LAYOUT_CATALOGCARDITEMATTRRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_balance, LAYOUT_CATALOGCARDITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_body, LAYOUT_CATALOGCARDITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_body_retail, LAYOUT_CATALOGCARDITEMBODYRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_header, LAYOUT_CATALOGCARDITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_header_retail, LAYOUT_CATALOGCARDITEMHEADERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_modifier, LAYOUT_CATALOGCARDITEMMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_modifier_folder, LAYOUT_CATALOGCARDITEMMODIFIERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_nom_contents, LAYOUT_CATALOGCARDITEMNOMCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_prices_balances, LAYOUT_CATALOGCARDITEMPRICESBALANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_retail_modifier, LAYOUT_CATALOGCARDITEMRETAILMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_serial_number, LAYOUT_CATALOGCARDITEMSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_title, LAYOUT_CATALOGCARDITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_batch, LAYOUT_CATALOGCARDLAYOUTBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_code_marking, LAYOUT_CATALOGCARDLAYOUTCODEMARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_column_right, LAYOUT_CATALOGCARDLAYOUTCOLUMNRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_marked_production_group, LAYOUT_CATALOGCARDLAYOUTMARKEDPRODUCTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_nom_type_vat_rate, LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_nomenclature, LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_nomenclature_retail, LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_selling_nom, LAYOUT_CATALOGCARDLAYOUTSELLINGNOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_nomenclature_toolbar, LAYOUT_CATALOGCARDNOMENCLATURETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_prod_info, LAYOUT_CATALOGCARDPRODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_retail_modifiers_list_view, LAYOUT_CATALOGCARDRETAILMODIFIERSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_serial_number_input, LAYOUT_CATALOGCARDSERIALNUMBERINPUT);
  }

  /**
   * Single-root path: it returns a binding for one of this module's layouts, returns null when the
   * layout ID is not in the table, and throws when the layout is known but the view's tag is null
   * or does not match any variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown resource ID, for example a layout from another module, SparseIntArray.get
    // gives 0. The check below then fails and the method returns null, so the caller can treat
    // this mapper as having no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Its value is a string of
      // the form folder/name_0, and that string decides which variant's binding class gets built.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a view without a tag is treated as an error rather than as "not
        // mine". Without the tag the variant cannot be chosen, and returning null would hide the
        // mismatch.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 32 local codes has one case, and every case ends in either a return or a
      // throw. Control reaches the trailing return null only when the code is 0.
      switch(localizedLayoutId) {
        // A layout with a single variant accepts exactly one tag. Any other tag, such as one
        // naming a different folder, throws an IllegalArgumentException whose message includes the
        // received tag.
        case  LAYOUT_CATALOGCARDFRAGMENTSELECTIONOPTIONNOMENCLATURE: {
          // The string literal is the receiver of equals, so the comparison stays exact and
          // case-sensitive. Because the tag is known to be non-null at this point, the order of
          // the operands does not change the outcome.
          if ("layout/catalog_card_fragment_selection_option_nomenclature_0".equals(tag)) {
            return new CatalogCardFragmentSelectionOptionNomenclatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_fragment_selection_option_nomenclature is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTR: {
          if ("layout/catalog_card_item_attr_0".equals(tag)) {
            return new CatalogCardItemAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRCALORIFICHEADER: {
          if ("layout/catalog_card_item_attr_calorific_header_0".equals(tag)) {
            return new CatalogCardItemAttrCalorificHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_calorific_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRCALORIFICITEM: {
          if ("layout/catalog_card_item_attr_calorific_item_0".equals(tag)) {
            return new CatalogCardItemAttrCalorificItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_calorific_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRGROUP: {
          if ("layout/catalog_card_item_attr_group_0".equals(tag)) {
            return new CatalogCardItemAttrGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRLOGICAL: {
          if ("layout/catalog_card_item_attr_logical_0".equals(tag)) {
            return new CatalogCardItemAttrLogicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_logical is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRNUMBER: {
          if ("layout/catalog_card_item_attr_number_0".equals(tag)) {
            return new CatalogCardItemAttrNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_number is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRRICHTEXT: {
          if ("layout/catalog_card_item_attr_rich_text_0".equals(tag)) {
            return new CatalogCardItemAttrRichTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_rich_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMBALANCE: {
          if ("layout/catalog_card_item_balance_0".equals(tag)) {
            return new CatalogCardItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_balance is invalid. Received: " + tag);
        }
        // This layout has two variants sharing one resource ID. The folder prefix of the tag picks
        // the class: layout/catalog_card_item_body_0 builds CatalogCardItemBodyBindingImpl, while
        // layout-sw600dp/catalog_card_item_body_0 builds the Sw600dp class.
        case  LAYOUT_CATALOGCARDITEMBODY: {
          if ("layout/catalog_card_item_body_0".equals(tag)) {
            return new CatalogCardItemBodyBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_item_body_0".equals(tag)) {
            return new CatalogCardItemBodyBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_body is invalid. Received: " + tag);
        }
        // Here the alternative variant comes from the w720dp-land folder rather than sw600dp. A
        // tag such as layout-w720dp-land/catalog_card_item_body_retail_0 selects the W720dpLand
        // class, and any tag other than the two listed throws.
        case  LAYOUT_CATALOGCARDITEMBODYRETAIL: {
          if ("layout/catalog_card_item_body_retail_0".equals(tag)) {
            return new CatalogCardItemBodyRetailBindingImpl(component, view);
          }
          if ("layout-w720dp-land/catalog_card_item_body_retail_0".equals(tag)) {
            return new CatalogCardItemBodyRetailBindingW720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_body_retail is invalid. Received: " + tag);
        }
        // The binding classes for this layout take a View array, so the single root view is
        // wrapped in a one-element array. The same classes are also built by the array overload of
        // getDataBinder further down.
        case  LAYOUT_CATALOGCARDITEMHEADER: {
          if ("layout/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingImpl(component, new View[]{view});
          }
          if ("layout-sw600dp/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingSw600dpImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMHEADERRETAIL: {
          if ("layout/catalog_card_item_header_retail_0".equals(tag)) {
            return new CatalogCardItemHeaderRetailBindingImpl(component, view);
          }
          if ("layout-w720dp-land/catalog_card_item_header_retail_0".equals(tag)) {
            return new CatalogCardItemHeaderRetailBindingW720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_header_retail is invalid. Received: " + tag);
        }
        // Same two-variant rule as the body layout, with the sw600dp tag selecting
        // CatalogCardItemModifierBindingSw600dpImpl and the default tag selecting the base class.
        case  LAYOUT_CATALOGCARDITEMMODIFIER: {
          if ("layout/catalog_card_item_modifier_0".equals(tag)) {
            return new CatalogCardItemModifierBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_item_modifier_0".equals(tag)) {
            return new CatalogCardItemModifierBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMMODIFIERFOLDER: {
          if ("layout/catalog_card_item_modifier_folder_0".equals(tag)) {
            return new CatalogCardItemModifierFolderBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_item_modifier_folder_0".equals(tag)) {
            return new CatalogCardItemModifierFolderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_modifier_folder is invalid. Received: " + tag);
        }
        // The sw600dp tag is tested before the default one here. That order does not affect the
        // result, because the two literals differ in their prefix and at most one of them can
        // equal the tag.
        case  LAYOUT_CATALOGCARDITEMNOMCONTENTS: {
          if ("layout-sw600dp/catalog_card_item_nom_contents_0".equals(tag)) {
            return new CatalogCardItemNomContentsBindingSw600dpImpl(component, view);
          }
          if ("layout/catalog_card_item_nom_contents_0".equals(tag)) {
            return new CatalogCardItemNomContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_nom_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMPRICESBALANCES: {
          if ("layout/catalog_card_item_prices_balances_0".equals(tag)) {
            return new CatalogCardItemPricesBalancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_prices_balances is invalid. Received: " + tag);
        }
        // As with nom_contents, the sw600dp check comes first, and the two exact string matches
        // cannot both succeed.
        case  LAYOUT_CATALOGCARDITEMRETAILMODIFIER: {
          if ("layout-sw600dp/catalog_card_item_retail_modifier_0".equals(tag)) {
            return new CatalogCardItemRetailModifierBindingSw600dpImpl(component, view);
          }
          if ("layout/catalog_card_item_retail_modifier_0".equals(tag)) {
            return new CatalogCardItemRetailModifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_retail_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMSERIALNUMBER: {
          if ("layout/catalog_card_item_serial_number_0".equals(tag)) {
            return new CatalogCardItemSerialNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_serial_number is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMTITLE: {
          if ("layout/catalog_card_item_title_0".equals(tag)) {
            return new CatalogCardItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTBATCH: {
          if ("layout/catalog_card_layout_batch_0".equals(tag)) {
            return new CatalogCardLayoutBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTCODEMARKING: {
          if ("layout/catalog_card_layout_code_marking_0".equals(tag)) {
            return new CatalogCardLayoutCodeMarkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_code_marking is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTCOLUMNRIGHT: {
          if ("layout/catalog_card_layout_column_right_0".equals(tag)) {
            return new CatalogCardLayoutColumnRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_column_right is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTMARKEDPRODUCTIONGROUP: {
          if ("layout/catalog_card_layout_marked_production_group_0".equals(tag)) {
            return new CatalogCardLayoutMarkedProductionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_marked_production_group is invalid. Received: " + tag);
        }
        // This is a single-variant layout, yet its binding constructor still takes a View array,
        // so the root view is wrapped just as in the header case.
        case  LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE: {
          if ("layout/catalog_card_layout_nom_type_vat_rate_0".equals(tag)) {
            return new CatalogCardLayoutNomTypeVatRateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nom_type_vat_rate is invalid. Received: " + tag);
        }
        // Both variants of this layout take a View array. The sw600dp tag is checked first, and
        // the default tag is the fallback before the exception.
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE: {
          if ("layout-sw600dp/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingSw600dpImpl(component, new View[]{view});
          }
          if ("layout/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature is invalid. Received: " + tag);
        }
        // The retail nomenclature layout pairs the default folder with a w720dp-land variant, and
        // both constructors receive the root view wrapped in an array.
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL: {
          if ("layout/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingImpl(component, new View[]{view});
          }
          if ("layout-w720dp-land/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature_retail is invalid. Received: " + tag);
        }
        // Same array wrapping and default-or-w720dp-land choice as the retail nomenclature layout.
        case  LAYOUT_CATALOGCARDLAYOUTSELLINGNOM: {
          if ("layout/catalog_card_layout_selling_nom_0".equals(tag)) {
            return new CatalogCardLayoutSellingNomBindingImpl(component, new View[]{view});
          }
          if ("layout-w720dp-land/catalog_card_layout_selling_nom_0".equals(tag)) {
            return new CatalogCardLayoutSellingNomBindingW720dpLandImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_selling_nom is invalid. Received: " + tag);
        }
        // The toolbar layout has one variant, but its binding still takes a View array. It is the
        // last of the six layouts that the array overload of getDataBinder also handles.
        case  LAYOUT_CATALOGCARDNOMENCLATURETOOLBAR: {
          if ("layout/catalog_card_nomenclature_toolbar_0".equals(tag)) {
            return new CatalogCardNomenclatureToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_nomenclature_toolbar is invalid. Received: " + tag);
        }
        // The prod_info layout takes a single root view and has a default and an sw600dp variant,
        // chosen by exact match on the tag.
        case  LAYOUT_CATALOGCARDPRODINFO: {
          if ("layout/catalog_card_prod_info_0".equals(tag)) {
            return new CatalogCardProdInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_prod_info_0".equals(tag)) {
            return new CatalogCardProdInfoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_prod_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDRETAILMODIFIERSLISTVIEW: {
          if ("layout/catalog_card_retail_modifiers_list_view_0".equals(tag)) {
            return new CatalogCardRetailModifiersListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_retail_modifiers_list_view is invalid. Received: " + tag);
        }
        // The w720dp-land tag is tested first, then the default tag. The two cannot collide, so
        // swapping these checks would not change which class is built.
        case  LAYOUT_CATALOGCARDSERIALNUMBERINPUT: {
          if ("layout-w720dp-land/catalog_card_serial_number_input_0".equals(tag)) {
            return new CatalogCardSerialNumberInputBindingW720dpLandImpl(component, view);
          }
          if ("layout/catalog_card_serial_number_input_0".equals(tag)) {
            return new CatalogCardSerialNumberInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_serial_number_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID maps to local code 0, that is, for layouts not registered
    // in INTERNAL_LAYOUT_ID_LOOKUP, including an ID of 0.
    return null;
  }

  /**
   * Inverse lookup from a root-view tag string to the layout resource ID. Every variant tag of a
   * layout maps to that layout's single ID. For example, both layout/catalog_card_prod_info_0 and
   * layout-sw600dp/catalog_card_prod_info_0 yield R.layout.catalog_card_prod_info.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away rather than being passed into the HashMap. The value 0 is
    // the same "not found" result that an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag not in the table. The ternary turns that into 0 instead
    // of unboxing null, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root path, for bindings constructed from several root views. A null or empty array
   * returns null before any lookup is done. Only the first view's tag is used to choose the
   * variant, and the whole array is then passed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same code table as the single-view overload is used here. A layout that is known but has
    // no case in this switch, such as catalog_card_item_attr, falls through to null rather than
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read here. A null tag on
      // that first view throws, just as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The six cases are exactly the layouts whose single-view path wraps the view into an array:
      // item_header, nom_type_vat_rate, layout_nomenclature, nomenclature_retail, selling_nom and
      // the toolbar. Each case accepts the same tag strings as its single-view counterpart.
      switch(localizedLayoutId) {
        case  LAYOUT_CATALOGCARDITEMHEADER: {
          if ("layout/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingImpl(component, views);
          }
          if ("layout-sw600dp/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingSw600dpImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE: {
          if ("layout/catalog_card_layout_nom_type_vat_rate_0".equals(tag)) {
            return new CatalogCardLayoutNomTypeVatRateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nom_type_vat_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE: {
          if ("layout-sw600dp/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingSw600dpImpl(component, views);
          }
          if ("layout/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL: {
          if ("layout/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingImpl(component, views);
          }
          if ("layout-w720dp-land/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTSELLINGNOM: {
          if ("layout/catalog_card_layout_selling_nom_0".equals(tag)) {
            return new CatalogCardLayoutSellingNomBindingImpl(component, views);
          }
          if ("layout-w720dp-land/catalog_card_layout_selling_nom_0".equals(tag)) {
            return new CatalogCardLayoutSellingNomBindingW720dpLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_selling_nom is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDNOMENCLATURETOOLBAR: {
          if ("layout/catalog_card_nomenclature_toolbar_0".equals(tag)) {
            return new CatalogCardNomenclatureToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_nomenclature_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unregistered layout IDs and for registered layouts that have no multi-root case
    // above.
    return null;
  }

  /**
   * Holds the tag-to-resource-ID table read by getLayoutId. It has one key per variant tag, 45 in
   * total, so layouts with two variants appear twice with the same value.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 45 equals the entry count. HashMap rounds the capacity up to 64,
     * which gives a resize threshold of 48 at the default 0.75 load factor, so all 45 puts fit
     * without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key must be exactly the literal that getDataBinder compares against. If a key were
      // spelled differently from the switch literal, getLayoutId would return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/catalog_card_fragment_selection_option_nomenclature_0", R.layout.catalog_card_fragment_selection_option_nomenclature);
      sKeys.put("layout/catalog_card_item_attr_0", R.layout.catalog_card_item_attr);
      sKeys.put("layout/catalog_card_item_attr_calorific_header_0", R.layout.catalog_card_item_attr_calorific_header);
      sKeys.put("layout/catalog_card_item_attr_calorific_item_0", R.layout.catalog_card_item_attr_calorific_item);
      sKeys.put("layout/catalog_card_item_attr_group_0", R.layout.catalog_card_item_attr_group);
      sKeys.put("layout/catalog_card_item_attr_logical_0", R.layout.catalog_card_item_attr_logical);
      sKeys.put("layout/catalog_card_item_attr_number_0", R.layout.catalog_card_item_attr_number);
      sKeys.put("layout/catalog_card_item_attr_rich_text_0", R.layout.catalog_card_item_attr_rich_text);
      sKeys.put("layout/catalog_card_item_balance_0", R.layout.catalog_card_item_balance);
      sKeys.put("layout/catalog_card_item_body_0", R.layout.catalog_card_item_body);
      // The sw600dp key maps to the same resource ID as the default key on the line above. This
      // mirrors the single entry in INTERNAL_LAYOUT_ID_LOOKUP that serves both variants.
      sKeys.put("layout-sw600dp/catalog_card_item_body_0", R.layout.catalog_card_item_body);
      sKeys.put("layout/catalog_card_item_body_retail_0", R.layout.catalog_card_item_body_retail);
      sKeys.put("layout-w720dp-land/catalog_card_item_body_retail_0", R.layout.catalog_card_item_body_retail);
      sKeys.put("layout/catalog_card_item_header_0", R.layout.catalog_card_item_header);
      sKeys.put("layout-sw600dp/catalog_card_item_header_0", R.layout.catalog_card_item_header);
      sKeys.put("layout/catalog_card_item_header_retail_0", R.layout.catalog_card_item_header_retail);
      sKeys.put("layout-w720dp-land/catalog_card_item_header_retail_0", R.layout.catalog_card_item_header_retail);
      sKeys.put("layout/catalog_card_item_modifier_0", R.layout.catalog_card_item_modifier);
      sKeys.put("layout-sw600dp/catalog_card_item_modifier_0", R.layout.catalog_card_item_modifier);
      sKeys.put("layout/catalog_card_item_modifier_folder_0", R.layout.catalog_card_item_modifier_folder);
      sKeys.put("layout-sw600dp/catalog_card_item_modifier_folder_0", R.layout.catalog_card_item_modifier_folder);
      sKeys.put("layout-sw600dp/catalog_card_item_nom_contents_0", R.layout.catalog_card_item_nom_contents);
      sKeys.put("layout/catalog_card_item_nom_contents_0", R.layout.catalog_card_item_nom_contents);
      sKeys.put("layout/catalog_card_item_prices_balances_0", R.layout.catalog_card_item_prices_balances);
      sKeys.put("layout-sw600dp/catalog_card_item_retail_modifier_0", R.layout.catalog_card_item_retail_modifier);
      sKeys.put("layout/catalog_card_item_retail_modifier_0", R.layout.catalog_card_item_retail_modifier);
      sKeys.put("layout/catalog_card_item_serial_number_0", R.layout.catalog_card_item_serial_number);
      sKeys.put("layout/catalog_card_item_title_0", R.layout.catalog_card_item_title);
      sKeys.put("layout/catalog_card_layout_batch_0", R.layout.catalog_card_layout_batch);
      sKeys.put("layout/catalog_card_layout_code_marking_0", R.layout.catalog_card_layout_code_marking);
      sKeys.put("layout/catalog_card_layout_column_right_0", R.layout.catalog_card_layout_column_right);
      sKeys.put("layout/catalog_card_layout_marked_production_group_0", R.layout.catalog_card_layout_marked_production_group);
      sKeys.put("layout/catalog_card_layout_nom_type_vat_rate_0", R.layout.catalog_card_layout_nom_type_vat_rate);
      sKeys.put("layout-sw600dp/catalog_card_layout_nomenclature_0", R.layout.catalog_card_layout_nomenclature);
      sKeys.put("layout/catalog_card_layout_nomenclature_0", R.layout.catalog_card_layout_nomenclature);
      sKeys.put("layout/catalog_card_layout_nomenclature_retail_0", R.layout.catalog_card_layout_nomenclature_retail);
      sKeys.put("layout-w720dp-land/catalog_card_layout_nomenclature_retail_0", R.layout.catalog_card_layout_nomenclature_retail);
      sKeys.put("layout/catalog_card_layout_selling_nom_0", R.layout.catalog_card_layout_selling_nom);
      sKeys.put("layout-w720dp-land/catalog_card_layout_selling_nom_0", R.layout.catalog_card_layout_selling_nom);
      sKeys.put("layout/catalog_card_nomenclature_toolbar_0", R.layout.catalog_card_nomenclature_toolbar);
      sKeys.put("layout/catalog_card_prod_info_0", R.layout.catalog_card_prod_info);
      sKeys.put("layout-sw600dp/catalog_card_prod_info_0", R.layout.catalog_card_prod_info);
      sKeys.put("layout/catalog_card_retail_modifiers_list_view_0", R.layout.catalog_card_retail_modifiers_list_view);
      // The w720dp-land key is listed before the default key here. The order does not matter in a
      // HashMap with distinct keys.
      sKeys.put("layout-w720dp-land/catalog_card_serial_number_input_0", R.layout.catalog_card_serial_number_input);
      sKeys.put("layout/catalog_card_serial_number_input_0", R.layout.catalog_card_serial_number_input);
    }
  }

  /**
   * Builds a new list on every call, holding one new mapper instance from each module whose
   * layouts this module may also need bound. The list capacity of 15 matches the number of add
   * calls, and the returned ArrayList can be modified by the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The base adapters mapper from the data binding library is added first, followed by one
    // mapper for each dependent module. Each entry is a fresh object, so no state is shared
    // between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.manage_features.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable ID to its name through BrNames. An ID outside 0 to 8, such as 9, is
   * not in the SparseArray, so the method returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNames.sKeys.get(localId);
  }

  /**
   * Holds the variable ID-to-name table behind convertBrIdToString. It has nine entries with IDs 0
   * to 8, and the initial capacity of 9 matches that count.
   */
  public static class BrNames {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // ID 0 is "_all", which the data binding library uses to mean that every property changed.
      // The remaining IDs name the binding variables and observable properties used by these
      // layouts, for example viewModel as 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "arrowSide");
      sKeys.put(3, "infoSide");
      sKeys.put(4, "isVisible");
      sKeys.put(5, "packUnderlined");
      sKeys.put(6, "padding");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "width");
    }
  }
}
