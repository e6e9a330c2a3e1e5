/*
 * Maps the catalog module's layout resource ids and view tags to their data-binding classes.
 * getDataBinder turns a layout id into a small local code through layoutIds. It then checks the
 * root view's tag to choose the default or the sw600dp binding. getLayoutId goes the other way,
 * from a tag to a layout id, and convertBrIdToString names bindable property ids.
 * collectDependencies lists the mappers of other modules that sit alongside this one, and each
 * lookup table is static and filled once when its class is initialised.
 */
package ru.gardetra.sbis.catalog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.catalog.databinding.CatalogFilterItemHeaderBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogFilterItemSectionBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogFilterItemSortingBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogItemFolderBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogItemFolderBindingSw600dpImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogItemNomenclatureBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogItemNomenclatureBindingSw600dpImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogItemNomenclatureChoiceCountBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogItemSaleFolderBindingImpl;
import ru.gardetra.sbis.catalog.databinding.CatalogItemSaleNomBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left to
   * mean a layout that does not belong to this module.
   */
  private static final int LAYOUT_CATALOGFILTERITEMHEADER = 1;

  private static final int LAYOUT_CATALOGFILTERITEMSECTION = 2;

  private static final int LAYOUT_CATALOGFILTERITEMSORTING = 3;

  private static final int LAYOUT_CATALOGITEMFOLDER = 4;

  private static final int LAYOUT_CATALOGITEMNOMENCLATURE = 5;

  private static final int LAYOUT_CATALOGITEMNOMENCLATURECHOICECOUNT = 6;

  private static final int LAYOUT_CATALOGITEMSALEFOLDER = 7;

  private static final int LAYOUT_CATALOGITEMSALENOM = 8;

  /**
   * Keys are R.layout ids and values are the codes above. R.layout fields get their values in a
   * static block rather than as constant initialisers, so they cannot be case labels, and this
   * table gives the switch compile-time constants to branch on.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.catalog_filter_item_header, LAYOUT_CATALOGFILTERITEMHEADER);
    layoutIds.put(R.layout.catalog_filter_item_section, LAYOUT_CATALOGFILTERITEMSECTION);
    layoutIds.put(R.layout.catalog_filter_item_sorting, LAYOUT_CATALOGFILTERITEMSORTING);
    layoutIds.put(R.layout.catalog_item_folder, LAYOUT_CATALOGITEMFOLDER);
    layoutIds.put(R.layout.catalog_item_nomenclature, LAYOUT_CATALOGITEMNOMENCLATURE);
    layoutIds.put(R.layout.catalog_item_nomenclature_choice_count, LAYOUT_CATALOGITEMNOMENCLATURECHOICECOUNT);
    layoutIds.put(R.layout.catalog_item_sale_folder, LAYOUT_CATALOGITEMSALEFOLDER);
    layoutIds.put(R.layout.catalog_item_sale_nom, LAYOUT_CATALOGITEMSALENOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in layoutIds gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the resource variant the view was inflated from. Without it
      // the variant cannot be told apart, so a missing tag raises an exception instead of giving a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATALOGFILTERITEMHEADER: {
          if("layout/catalog_filter_item_header_0".equals(tag)) {
            return new CatalogFilterItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_filter_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGFILTERITEMSECTION: {
          if("layout/catalog_filter_item_section_0".equals(tag)) {
            return new CatalogFilterItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_filter_item_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGFILTERITEMSORTING: {
          if("layout/catalog_filter_item_sorting_0".equals(tag)) {
            return new CatalogFilterItemSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_filter_item_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMFOLDER: {
          // Two resource variants share catalog_item_folder. Example: layoutId
          // R.layout.catalog_item_folder gives code 4. Then tag
          // "layout-sw600dp/catalog_item_folder_0" yields the sw600dp binding,
          // "layout/catalog_item_folder_0" yields the default one, and any other tag throws
          // IllegalArgumentException.
          if("layout-sw600dp/catalog_item_folder_0".equals(tag)) {
            return new CatalogItemFolderBindingSw600dpImpl(component, view);
          }
          if("layout/catalog_item_folder_0".equals(tag)) {
            return new CatalogItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMNOMENCLATURE: {
          // Same two-variant check as the folder case, with the sw600dp tag tested first and then
          // the default tag.
          if("layout-sw600dp/catalog_item_nomenclature_0".equals(tag)) {
            return new CatalogItemNomenclatureBindingSw600dpImpl(component, view);
          }
          if("layout/catalog_item_nomenclature_0".equals(tag)) {
            return new CatalogItemNomenclatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_nomenclature is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMNOMENCLATURECHOICECOUNT: {
          if("layout/catalog_item_nomenclature_choice_count_0".equals(tag)) {
            return new CatalogItemNomenclatureChoiceCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_nomenclature_choice_count is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMSALEFOLDER: {
          if("layout/catalog_item_sale_folder_0".equals(tag)) {
            return new CatalogItemSaleFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_sale_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGITEMSALENOM: {
          if("layout/catalog_item_sale_nom_0".equals(tag)) {
            return new CatalogItemSaleNomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_item_sale_nom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, because every known code either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root form: a null or empty array gives null. For a layout of this module it only
   * requires views[0] to carry a tag and throws otherwise; this mapper builds no binding from a
   * views array, so the result is null once the check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: the sw600dp and default tags of one layout give the same R.layout
   * id. A null or unknown tag gives 0, the same value layoutIds uses for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id. For an id outside 0..23 it returns null, since
   * SparseArray.get gives null for a missing key. Example: 22 gives "viewState".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the number of mappers added below. Each call builds a new list and new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.barcodereader.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_screens.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 23 are consecutive, so a capacity of 24 holds every entry without growing. Id 0 is
     * "_all", the data-binding id for a change to all properties.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "arrowSide");
      sKeys.put(3, "autoFlashEnabled");
      sKeys.put(4, "burstModeUiVisibility");
      sKeys.put(5, "classifier");
      sKeys.put(6, "infoSide");
      sKeys.put(7, "isVisible");
      sKeys.put(8, "isVisibleBreadcrumbs");
      sKeys.put(9, "laserColor");
      sKeys.put(10, "model");
      sKeys.put(11, "packUnderlined");
      sKeys.put(12, "padding");
      sKeys.put(13, "scanningModeDrawable");
      sKeys.put(14, "scanningModeHintVisibility");
      sKeys.put(15, "scanningModeVisibility");
      sKeys.put(16, "selectedAfMode");
      sKeys.put(17, "selectedLibraryId");
      sKeys.put(18, "settings");
      sKeys.put(19, "tutorialMode");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "viewSate");
      sKeys.put(22, "viewState");
      sKeys.put(23, "width");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Ten tag keys for eight layouts: the folder and nomenclature layouts each have a default and
     * an sw600dp tag, and both tags map to one layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/catalog_filter_item_header_0", R.layout.catalog_filter_item_header);
      sKeys.put("layout/catalog_filter_item_section_0", R.layout.catalog_filter_item_section);
      sKeys.put("layout/catalog_filter_item_sorting_0", R.layout.catalog_filter_item_sorting);
      sKeys.put("layout-sw600dp/catalog_item_folder_0", R.layout.catalog_item_folder);
      sKeys.put("layout/catalog_item_folder_0", R.layout.catalog_item_folder);
      sKeys.put("layout-sw600dp/catalog_item_nomenclature_0", R.layout.catalog_item_nomenclature);
      sKeys.put("layout/catalog_item_nomenclature_0", R.layout.catalog_item_nomenclature);
      sKeys.put("layout/catalog_item_nomenclature_choice_count_0", R.layout.catalog_item_nomenclature_choice_count);
      sKeys.put("layout/catalog_item_sale_folder_0", R.layout.catalog_item_sale_folder);
      sKeys.put("layout/catalog_item_sale_nom_0", R.layout.catalog_item_sale_nom);
    }
  }
}
