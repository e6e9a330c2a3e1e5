/*
 * Binding base for the purchase-license stub item layout, which declares no variables, so the
 * binding has no properties or setters and only inflates or binds that layout. The short inflate
 * and bind overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take a
 * component, and those hand the layout to ViewDataBinding.
 */
package ru.gardetra.sbis.contractors_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.contractors_card.R;

public abstract class ContractorscardContractorPurchaseLicenseStubItemBinding extends ViewDataBinding {
  protected ContractorscardContractorPurchaseLicenseStubItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ContractorscardContractorPurchaseLicenseStubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorscardContractorPurchaseLicenseStubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractorscardContractorPurchaseLicenseStubItemBinding>inflateInternal(inflater, R.layout.contractorscard_contractor_purchase_license_stub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContractorscardContractorPurchaseLicenseStubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so no layout params from a parent are applied; the
   * caller has to add the view.
   */
  @NonNull
  @Deprecated
  public static ContractorscardContractorPurchaseLicenseStubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContractorscardContractorPurchaseLicenseStubItemBinding>inflateInternal(inflater, R.layout.contractorscard_contractor_purchase_license_stub_item, null, false, component);
  }

  public static ContractorscardContractorPurchaseLicenseStubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractorscardContractorPurchaseLicenseStubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContractorscardContractorPurchaseLicenseStubItemBinding)bind(component, view, R.layout.contractorscard_contractor_purchase_license_stub_item);
  }
}
