/*
 * Declares the typed view holder for the wrh_item_multi_selection layout. It exposes the row's
 * checkbox and name view, and keeps the warehouse data and the shared list state as bindable
 * variables. Static factories either inflate the layout or attach to a view that is already
 * inflated. The setters are abstract, so the concrete binding decides how a new value marks views
 * for refresh; the getters only return the last value stored.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData;
import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;
import ru.gardetra.sbis.warehouse.R;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

public abstract class WrhItemMultiSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ToggleCheckbox checkbox;

  @NonNull
  public final FilterSearchTextView clientName;

  @Bindable
  public WarehouseData mViewModel;

  @Bindable
  public WarehousesViewState mViewState;

  /**
   * The local field count is how many observable objects the concrete binding can watch; the views
   * arrive already located, so this constructor only stores them.
   */
  public WrhItemMultiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleCheckbox checkbox, FilterSearchTextView clientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clientName = clientName;
  }

  public abstract void setViewModel(@Nullable WarehouseData viewModel);

  @Nullable
  public WarehouseData getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable WarehousesViewState viewState);

  @Nullable
  public WarehousesViewState getViewState() {
    return mViewState;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static WrhItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which inflateInternal hands on to the concrete
   * binding it creates.
   */
  @Deprecated
  @NonNull
  public static WrhItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhItemMultiSelectionBinding>inflateInternal(inflater, R.layout.wrh_item_multi_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout parameters.
   */
  @NonNull
  public static WrhItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhItemMultiSelectionBinding>inflateInternal(inflater, R.layout.wrh_item_multi_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from wrh_item_multi_selection; the cast at the end relies on
   * that layout having produced the view.
   */
  public static WrhItemMultiSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhItemMultiSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrhItemMultiSelectionBinding)bind(component, view, R.layout.wrh_item_multi_selection);
  }
}
