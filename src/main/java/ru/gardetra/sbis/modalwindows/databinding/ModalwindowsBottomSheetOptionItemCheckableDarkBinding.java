/*
 * Abstract binding of the dark checkable option row, matching the light one except that it uses
 * layout modalwindows_bottom_sheet_option_item_checkable_dark. It keeps the checkbox and title
 * TextViews and the bound CheckableBottomSheetOption, and a subclass supplies setCheckableOption.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads go through
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * given.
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
 * Биндинг пункта отмечаемой опции шторки в тёмной теме: название и галочка.
 */
public abstract class ModalwindowsBottomSheetOptionItemCheckableDarkBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings shows it when the option is checked and hides it otherwise.
   */
  @NonNull
  public final TextView modalwindowsCheckbox;

  @NonNull
  public final TextView modalwindowsMenuItemText;

  @Bindable
  protected CheckableBottomSheetOption mCheckableOption;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ModalwindowsBottomSheetOptionItemCheckableDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView modalwindowsCheckbox, TextView modalwindowsMenuItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modalwindowsCheckbox = modalwindowsCheckbox;
    this.modalwindowsMenuItemText = modalwindowsMenuItemText;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setCheckableOption(@Nullable CheckableBottomSheetOption CheckableOption);

  @Nullable
  public CheckableBottomSheetOption getCheckableOption() {
    return mCheckableOption;
  }

  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalwindowsBottomSheetOptionItemCheckableDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalwindowsBottomSheetOptionItemCheckableDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a root view with no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ModalwindowsBottomSheetOptionItemCheckableDarkBinding>inflateInternal(inflater, R.layout.modalwindows_bottom_sheet_option_item_checkable_dark, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ModalwindowsBottomSheetOptionItemCheckableDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModalwindowsBottomSheetOptionItemCheckableDarkBinding>inflateInternal(inflater, R.layout.modalwindows_bottom_sheet_option_item_checkable_dark, root, attachToRoot, component);
  }

  /**
   * The view must come from the dark checkable layout; that layout id is what ViewDataBinding.bind
   * receives.
   */
  public static ModalwindowsBottomSheetOptionItemCheckableDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalwindowsBottomSheetOptionItemCheckableDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModalwindowsBottomSheetOptionItemCheckableDarkBinding)ViewDataBinding.bind(component, view, R.layout.modalwindows_bottom_sheet_option_item_checkable_dark);
  }
}
