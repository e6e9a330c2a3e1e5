/*
 * Binding base for the purchase-license stub layout. It holds the back and purchase listeners as
 * bindable properties and offers inflate and bind entry points that return a binding for that
 * layout. Listeners are set through the abstract setters, which the concrete binding implements to
 * store the value and schedule a rebind; the getters only read the stored fields. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

public abstract class ContractorscardContractorPurchaseLicenseStubBinding extends ViewDataBinding {
  /**
   * Read by the getter and by the concrete binding's click handlers. It may be null, in which case
   * the back view gets no click listener.
   */
  @Bindable
  protected ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener mPurchaseLicenseBackListener;

  @Bindable
  protected ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener mPurchaseLicenseListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected ContractorscardContractorPurchaseLicenseStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPurchaseLicenseBackListener(@Nullable ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener purchaseLicenseBackListener);

  @Nullable
  public ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener getPurchaseLicenseBackListener() {
    return mPurchaseLicenseBackListener;
  }

  public abstract void setPurchaseLicenseListener(@Nullable ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener purchaseLicenseListener);

  @Nullable
  public ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener getPurchaseLicenseListener() {
    return mPurchaseLicenseListener;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ContractorscardContractorPurchaseLicenseStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractorscardContractorPurchaseLicenseStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractorscardContractorPurchaseLicenseStubBinding>inflateInternal(inflater, R.layout.contractorscard_contractor_purchase_license_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ContractorscardContractorPurchaseLicenseStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and unattached, so the caller has to add the view.
   */
  @NonNull
  @Deprecated
  public static ContractorscardContractorPurchaseLicenseStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContractorscardContractorPurchaseLicenseStubBinding>inflateInternal(inflater, R.layout.contractorscard_contractor_purchase_license_stub, null, false, component);
  }

  public static ContractorscardContractorPurchaseLicenseStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractorscardContractorPurchaseLicenseStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContractorscardContractorPurchaseLicenseStubBinding)bind(component, view, R.layout.contractorscard_contractor_purchase_license_stub);
  }
}
