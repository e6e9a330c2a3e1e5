/*
 * Declares the binding type for the number field layout. It exposes the NumberInputView in that
 * layout and the NumberFieldVM bound to it. The static inflate and bind overloads all resolve to
 * R.layout.edoaddfields_number_field, and those without a component argument use DataBindingUtil's
 * default one. A concrete subclass implements setViewModel and moves view-model state into the
 * view.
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

import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.NumberFieldVM;

public abstract class EdoaddfieldsNumberFieldBinding extends ViewDataBinding {
  /**
   * Resolved by the constructor from the inflated layout, so callers use it directly without a
   * lookup.
   */
  @NonNull
  public final NumberInputView edoaddfieldsNumberInput;

  /**
   * Holds the bound view model for getViewModel. Writing this field directly skips the dirty flag
   * and rebind that setViewModel performs.
   */
  @Bindable
  public NumberFieldVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observed sources to track; the subclass shown
   * passes 4.
   */
  public EdoaddfieldsNumberFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberInputView edoaddfieldsNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsNumberInput = edoaddfieldsNumberInput;
  }

  public abstract void setViewModel(@Nullable NumberFieldVM viewModel);

  @Nullable
  public NumberFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is false, root contributes only layout params and the view is not added to it.
   */
  @NonNull
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params yet.
   */
  @NonNull
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsNumberFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_number_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsNumberFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_number_field, root, attachToRoot, component);
  }

  /**
   * Works only on a view inflated from this layout, since bind looks up the binding by that layout
   * id.
   */
  public static EdoaddfieldsNumberFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsNumberFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdoaddfieldsNumberFieldBinding)bind(component, view, R.layout.edoaddfields_number_field);
  }
}
