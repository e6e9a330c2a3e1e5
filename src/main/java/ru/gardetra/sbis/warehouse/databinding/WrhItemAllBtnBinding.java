/*
 * Declares the data-binding holder for the wrh_item_all_btn layout: a ConstraintLayout with an
 * icon TextView and a name TextView, plus a bindable WarehousesViewState. setViewState is left to
 * the subclass, which records the value and triggers a rebind, while getViewState simply returns
 * the stored field. The static inflate and bind overloads all resolve to this layout id through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

import ru.gardetra.sbis.warehouse.R;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

public abstract class WrhItemAllBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconCurrent;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView name;

  /**
   * Stored by the subclass's setViewState, then read back by getViewState and by executeBindings
   * to decide the icon's visibility.
   */
  @Bindable
  public WarehousesViewState mViewState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * Impl passes 1, for the view state's map.
   */
  public WrhItemAllBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconCurrent, ConstraintLayout layout_2, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCurrent = iconCurrent;
    this.layout_2 = layout_2;
    this.name = name;
  }

  /**
   * The implementation stores the value in mViewState and requests a rebind; null is accepted, and
   * the icon logic then treats the map as empty.
   */
  public abstract void setViewState(@Nullable WarehousesViewState viewState);

  @Nullable
  public WarehousesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WrhItemAllBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemAllBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root, not attached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WrhItemAllBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhItemAllBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches the binding type registered for wrh_item_all_btn.
    return (WrhItemAllBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wrh_item_all_btn, root,
        attachToRoot, component);
  }

  public static WrhItemAllBtnBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhItemAllBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrhItemAllBtnBinding)bind(component, view, R.layout.wrh_item_all_btn);
  }
}
