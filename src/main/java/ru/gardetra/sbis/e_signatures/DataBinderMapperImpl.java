/*
 * Maps this package's layout resource ids and layout tags to the binding classes that attach to
 * inflated views. getDataBinder looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP and reads the
 * root view's tag; if the tag names the expected layout variant, it constructs the matching
 * binding. getLayoutId goes the other way, from a tag string back to the resource id.
 * collectDependencies lists the mappers of other libraries, so the data-binding runtime can
 * consult them for layouts this class does not know.
 */
package ru.gardetra.sbis.e_signatures;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.e_signatures.databinding.EsignsCertificateDetailsItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCertificateItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsCertificateWebSubmissionContainerFragmentBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsContractorItemBindingImpl;
import ru.gardetra.sbis.e_signatures.databinding.EsignsEmptyCertificateListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ESIGNSCERTIFICATEDETAILSITEM = 1;

  private static final int LAYOUT_ESIGNSCERTIFICATEITEM = 2;

  private static final int LAYOUT_ESIGNSCERTIFICATEWEBSUBMISSIONCONTAINERFRAGMENT = 3;

  private static final int LAYOUT_ESIGNSCONTRACTORITEM = 4;

  private static final int LAYOUT_ESIGNSEMPTYCERTIFICATELISTITEM = 5;

  /**
   * Translates an R.layout id into a local constant from 1 to 5 for the switch below.
   * SparseIntArray.get returns 0 for an absent key, and no local constant is 0, so 0 means the
   * layout is not one of these five.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_certificate_details_item, LAYOUT_ESIGNSCERTIFICATEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_certificate_item, LAYOUT_ESIGNSCERTIFICATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_certificate_web_submission_container_fragment, LAYOUT_ESIGNSCERTIFICATEWEBSUBMISSIONCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_contractor_item, LAYOUT_ESIGNSCONTRACTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esigns_empty_certificate_list_item, LAYOUT_ESIGNSEMPTYCERTIFICATELISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id this class does not know yields 0, and the method returns null without reading
    // the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ESIGNSCERTIFICATEDETAILSITEM: {
          // The tag must equal this layout's exact variant string. For example, a view tagged
          // layout/esigns_certificate_item_0 passed with the details-item layout id throws
          // IllegalArgumentException, since that tag matches only case 2.
          if("layout/esigns_certificate_details_item_0".equals(tag)) {
            return new EsignsCertificateDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esigns_certificate_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCERTIFICATEITEM: {
          if("layout/esigns_certificate_item_0".equals(tag)) {
            return new EsignsCertificateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esigns_certificate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCERTIFICATEWEBSUBMISSIONCONTAINERFRAGMENT: {
          if("layout/esigns_certificate_web_submission_container_fragment_0".equals(tag)) {
            return new EsignsCertificateWebSubmissionContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esigns_certificate_web_submission_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSCONTRACTORITEM: {
          if("layout/esigns_contractor_item_0".equals(tag)) {
            return new EsignsContractorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esigns_contractor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIGNSEMPTYCERTIFICATELISTITEM: {
          if("layout/esigns_empty_certificate_list_item_0".equals(tag)) {
            return new EsignsEmptyCertificateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esigns_empty_certificate_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids; each known id returns a binding or throws inside its
    // case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, a known layout whose first view is tagged still ends with null. Only
      // a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/esigns_contractor_item_0" returns R.layout.esigns_contractor_item, and
    // any tag outside the five keys returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, so any id other than 0, 1 or 2 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, matching the initial capacity. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must stay identical to the strings compared in getDataBinder; otherwise getLayoutId
     * and getDataBinder would disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/esigns_certificate_details_item_0", R.layout.esigns_certificate_details_item);
      sKeys.put("layout/esigns_certificate_item_0", R.layout.esigns_certificate_item);
      sKeys.put("layout/esigns_certificate_web_submission_container_fragment_0", R.layout.esigns_certificate_web_submission_container_fragment);
      sKeys.put("layout/esigns_contractor_item_0", R.layout.esigns_contractor_item);
      sKeys.put("layout/esigns_empty_certificate_list_item_0", R.layout.esigns_empty_certificate_list_item);
    }
  }
}
