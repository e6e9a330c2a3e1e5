/*
 * Declares the binding for a single discount row of a document: text views for the remove button,
 * the name and the sum, plus the bindable DocDiscountVm. The concrete binding implements
 * setViewModel. The static inflate and bind helpers work with the wrhdoc_item_doc_discount layout,
 * and the overloads without a component pass DataBindingUtil's default one.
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
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountVm;

/**
 * Биндинг строки скидки документа.
 */
public abstract class WrhdocItemDocDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocBtnRemove;

  @NonNull
  public final TextView wrhdocName;

  @NonNull
  public final TextView wrhdocSum;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public DocDiscountVm mViewModel;

  /**
   * The three views are stored as given, and the local field count goes to ViewDataBinding.
   */
  public WrhdocItemDocDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocBtnRemove, TextView wrhdocName, TextView wrhdocSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBtnRemove = wrhdocBtnRemove;
    this.wrhdocName = wrhdocName;
    this.wrhdocSum = wrhdocSum;
  }

  public abstract void setViewModel(@Nullable DocDiscountVm viewModel);

  @Nullable
  public DocDiscountVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and without attaching, so parent layout parameters are not
      // applied.
      return ViewDataBinding.<WrhdocItemDocDiscountBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_discount, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.wrhdoc_item_doc_discount, root, attachToRoot, component);
  }

  public static WrhdocItemDocDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for this layout id.
    return (WrhdocItemDocDiscountBinding)ViewDataBinding.bind(component, view, R.layout.wrhdoc_item_doc_discount);
  }
}
