/*
 * Declares the binding for a price list selection row. It holds a FilterSearchTextView for the
 * name, a TextView for the selection mark and two bindable variables: a DiscountInfo held in
 * mViewModel and a PriceListSelectionViewState held in mViewState. Both setters are left to the
 * subclass, and the getters return the last value set, possibly null. The inflate and bind
 * overloads all resolve R.layout.wrhdoc_item_pricelist_selection, and those without a component
 * argument use the default one.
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

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionViewState;

public abstract class WrhdocItemPricelistSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FilterSearchTextView wrhdocName;

  @NonNull
  public final TextView wrhdocSelectionMark;

  @Bindable
  public DiscountInfo mViewModel;

  @Bindable
  public PriceListSelectionViewState mViewState;

  /**
   * Stores the two views the subclass resolves from the layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public WrhdocItemPricelistSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterSearchTextView wrhdocName, TextView wrhdocSelectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocName = wrhdocName;
    this.wrhdocSelectionMark = wrhdocSelectionMark;
  }

  public abstract void setViewModel(@Nullable DiscountInfo viewModel);

  @Nullable
  public DiscountInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable PriceListSelectionViewState viewState);

  @Nullable
  public PriceListSelectionViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WrhdocItemPricelistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemPricelistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemPricelistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, the same as inflate(inflater).
    return ViewDataBinding.<WrhdocItemPricelistSelectionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_pricelist_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemPricelistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemPricelistSelectionBinding>inflateInternal(inflater, R.layout.wrhdoc_item_pricelist_selection, root, attachToRoot, component);
  }

  public static WrhdocItemPricelistSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemPricelistSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (WrhdocItemPricelistSelectionBinding)bind(component, view, R.layout.wrhdoc_item_pricelist_selection);
  }
}
