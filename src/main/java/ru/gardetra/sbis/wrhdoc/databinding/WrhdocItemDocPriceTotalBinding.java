/*
 * Binds the wrhdoc_item_doc_price_total layout, holding its name and sum text views and the
 * DocPriceTotalVm they show. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, optionally inside a parent. The bind overloads wrap a view that
 * was already inflated from it, and variants without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel, and getViewModel
 * hands back whatever it kept in mViewModel.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocPriceTotalVm;

public abstract class WrhdocItemDocPriceTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocName;

  @NonNull
  public final TextView wrhdocSum;

  @Bindable
  public DocPriceTotalVm mViewModel;

  public WrhdocItemDocPriceTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocName, TextView wrhdocSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocName = wrhdocName;
    this.wrhdocSum = wrhdocSum;
  }

  public abstract void setViewModel(@Nullable DocPriceTotalVm viewModel);

  @Nullable
  public DocPriceTotalVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocPriceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocPriceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocPriceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WrhdocItemDocPriceTotalBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_price_total, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocPriceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WrhdocItemDocPriceTotalBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_price_total, null, false, bindingComponent);
  }

  public static WrhdocItemDocPriceTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocPriceTotalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from wrhdoc_item_doc_price_total, whose id
    // ViewDataBinding.bind uses to pick the binding class.
    return (WrhdocItemDocPriceTotalBinding)bind(bindingComponent, view, R.layout.wrhdoc_item_doc_price_total);
  }
}
