/*
 * Gives typed access to the contractor list item layout and its bound ContractorItemData model.
 * The short factories add the default binding component and pass the call to the overloads that
 * name the esigns_contractor_item resource. The subclass decides when and how a model that has
 * been set is copied into the views.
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

/**
 * Binding for the layout esigns_contractor_item.
 */
public abstract class EsignsContractorItemBinding extends ViewDataBinding {
  /**
   * Bindable, so observers can be told when it changes. Subclasses write it and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected ru.gardetra.sbis.e_signatures.list.presentation.item_data.ContractorItemData mViewModel;

  protected EsignsContractorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the model, null included, and ask for a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.list.presentation.item_data.ContractorItemData viewModel);

  @Nullable
  public ru.gardetra.sbis.e_signatures.list.presentation.item_data.ContractorItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EsignsContractorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the new view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsignsContractorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EsignsContractorItemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsignsContractorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads meet here, and inflateInternal yields the binding that matches
    // esigns_contractor_item.
    return ViewDataBinding.<EsignsContractorItemBinding>inflateInternal(inflater, R.layout.esigns_contractor_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsignsContractorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EsignsContractorItemBinding>inflateInternal(inflater, R.layout.esigns_contractor_item, null, false, component);
  }

  @Deprecated
  public static EsignsContractorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from esigns_contractor_item, because bind resolves the
    // binding by that layout id.
    return (EsignsContractorItemBinding)bind(component, view, R.layout.esigns_contractor_item);
  }
}
