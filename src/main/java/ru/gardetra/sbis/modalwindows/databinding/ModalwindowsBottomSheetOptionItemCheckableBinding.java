/*
 * Abstract binding of the light checkable option row. It holds the checkbox and title TextViews
 * and the bound CheckableBottomSheetOption, which a subclass sets through setCheckableOption.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with layout
 * modalwindows_bottom_sheet_option_item_checkable, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.modalwindows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.modalwindows.R;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;

/**
 * Биндинг пункта отмечаемой опции шторки: название и галочка.
 */
public abstract class ModalwindowsBottomSheetOptionItemCheckableBinding extends ViewDataBinding {
  /**
   * Its visibility marks the checked option; as a TextView, it is shown or hidden rather than
   * toggled.
   */
  @NonNull
  public final TextView modalwindowsCheckbox;

  @NonNull
  public final TextView modalwindowsMenuItemText;

  @Bindable
  protected CheckableBottomSheetOption mCheckableOption;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected ModalwindowsBottomSheetOptionItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modalwindowsCheckbox, TextView modalwindowsMenuItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalwindowsCheckbox = modalwindowsCheckbox;
    this.modalwindowsMenuItemText = modalwindowsMenuItemText;
  }

  public abstract void setCheckableOption(@Nullable CheckableBottomSheetOption CheckableOption);

  @Nullable
  public CheckableBottomSheetOption getCheckableOption() {
    return mCheckableOption;
  }

  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root given, the row's root view gets no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<ModalwindowsBottomSheetOptionItemCheckableBinding>inflateInternal(inflater, R.layout.modalwindows_bottom_sheet_option_item_checkable, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ModalwindowsBottomSheetOptionItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModalwindowsBottomSheetOptionItemCheckableBinding>inflateInternal(inflater, R.layout.modalwindows_bottom_sheet_option_item_checkable, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from the checkable row layout; the layout id passed to
   * ViewDataBinding.bind names which binding to create.
   */
  public static ModalwindowsBottomSheetOptionItemCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalwindowsBottomSheetOptionItemCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModalwindowsBottomSheetOptionItemCheckableBinding)ViewDataBinding.bind(component, view, R.layout.modalwindows_bottom_sheet_option_item_checkable);
  }
}
