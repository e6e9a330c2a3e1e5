/*
 * Declares the view holder for the certificate_request_reject layout, with title, hint and an
 * error button. It has two bindable variables, a RejectViewModel and a ResponsibilityFaceModel,
 * each with an abstract setter and a getter. Instances come from the static inflate or bind
 * factories, which pass the layout resource to ViewDataBinding. The getters return only what was
 * last passed to the setters.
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
 * Binding for the layout certificate_request_reject.
 */
public abstract class CertificateRequestRejectBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id certificate_request_title.
   */
  @NonNull
  public final android.widget.TextView certificateRequestTitle;

  @NonNull
  public final android.widget.TextView certificateRequestHint;

  /**
   * Final reference to the layout's error button, set once in the constructor.
   */
  @NonNull
  public final android.widget.Button certificateRequestButtonError;

  /**
   * Last value passed to setViewModel, or null; protected so a subclass can read it during a
   * rebind.
   */
  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel mViewModel;

  /**
   * Last value passed to setResponsibilityFaceModel, or null until then.
   */
  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel mResponsibilityFaceModel;

  /**
   * _localFieldCount is the number of observable fields a subclass may register observers for.
   */
  protected CertificateRequestRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certificateRequestTitle, android.widget.TextView certificateRequestHint, android.widget.Button certificateRequestButtonError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestTitle = certificateRequestTitle;
    this.certificateRequestHint = certificateRequestHint;
    this.certificateRequestButtonError = certificateRequestButtonError;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel viewModel);

  /**
   * Returns the stored model without triggering a rebind.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel);

  /**
   * Null before setResponsibilityFaceModel is called or after null is passed.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel getResponsibilityFaceModel() {
    return mResponsibilityFaceModel;
  }

  /**
   * Uses the default binding component; root supplies the layout params, and attachToRoot decides
   * whether the tree is added to it.
   */
  @NonNull
  public static CertificateRequestRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificateRequestRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertificateRequestRejectBinding bind(@NonNull View view) {
    // Binds a view already inflated from certificate_request_reject.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestRejectBinding>inflateInternal(inflater, R.layout.certificate_request_reject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestRejectBinding>inflateInternal(inflater, R.layout.certificate_request_reject, null, false, component);
  }

  @Deprecated
  public static CertificateRequestRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (CertificateRequestRejectBinding)bind(component, view, R.layout.certificate_request_reject);
  }
}
