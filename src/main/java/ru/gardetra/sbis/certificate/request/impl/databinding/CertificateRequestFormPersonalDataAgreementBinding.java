/*
 * Exposes the header and content TextViews of the certificate_request_form_personal_data_agreement
 * layout as typed final fields. Unlike the other bindings here, it declares no layout variable and
 * has no getter or setter. Its static inflate and bind factories pass the layout resource to the
 * data binding library, adding DataBindingUtil's default component when none is given. Text for
 * the two views has to be set by the caller through the fields, because no model feeds them.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.R;

/**
 * Binding for the layout certificate_request_form_personal_data_agreement.
 */
public abstract class CertificateRequestFormPersonalDataAgreementBinding extends ViewDataBinding {
  /**
   * Both fields are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView certificateRequestPersonalDataAgreementHeader;

  @NonNull
  public final android.widget.TextView certificateRequestPersonalDataAgreementContent;

  /**
   * _localFieldCount comes from the subclass, which passes 0 because nothing in this layout is
   * observed.
   */
  protected CertificateRequestFormPersonalDataAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certificateRequestPersonalDataAgreementHeader, android.widget.TextView certificateRequestPersonalDataAgreementContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestPersonalDataAgreementHeader = certificateRequestPersonalDataAgreementHeader;
    this.certificateRequestPersonalDataAgreementContent = certificateRequestPersonalDataAgreementContent;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static CertificateRequestFormPersonalDataAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static CertificateRequestFormPersonalDataAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the component overload assumes that view is the root of this same layout.
   */
  public static CertificateRequestFormPersonalDataAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestFormPersonalDataAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, typed as this class.
    return ViewDataBinding.<CertificateRequestFormPersonalDataAgreementBinding>inflateInternal(inflater, R.layout.certificate_request_form_personal_data_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestFormPersonalDataAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestFormPersonalDataAgreementBinding>inflateInternal(inflater, R.layout.certificate_request_form_personal_data_agreement, null, false, component);
  }

  @Deprecated
  public static CertificateRequestFormPersonalDataAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding.bind result is cast down to this layout's binding.
    return (CertificateRequestFormPersonalDataAgreementBinding)bind(component, view, R.layout.certificate_request_form_personal_data_agreement);
  }
}
