/*
 * Declares the typed view holder for the wrh_item_selection_mark layout. It exposes the row's
 * container, name view and selection-mark view, and holds the warehouse data and the list state as
 * bindable variables. Static factories inflate the layout or bind a view that is already inflated.
 * The setters are abstract, so the concrete binding controls how a new value schedules a refresh;
 * the getters return the last value stored.
 */
package ru.gardetra.sbis.warehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class WrhItemSelectionMarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final FilterSearchTextView name;

  @NonNull
  public final View selectionMark;

  @Bindable
  public WarehouseData mViewModel;

  @Bindable
  public WarehousesViewState mViewState;

  /**
   * Receives the views already located by the concrete binding, along with the count of
   * observables it watches, and only stores them.
   */
  public WrhItemSelectionMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout2, FilterSearchTextView name, View selectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout2 = layout2;
    this.name = name;
    this.selectionMark = selectionMark;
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
  public static WrhItemSelectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which inflateInternal passes on to the concrete
   * binding it creates.
   */
  @Deprecated
  @NonNull
  public static WrhItemSelectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhItemSelectionMarkBinding>inflateInternal(inflater, R.layout.wrh_item_selection_mark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static WrhItemSelectionMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemSelectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhItemSelectionMarkBinding>inflateInternal(inflater, R.layout.wrh_item_selection_mark, null, false, component);
  }

  /**
   * Binds a view inflated from wrh_item_selection_mark; the cast relies on that layout having
   * produced the view.
   */
  public static WrhItemSelectionMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhItemSelectionMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrhItemSelectionMarkBinding)bind(component, view, R.layout.wrh_item_selection_mark);
  }
}
