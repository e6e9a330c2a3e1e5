/*
 * Exposes the views of the certificate_request_description_generation layout as typed final fields
 * and holds the DescriptionGenerateViewModel that the layout reads from. The static inflate and
 * bind factories pass the layout resource to the data binding library, which builds the concrete
 * subclass. The overloads without a component argument add DataBindingUtil's default component and
 * call the component overloads. The view model is written through the abstract setViewModel, so
 * the subclass can mark itself dirty and schedule a rebind; getViewModel only reads the stored
 * field.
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
 * Binding for the layout certificate_request_description_generation.
 */
public abstract class CertificateRequestDescriptionGenerationBinding extends ViewDataBinding {
  /**
   * The five view fields are assigned once in the constructor and never reassigned, so callers can
   * keep references to them for as long as the binding lives.
   */
  @NonNull
  public final android.widget.LinearLayout certificateRequestPrepareGenerationLayout;

  @NonNull
  public final android.widget.TextView certificateRequestTitle;

  @NonNull
  public final android.widget.Button certificateRequestButtonPanelStart;

  @NonNull
  public final android.widget.Button certificateRequestCancel;

  @NonNull
  public final android.widget.ProgressBar certificateRequestProgressBar;

  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and each view
   * argument arrives already cast from the array of mapped views.
   */
  protected CertificateRequestDescriptionGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout certificateRequestPrepareGenerationLayout, android.widget.TextView certificateRequestTitle, android.widget.Button certificateRequestButtonPanelStart, android.widget.Button certificateRequestCancel, android.widget.ProgressBar certificateRequestProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestPrepareGenerationLayout = certificateRequestPrepareGenerationLayout;
    this.certificateRequestTitle = certificateRequestTitle;
    this.certificateRequestButtonPanelStart = certificateRequestButtonPanelStart;
    this.certificateRequestCancel = certificateRequestCancel;
    this.certificateRequestProgressBar = certificateRequestProgressBar;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static CertificateRequestDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CertificateRequestDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the component overload assumes that view is the root of this same layout.
   */
  public static CertificateRequestDescriptionGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding that belongs to that
    // layout, typed here as this class.
    return ViewDataBinding.<CertificateRequestDescriptionGenerationBinding>inflateInternal(inflater, R.layout.certificate_request_description_generation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestDescriptionGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestDescriptionGenerationBinding>inflateInternal(inflater, R.layout.certificate_request_description_generation, null, false, component);
  }

  @Deprecated
  public static CertificateRequestDescriptionGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast down to this
    // layout's binding.
    return (CertificateRequestDescriptionGenerationBinding)bind(component, view, R.layout.certificate_request_description_generation);
  }
}
