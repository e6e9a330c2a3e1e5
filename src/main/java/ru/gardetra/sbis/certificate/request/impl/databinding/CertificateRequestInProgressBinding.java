/*
 * Declares the typed view holder for the certificate_request_in_progress layout. It keeps
 * references to the title and hint text views and to two bindable variables, an
 * InProgressViewModel and a ResponsibilityFaceModel. Callers get an instance from the static
 * inflate or bind factories, which pass this layout resource to ViewDataBinding. They then push
 * data in through the abstract setters; the subclass implements these so they mark the binding
 * dirty and queue a rebind, while the getters here just return the last stored value.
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
 * Binding for the layout certificate_request_in_progress.
 */
public abstract class CertificateRequestInProgressBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id certificate_request_title and never
   * reassigned.
   */
  @NonNull
  public final android.widget.TextView certificateRequestTitle;

  @NonNull
  public final android.widget.TextView certificateRequestHint;

  /**
   * Last value given to setViewModel, or null before that. It is protected so the subclass can
   * read it while rebinding.
   */
  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressViewModel mViewModel;

  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel mResponsibilityFaceModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * observers for; the subclass passes 1.
   */
  protected CertificateRequestInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certificateRequestTitle, android.widget.TextView certificateRequestHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestTitle = certificateRequestTitle;
    this.certificateRequestHint = certificateRequestHint;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressViewModel viewModel);

  /**
   * Returns the stored reference without triggering a rebind: null before the first setViewModel
   * call or after null was passed.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel);

  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel getResponsibilityFaceModel() {
    return mResponsibilityFaceModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is also added to
   * root.
   */
  @NonNull
  public static CertificateRequestInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificateRequestInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static CertificateRequestInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestInProgressBinding>inflateInternal(inflater, R.layout.certificate_request_in_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestInProgressBinding>inflateInternal(inflater, R.layout.certificate_request_in_progress, null, false, component);
  }

  @Deprecated
  public static CertificateRequestInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (CertificateRequestInProgressBinding)bind(component, view, R.layout.certificate_request_in_progress);
  }
}
