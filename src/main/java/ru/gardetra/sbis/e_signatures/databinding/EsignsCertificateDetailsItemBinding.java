/*
 * Declares the data-binding class for the certificate details item, with typed, non-null
 * references to the item's views and a bindable CertificateDetailsContract.ViewModel. setViewModel
 * is abstract, so a concrete subclass does the actual binding and stores the model in mViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsContract;

/**
 * Binding for the layout esigns_certificate_details_item: the certificate details card.
 */
public abstract class EsignsCertificateDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView esignsCertificateCarrierInfo;

  @NonNull
  public final android.widget.TextView esignsCertificateCarrierLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout esignsCertificateDetailsContainer;

  @NonNull
  public final android.widget.LinearLayout esignsCertificateDetailsItemRoot;

  @NonNull
  public final android.widget.TextView esignsCertificateOwnerInfo;

  @NonNull
  public final android.widget.TextView esignsCertificateOwnerLabel;

  @NonNull
  public final android.widget.TextView esignsCertificatePublisherInfo;

  @NonNull
  public final android.widget.TextView esignsCertificatePublisherLabel;

  @NonNull
  public final android.widget.TextView esignsCertificateSuitabilityInfo;

  @NonNull
  public final android.widget.TextView esignsCertificateSuitabilityLabel;

  @NonNull
  public final android.widget.TextView esignsCertificateValidPeriodInfo;

  @NonNull
  public final android.widget.TextView esignsCertificateValidPeriodLabel;

  @NonNull
  public final android.widget.TextView esignsImportExportLabel;

  @NonNull
  public final ru.gardetra.sbis.e_signatures.base.RenewalBtnView esignsRenewalBtn;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat esignsSwitcher;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout esignsSwitcherContainer;

  @NonNull
  public final ru.gardetra.sbis.design.text_span.SmartTextView esignsSwitcherDesc;

  @NonNull
  public final android.widget.TextView esignsSwitcherTitle;

  /**
   * Backing field for the viewModel binding property. It stays null until setViewModel runs, so
   * getViewModel may return null.
   */
  @Bindable
  protected CertificateDetailsContract.ViewModel mViewModel;

  /**
   * Protected, so it is called only from a subclass, which passes the binding component, root view
   * and local field count straight to ViewDataBinding and the found views for the fields.
   */
  protected EsignsCertificateDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView esignsCertificateCarrierInfo, android.widget.TextView esignsCertificateCarrierLabel, androidx.constraintlayout.widget.ConstraintLayout esignsCertificateDetailsContainer, android.widget.LinearLayout esignsCertificateDetailsItemRoot, android.widget.TextView esignsCertificateOwnerInfo, android.widget.TextView esignsCertificateOwnerLabel, android.widget.TextView esignsCertificatePublisherInfo, android.widget.TextView esignsCertificatePublisherLabel, android.widget.TextView esignsCertificateSuitabilityInfo, android.widget.TextView esignsCertificateSuitabilityLabel, android.widget.TextView esignsCertificateValidPeriodInfo, android.widget.TextView esignsCertificateValidPeriodLabel, android.widget.TextView esignsImportExportLabel, ru.gardetra.sbis.e_signatures.base.RenewalBtnView esignsRenewalBtn, androidx.appcompat.widget.SwitchCompat esignsSwitcher, androidx.constraintlayout.widget.ConstraintLayout esignsSwitcherContainer, ru.gardetra.sbis.design.text_span.SmartTextView esignsSwitcherDesc, android.widget.TextView esignsSwitcherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esignsCertificateCarrierInfo = esignsCertificateCarrierInfo;
    this.esignsCertificateCarrierLabel = esignsCertificateCarrierLabel;
    this.esignsCertificateDetailsContainer = esignsCertificateDetailsContainer;
    this.esignsCertificateDetailsItemRoot = esignsCertificateDetailsItemRoot;
    this.esignsCertificateOwnerInfo = esignsCertificateOwnerInfo;
    this.esignsCertificateOwnerLabel = esignsCertificateOwnerLabel;
    this.esignsCertificatePublisherInfo = esignsCertificatePublisherInfo;
    this.esignsCertificatePublisherLabel = esignsCertificatePublisherLabel;
    this.esignsCertificateSuitabilityInfo = esignsCertificateSuitabilityInfo;
    this.esignsCertificateSuitabilityLabel = esignsCertificateSuitabilityLabel;
    this.esignsCertificateValidPeriodInfo = esignsCertificateValidPeriodInfo;
    this.esignsCertificateValidPeriodLabel = esignsCertificateValidPeriodLabel;
    this.esignsImportExportLabel = esignsImportExportLabel;
    this.esignsRenewalBtn = esignsRenewalBtn;
    this.esignsSwitcher = esignsSwitcher;
    this.esignsSwitcherContainer = esignsSwitcherContainer;
    this.esignsSwitcherDesc = esignsSwitcherDesc;
    this.esignsSwitcherTitle = esignsSwitcherTitle;
  }

  /**
   * Left to the concrete binding class; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable CertificateDetailsContract.ViewModel viewModel);

  @Nullable
  public CertificateDetailsContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsCertificateDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsCertificateDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EsignsCertificateDetailsItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsCertificateDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. These
    // deprecated component overloads are what the public ones delegate to.
    return ViewDataBinding.<EsignsCertificateDetailsItemBinding>inflateInternal(inflater, R.layout.esigns_certificate_details_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsignsCertificateDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsCertificateDetailsItemBinding>inflateInternal(inflater, R.layout.esigns_certificate_details_item, null, false, component);
  }

  @Deprecated
  public static EsignsCertificateDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class, and the
    // view must come from esigns_certificate_details_item.
    return (EsignsCertificateDetailsItemBinding)bind(component, view, R.layout.esigns_certificate_details_item);
  }
}
