/*
 * Declares the binding type for the responsible-person layout. It exposes the header text view and
 * the bound responsibility-face model, and hands out instances either by inflating the layout or
 * by binding a view that is already inflated. The plain inflate and bind overloads pass the
 * default binding component on to the deprecated overloads that take a component, and those call
 * ViewDataBinding with this layout's resource id. The concrete subclass supplies the setter and
 * the binding logic.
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
 * Binding for the layout certificate_request_responsible_person.
 */
public abstract class CertificateRequestResponsiblePersonBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view that mapBindings found by id.
   */
  @NonNull
  public final android.widget.TextView certificateRequestHeader;

  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel mResponsibilityFaceModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected CertificateRequestResponsiblePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certificateRequestHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestHeader = certificateRequestHeader;
  }

  public abstract void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel);

  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel getResponsibilityFaceModel() {
    return mResponsibilityFaceModel;
  }

  @NonNull
  public static CertificateRequestResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificateRequestResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertificateRequestResponsiblePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the data-binding mapper
    // creates for it. The root is used as the parent, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<CertificateRequestResponsiblePersonBinding>inflateInternal(inflater, R.layout.certificate_request_responsible_person, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestResponsiblePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestResponsiblePersonBinding>inflateInternal(inflater, R.layout.certificate_request_responsible_person, null, false, component);
  }

  @Deprecated
  public static CertificateRequestResponsiblePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on the mapper returning a
    // binding of this type for it.
    return (CertificateRequestResponsiblePersonBinding)bind(component, view, R.layout.certificate_request_responsible_person);
  }
}
