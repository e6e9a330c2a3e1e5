/*
 * Declares the typed binding for the wrh_item_folder_default layout. It exposes the row's icon,
 * root layout and name views plus two bindable variables, and its static inflate and bind methods
 * create a binding for that layout or attach one to an existing view. Setting the variables is
 * left to a subclass, which records them and schedules a rebind.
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

public abstract class WrhItemFolderDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FilterSearchTextView name;

  @Bindable
  public WarehousesViewState mViewState;

  @Bindable
  public WarehouseData mViewModel;

  /**
   * The views arrive already located from the inflated tree. _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  public WrhItemFolderDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icon, ConstraintLayout layout, FilterSearchTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.name = name;
  }

  public abstract void setViewState(@Nullable WarehousesViewState viewState);

  @Nullable
  public WarehousesViewState getViewState() {
    return mViewState;
  }

  public abstract void setViewModel(@Nullable WarehouseData viewModel);

  @Nullable
  public WarehouseData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhItemFolderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhItemFolderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemFolderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the folder layout, attaches it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<WrhItemFolderDefaultBinding>inflateInternal(inflater, R.layout.wrh_item_folder_default, root, attachToRoot, component);
  }

  @Deprecated
  public static WrhItemFolderDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the folder layout.
    return (WrhItemFolderDefaultBinding)bind(component, view, R.layout.wrh_item_folder_default);
  }

  @Deprecated
  @NonNull
  public static WrhItemFolderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<WrhItemFolderDefaultBinding>inflateInternal(inflater, R.layout.wrh_item_folder_default, null, false, component);
  }

  public static WrhItemFolderDefaultBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
