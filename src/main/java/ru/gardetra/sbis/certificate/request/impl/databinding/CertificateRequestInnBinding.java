/*
 * Declares the view holder for the certificate_request_inn layout: the title, the inn input view,
 * the hint and the done button, plus one bindable InnViewModel. Instances come from the static
 * inflate or bind factories, which pass the layout resource to ViewDataBinding. Callers then set
 * the view model, and the subclass turns it into listeners and values on these views.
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
 * Binding for the layout certificate_request_inn.
 */
public abstract class CertificateRequestInnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView certificateRequestTitle;

  /**
   * The subclass installs value-change and editor-action listeners on this view and writes the inn
   * value and the validation status into it.
   */
  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView certificateRequestInnInput;

  @NonNull
  public final android.widget.TextView certificateRequestHint;

  /**
   * The subclass gives this button a click listener that calls the view model's accept action.
   */
  @NonNull
  public final android.widget.Button certificateRequestButtonDone;

  @Bindable
  protected ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one observer slot for each observed LiveData.
   */
  protected CertificateRequestInnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView certificateRequestTitle, ru.gardetra.sbis.design.view.input.text.TextInputView certificateRequestInnInput, android.widget.TextView certificateRequestHint, android.widget.Button certificateRequestButtonDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateRequestTitle = certificateRequestTitle;
    this.certificateRequestInnInput = certificateRequestInnInput;
    this.certificateRequestHint = certificateRequestHint;
    this.certificateRequestButtonDone = certificateRequestButtonDone;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel viewModel);

  /**
   * Null until setViewModel is first called, and again after null is passed.
   */
  @Nullable
  public ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies the layout params, and attachToRoot decides
   * whether the tree is added to it.
   */
  @NonNull
  public static CertificateRequestInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificateRequestInnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertificateRequestInnBinding bind(@NonNull View view) {
    // Binds a view already inflated from certificate_request_inn.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificateRequestInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestInnBinding>inflateInternal(inflater, R.layout.certificate_request_inn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificateRequestInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificateRequestInnBinding>inflateInternal(inflater, R.layout.certificate_request_inn, null, false, component);
  }

  @Deprecated
  public static CertificateRequestInnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (CertificateRequestInnBinding)bind(component, view, R.layout.certificate_request_inn);
  }
}
