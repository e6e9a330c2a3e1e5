/*
 * Declares the typed binding for the wrh_item_folder_selection_mark layout. It holds the row's
 * icon, root layout and name views along with two bindable variables, the list view state and the
 * warehouse item. Static inflate and bind methods create this binding from a LayoutInflater or
 * attach it to an existing view. A subclass implements the two setters, which store the values and
 * schedule a rebind.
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

public abstract class WrhItemFolderSelectionMarkBinding extends ViewDataBinding {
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
   * The three views are passed in already found in the inflated tree. The count tells the base
   * class how many observables the subclass will register.
   */
  public WrhItemFolderSelectionMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView icon, ConstraintLayout layout,
      FilterSearchTextView name) {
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
  public static WrhItemFolderSelectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhItemFolderSelectionMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemFolderSelectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the selection-mark layout into root, attaching only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<WrhItemFolderSelectionMarkBinding>inflateInternal(inflater, R.layout.wrh_item_folder_selection_mark, root, attachToRoot, component);
  }

  @Deprecated
  public static WrhItemFolderSelectionMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from the selection-mark layout.
    return (WrhItemFolderSelectionMarkBinding)bind(component, view, R.layout.wrh_item_folder_selection_mark);
  }

  @Deprecated
  @NonNull
  public static WrhItemFolderSelectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the root view.
    return ViewDataBinding.<WrhItemFolderSelectionMarkBinding>inflateInternal(inflater, R.layout.wrh_item_folder_selection_mark, null, false, component);
  }

  public static WrhItemFolderSelectionMarkBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
