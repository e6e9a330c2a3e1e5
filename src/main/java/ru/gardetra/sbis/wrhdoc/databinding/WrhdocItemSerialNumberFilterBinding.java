/*
 * Declares the binding for a row in the serial number filter list. It exposes the counter and name
 * texts, a selection mark view, the constraint root and a guideline. It also holds two bindable
 * inputs, a SerialNumberFilterOption and a selection flag. A subclass implements the two setters
 * and decides how the inputs reach the views. Callers inflate or bind the row, then set both
 * variables.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption;

public abstract class WrhdocItemSerialNumberFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocCounter;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final ConstraintLayout wrhdocLayout;

  @NonNull
  public final TextView wrhdocName;

  @NonNull
  public final View wrhdocSelectionMark;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers through getIsSelected
   * must handle the null case.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public SerialNumberFilterOption mViewModel;

  public WrhdocItemSerialNumberFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocCounter, Guideline wrhdocGuideline,
      ConstraintLayout wrhdocLayout, TextView wrhdocName, View wrhdocSelectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCounter = wrhdocCounter;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocName = wrhdocName;
    this.wrhdocSelectionMark = wrhdocSelectionMark;
  }

  /**
   * Left to the subclass, which stores the value; getIsSelected only reads what was stored.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Like setIsSelected, implemented by the subclass; getViewModel returns whatever that setter
   * last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable SerialNumberFilterOption viewModel);

  @Nullable
  public SerialNumberFilterOption getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here with the filter row layout id and the chosen binding
    // component.
    return ViewDataBinding.<WrhdocItemSerialNumberFilterBinding>inflateInternal(inflater, R.layout.wrhdoc_item_serial_number_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemSerialNumberFilterBinding>inflateInternal(inflater, R.layout.wrhdoc_item_serial_number_filter, null, false, component);
  }

  public static WrhdocItemSerialNumberFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemSerialNumberFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from the filter row layout rather than creating a new
    // hierarchy.
    return (WrhdocItemSerialNumberFilterBinding)bind(component, view, R.layout.wrhdoc_item_serial_number_filter);
  }
}
