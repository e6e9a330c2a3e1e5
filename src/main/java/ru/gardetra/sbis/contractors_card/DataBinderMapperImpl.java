/*
 * Maps this module's two layout resources to their binding classes for the data binding runtime.
 * It also lists the mappers of the modules it depends on, so lookups can reach their layouts.
 * getDataBinder turns a layout id into a local index, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns a local property id into its name.
 */
package ru.gardetra.sbis.contractors_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.contractors_card.databinding.ContractorscardContractorPurchaseLicenseStubBindingImpl;
import ru.gardetra.sbis.contractors_card.databinding.ContractorscardContractorPurchaseLicenseStubItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout that is not in this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(ru.gardetra.sbis.consent.R.layout.contractorscard_contractor_purchase_license_stub, 1);
    layoutIds.put(ru.gardetra.sbis.consent.R.layout.contractorscard_contractor_purchase_license_stub_item, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the layout root names the layout and configuration, for example
      // layout/contractorscard_contractor_purchase_license_stub_0, and the tag selects the class
      // to build.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/contractorscard_contractor_purchase_license_stub_0".equals(tag)) {
            return new ContractorscardContractorPurchaseLicenseStubBindingImpl(component, view);
          }
          // A known layout id with any other tag throws instead of returning null.
          throw new IllegalArgumentException("The tag for contractorscard_contractor_purchase_license_stub is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/contractorscard_contractor_purchase_license_stub_item_0".equals(tag)) {
            return new ContractorscardContractorPurchaseLicenseStubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contractorscard_contractor_purchase_license_stub_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      // No case is listed, so for a known layout whose first view is tagged this still returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value, both for a null tag and for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, for example 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Property names keyed by a small local id from 0 to 3; this numbering is separate from BR,
     * where viewModel is 165.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "PurchaseLicenseBackListener");
      sKeys.put(2, "PurchaseLicenseListener");
      sKeys.put(3, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are the same tag strings that getDataBinder checks, so a tag accepted there maps
      // back to its layout id here.
      sKeys.put("layout/contractorscard_contractor_purchase_license_stub_0", ru.gardetra.sbis.consent.R.layout.contractorscard_contractor_purchase_license_stub);
      sKeys.put("layout/contractorscard_contractor_purchase_license_stub_item_0", ru.gardetra.sbis.consent.R.layout.contractorscard_contractor_purchase_license_stub_item);
    }
  }
}
