/*
 * Declares the binding for the row that sums up all of a document's discounts: three text views
 * for the arrow button, name and sum, plus the bindable DocDiscountAllVm. The abstract
 * setViewModel is implemented by the concrete binding. The static inflate and bind helpers create
 * or attach a binding for the wrhdoc_item_doc_discount_all layout, and the shorter overloads pass
 * DataBindingUtil's default component.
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
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountAllVm;

/**
 * Биндинг строки всех скидок документа.
 */
public abstract class WrhdocItemDocDiscountAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocBtnArrow;

  @NonNull
  public final TextView wrhdocName;

  @NonNull
  public final TextView wrhdocSum;

  /**
   * Null until setViewModel is called; getViewModel returns it as it stands.
   */
  @Bindable
  public DocDiscountAllVm mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and tells it how many local fields the binding
   * observes.
   */
  public WrhdocItemDocDiscountAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocBtnArrow, TextView wrhdocName, TextView wrhdocSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBtnArrow = wrhdocBtnArrow;
    this.wrhdocName = wrhdocName;
    this.wrhdocSum = wrhdocSum;
  }

  public abstract void setViewModel(@Nullable DocDiscountAllVm viewModel);

  @Nullable
  public DocDiscountAllVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocDiscountAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocDiscountAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocDiscountAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and without attaching, so layout parameters from a parent are not
      // applied.
      return ViewDataBinding.<WrhdocItemDocDiscountAllBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_discount_all, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocDiscountAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.wrhdoc_item_doc_discount_all, root, attachToRoot, component);
  }

  public static WrhdocItemDocDiscountAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocDiscountAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's binding being the one created for this layout id.
    return (WrhdocItemDocDiscountAllBinding)ViewDataBinding.bind(component, view, R.layout.wrhdoc_item_doc_discount_all);
  }
}
