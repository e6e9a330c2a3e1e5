/*
 * Declares the binding type for the boolean field layout. It holds that layout's
 * ValueSelectionInputView and the BooleanFieldVM shown in it, and offers static inflate and bind
 * entry points. Overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one. Those call inflateInternal with R.layout.edoaddfields_boolean_field, or
 * cast the base bind result for an existing view. Subclasses must implement setViewModel, so
 * mViewModel is written through them and read back by getViewModel.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM;

public abstract class EdoaddfieldsBooleanFieldBinding extends ViewDataBinding {
  @NonNull
  public final ValueSelectionInputView edoaddfieldsBooleanInput;

  @Bindable
  public BooleanFieldVM mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the Impl passes 5.
   */
  public EdoaddfieldsBooleanFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValueSelectionInputView edoaddfieldsBooleanInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsBooleanInput = edoaddfieldsBooleanInput;
  }

  public abstract void setViewModel(@Nullable BooleanFieldVM viewModel);

  @Nullable
  public BooleanFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsBooleanFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_boolean_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsBooleanFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsBooleanFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_boolean_field, null, false, component);
  }

  public static EdoaddfieldsBooleanFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from the boolean field layout.
   */
  @Deprecated
  public static EdoaddfieldsBooleanFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdoaddfieldsBooleanFieldBinding)bind(component, view, R.layout.edoaddfields_boolean_field);
  }
}
