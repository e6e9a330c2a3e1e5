/*
 * Exposes the progress bar of the certificate_request_host layout as a typed final field and holds
 * the ProgressModel that controls its visibility. The static inflate and bind factories pass the
 * layout resource to the data binding library, adding DataBindingUtil's default component when
 * none is given. The model is written through the abstract setProgressModel, so the subclass can
 * mark itself dirty and rebind. getProgressModel only returns the stored field.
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
 * Binding for the layout certificate_request_host.
 */
public abstract class CertificateRequestHostBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ProgressBar certificateRequestProgressBar;

  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.model.ProgressModel mProgressModel;

  protected CertificateRequestHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar certificateRequestProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestProgressBar = certificateRequestProgressBar;
  }

  /**
   * The implementing class stores the model, sets the dirty bit and requests a rebind.
   */
  public abstract void setProgressModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ProgressModel progressModel);

  /**
   * Returns null until setProgressModel has been given a non-null model.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.model.ProgressModel getProgressModel() {
    return mProgressModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static CertificateRequestHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificateRequestHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the component overload assumes that view is the root of this same layout.
   */
  public static CertificateRequestHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, typed as this class.
    return ViewDataBinding.<CertificateRequestHostBinding>inflateInternal(inflater, R.layout.certificate_request_host, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestHostBinding>inflateInternal(inflater, R.layout.certificate_request_host, null, false, component);
  }

  @Deprecated
  public static CertificateRequestHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding.bind result is cast down to this layout's binding.
    return (CertificateRequestHostBinding)bind(component, view, R.layout.certificate_request_host);
  }
}
