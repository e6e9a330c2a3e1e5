/*
 * Exposes the eight views of the certificate_request_form layout as typed final fields and holds
 * the FormViewModel that the layout reads from. The static inflate and bind factories pass the
 * layout resource to the data binding library, which builds the concrete subclass. The overloads
 * without a component argument add DataBindingUtil's default component and call the component
 * overloads. The model is written through the abstract setViewModel, so the subclass can mark
 * itself dirty and rebind; getViewModel only returns the stored field.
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
 * Binding for the layout certificate_request_form.
 */
public abstract class CertificateRequestFormBinding extends ViewDataBinding {
  /**
   * All view fields are assigned once in the constructor and never reassigned, so callers can keep
   * references to them for the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView certificateRequestTitle;

  @NonNull
  public final android.widget.ImageView certificateRequestShare;

  /**
   * Typed as the project's AdvancedWebViewForBottomSheetDialog, so the layout element at this id
   * must be that class for the cast in the subclass constructor to succeed.
   */
  @NonNull
  public final ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog certificateRequestWebContent;

  @NonNull
  public final android.widget.ProgressBar certificateRequestProgressBar;

  @NonNull
  public final android.widget.TextView certificateRequestCheckbox;

  @NonNull
  public final android.widget.TextView certificateRequestAgreements;

  @NonNull
  public final android.widget.Button certificateRequestButtonSuccess;

  @NonNull
  public final android.widget.Button certificateRequestButtonError;

  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * views arrive already cast from the mapped array.
   */
  protected CertificateRequestFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certificateRequestTitle, android.widget.ImageView certificateRequestShare, ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog certificateRequestWebContent, android.widget.ProgressBar certificateRequestProgressBar, android.widget.TextView certificateRequestCheckbox, android.widget.TextView certificateRequestAgreements, android.widget.Button certificateRequestButtonSuccess, android.widget.Button certificateRequestButtonError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestTitle = certificateRequestTitle;
    this.certificateRequestShare = certificateRequestShare;
    this.certificateRequestWebContent = certificateRequestWebContent;
    this.certificateRequestProgressBar = certificateRequestProgressBar;
    this.certificateRequestCheckbox = certificateRequestCheckbox;
    this.certificateRequestAgreements = certificateRequestAgreements;
    this.certificateRequestButtonSuccess = certificateRequestButtonSuccess;
    this.certificateRequestButtonError = certificateRequestButtonError;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a non-null model.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static CertificateRequestFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CertificateRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the component overload assumes that view is the root of this same layout.
   */
  public static CertificateRequestFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding, typed here as this
    // class.
    return ViewDataBinding.<CertificateRequestFormBinding>inflateInternal(inflater, R.layout.certificate_request_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestFormBinding>inflateInternal(inflater, R.layout.certificate_request_form, null, false, component);
  }

  @Deprecated
  public static CertificateRequestFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding.bind result is cast down to this layout's binding.
    return (CertificateRequestFormBinding)bind(component, view, R.layout.certificate_request_form);
  }
}
