/*
 * Declares the data-binding holder for the wrh_item_check layout: a ConstraintLayout holding an
 * icon TextView and a FilterSearchTextView for the name. It also carries two bindable values, a
 * WarehouseData item and the WarehousesViewState. The abstract setters leave storage and rebinding
 * to the concrete subclass, while the getters return the stored fields. Every inflate and bind
 * overload resolves to this layout id through ViewDataBinding, supplying DataBindingUtil's default
 * component when none is passed.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData;
import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.warehouse.R;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

public abstract class WrhItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconCurrent;

  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * Typed as FilterSearchTextView rather than a plain TextView, so callers can use that class's
   * own methods on the name view.
   */
  @NonNull
  public final FilterSearchTextView name;

  /**
   * The row's item, written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  public WarehouseData mViewModel;

  /**
   * A second bindable input, set through setViewState independently of mViewModel, so either may
   * be null while the other is set.
   */
  @Bindable
  public WarehousesViewState mViewState;

  /**
   * The concrete subclass supplies the three mapped views and its observable field count.
   */
  public WrhItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconCurrent, ConstraintLayout layout_2, FilterSearchTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCurrent = iconCurrent;
    this.layout_2 = layout_2;
    this.name = name;
  }

  /**
   * Abstract, so the subclass decides how storing the item marks the binding dirty and schedules a
   * rebind.
   */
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

  @NonNull
  public static WrhItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached tree: null root and no attach.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WrhItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches the binding registered for wrh_item_check.
    return (WrhItemCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrh_item_check, root,
        attachToRoot, component);
  }

  public static WrhItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a wrh_item_check layout, since the result is cast to
    // this type.
    return (WrhItemCheckBinding)bind(component, view, R.layout.wrh_item_check);
  }
}
