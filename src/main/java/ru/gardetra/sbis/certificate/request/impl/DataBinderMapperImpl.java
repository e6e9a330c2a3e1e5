/*
 * Maps this module's layout resource IDs to the binding classes that wrap them, so the Android
 * data binding library can build a binding object from an inflated view. A layout ID is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder
 * then switches on that index, checks the root view's tag string and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout ID, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable IDs through InnerBrLookup.
 * collectDependencies returns the mappers of other modules, which the library consults alongside
 * this one.
 */
package ru.gardetra.sbis.certificate.request.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestBlockingProgressBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestDebtStubBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestDescriptionGenerationBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestFormBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestFormPersonalDataAgreementBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestHostBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestInProgressBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestInnBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestPowerOfAttorneyBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestRejectBindingImpl;
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestResponsiblePersonBindingImpl;

/**
 * Holds no instance state: every table is static and filled once when the class loads, so all
 * instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this module does not own. The indexes only need to be
   * distinct and positive; they are unrelated to the resource ID values.
   */
  private static final int LAYOUT_CERTIFICATEREQUESTBLOCKINGPROGRESS = 1;

  private static final int LAYOUT_CERTIFICATEREQUESTDEBTSTUB = 2;

  private static final int LAYOUT_CERTIFICATEREQUESTDESCRIPTIONGENERATION = 3;

  private static final int LAYOUT_CERTIFICATEREQUESTFORM = 4;

  private static final int LAYOUT_CERTIFICATEREQUESTFORMPERSONALDATAAGREEMENT = 5;

  private static final int LAYOUT_CERTIFICATEREQUESTHOST = 6;

  private static final int LAYOUT_CERTIFICATEREQUESTINPROGRESS = 7;

  private static final int LAYOUT_CERTIFICATEREQUESTINN = 8;

  private static final int LAYOUT_CERTIFICATEREQUESTPOWEROFATTORNEY = 9;

  private static final int LAYOUT_CERTIFICATEREQUESTREJECT = 10;

  private static final int LAYOUT_CERTIFICATEREQUESTRESPONSIBLEPERSON = 11;

  /**
   * Keyed by layout resource ID, valued by local index. The initial capacity of 11 matches the
   * eleven entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Every layout put here also needs a case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup. A layout added only here would pass the positive-index test, match no
    // case and fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_blocking_progress, LAYOUT_CERTIFICATEREQUESTBLOCKINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_debt_stub, LAYOUT_CERTIFICATEREQUESTDEBTSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_description_generation, LAYOUT_CERTIFICATEREQUESTDESCRIPTIONGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_form, LAYOUT_CERTIFICATEREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_form_personal_data_agreement, LAYOUT_CERTIFICATEREQUESTFORMPERSONALDATAAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_host, LAYOUT_CERTIFICATEREQUESTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_in_progress, LAYOUT_CERTIFICATEREQUESTINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_inn, LAYOUT_CERTIFICATEREQUESTINN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_power_of_attorney, LAYOUT_CERTIFICATEREQUESTPOWEROFATTORNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_reject, LAYOUT_CERTIFICATEREQUESTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_request_responsible_person, LAYOUT_CERTIFICATEREQUESTRESPONSIBLEPERSON);
  }

  /**
   * Receives the root view of an inflated layout and returns null for any layout ID that is absent
   * from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.certificate_request_form gives 4, which selects the form case. An ID from
    // another module gives the default 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag string identifies which layout the view came from. Without a tag the view cannot
      // be matched, so a known layout with an untagged view is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CERTIFICATEREQUESTBLOCKINGPROGRESS: {
          // Each case accepts exactly one tag string, compared with equals against the literal so
          // that a non-string tag simply fails the test. A view with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/certificate_request_blocking_progress_0".equals(tag)) {
            return new CertificateRequestBlockingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_blocking_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTDEBTSTUB: {
          if ("layout/certificate_request_debt_stub_0".equals(tag)) {
            return new CertificateRequestDebtStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_debt_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTDESCRIPTIONGENERATION: {
          if ("layout/certificate_request_description_generation_0".equals(tag)) {
            return new CertificateRequestDescriptionGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_description_generation is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTFORM: {
          if ("layout/certificate_request_form_0".equals(tag)) {
            return new CertificateRequestFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_form is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTFORMPERSONALDATAAGREEMENT: {
          if ("layout/certificate_request_form_personal_data_agreement_0".equals(tag)) {
            return new CertificateRequestFormPersonalDataAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_form_personal_data_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTHOST: {
          if ("layout/certificate_request_host_0".equals(tag)) {
            return new CertificateRequestHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTINPROGRESS: {
          if ("layout/certificate_request_in_progress_0".equals(tag)) {
            return new CertificateRequestInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTINN: {
          if ("layout/certificate_request_inn_0".equals(tag)) {
            return new CertificateRequestInnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_inn is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTPOWEROFATTORNEY: {
          if ("layout/certificate_request_power_of_attorney_0".equals(tag)) {
            return new CertificateRequestPowerOfAttorneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_power_of_attorney is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTREJECT: {
          if ("layout/certificate_request_reject_0".equals(tag)) {
            return new CertificateRequestRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTIFICATEREQUESTRESPONSIBLEPERSON: {
          if ("layout/certificate_request_responsible_person_0".equals(tag)) {
            return new CertificateRequestResponsiblePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for certificate_request_responsible_person is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the lookup, because every index from 1 to 11 has a
    // case that either returns a binding or throws.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. A null or empty array returns null before any lookup is
   * made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is examined, and a null tag still throws,
      // just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout of this module the method returns null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its layout resource ID and returns 0 for a null or unknown tag.
   * Example: "layout/certificate_request_inn_0" yields R.layout.certificate_request_inn.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox a null Integer and throw NullPointerException, so a
    // missing key is mapped to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for an ID that has no entry. Only IDs 0
    // through 8 resolve to a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 equals the number of mappers added below, and the list keeps them
    // in the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each call builds a new set of mapper instances rather than reusing earlier ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by numeric ID, where ID 0 is the catch-all name "_all". The order
   * of the puts does not matter, because SparseArray keeps its keys sorted; that is why 1 can be
   * put before 0.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 9 matches the nine names put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "progressModel");
      sKeys.put(5, "responsibilityFaceModel");
      sKeys.put(6, "uploadActionClickHandler");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewParams");
    }
  }

  /**
   * Maps each tag string to its layout resource ID for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The keys must stay identical to the literal tags tested in getDataBinder. Otherwise
     * getLayoutId could resolve a tag that getDataBinder rejects, or miss one that it accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/certificate_request_blocking_progress_0", R.layout.certificate_request_blocking_progress);
      sKeys.put("layout/certificate_request_debt_stub_0", R.layout.certificate_request_debt_stub);
      sKeys.put("layout/certificate_request_description_generation_0", R.layout.certificate_request_description_generation);
      sKeys.put("layout/certificate_request_form_0", R.layout.certificate_request_form);
      sKeys.put("layout/certificate_request_form_personal_data_agreement_0", R.layout.certificate_request_form_personal_data_agreement);
      sKeys.put("layout/certificate_request_host_0", R.layout.certificate_request_host);
      sKeys.put("layout/certificate_request_in_progress_0", R.layout.certificate_request_in_progress);
      sKeys.put("layout/certificate_request_inn_0", R.layout.certificate_request_inn);
      sKeys.put("layout/certificate_request_power_of_attorney_0", R.layout.certificate_request_power_of_attorney);
      sKeys.put("layout/certificate_request_reject_0", R.layout.certificate_request_reject);
      sKeys.put("layout/certificate_request_responsible_person_0", R.layout.certificate_request_responsible_person);
    }
  }
}
