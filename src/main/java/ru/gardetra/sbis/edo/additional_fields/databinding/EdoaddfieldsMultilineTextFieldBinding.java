/*
 * Declares the binding type for the multiline text field layout. It holds the MultilineInputView
 * found in that layout and the MultilineTextFieldVM currently bound to it. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.edoaddfields_multiline_text_field,
 * and uses DataBindingUtil's default component when the caller gives none. The concrete subclass
 * supplies setViewModel and does the property-to-view updates.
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

import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.MultilineTextFieldVM;

public abstract class EdoaddfieldsMultilineTextFieldBinding extends ViewDataBinding {
  /**
   * The layout's one input view, passed in already resolved by the constructor, so callers reach
   * it without a findViewById lookup.
   */
  @NonNull
  public final MultilineInputView edoaddfieldsMiltilineTextInput;

  /**
   * Backing field for the layout's viewModel variable. getViewModel returns it as is, and
   * assigning it directly, rather than through setViewModel, schedules no rebind.
   */
  @Bindable
  public MultilineTextFieldVM mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed sources; the subclass in this
   * package passes 4.
   */
  public EdoaddfieldsMultilineTextFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineInputView edoaddfieldsMiltilineTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsMiltilineTextInput = edoaddfieldsMiltilineTextInput;
  }

  public abstract void setViewModel(@Nullable MultilineTextFieldVM viewModel);

  @Nullable
  public MultilineTextFieldVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only to build layout params for the inflated view.
   */
  @NonNull
  public static EdoaddfieldsMultilineTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until it is added to
   * one.
   */
  @NonNull
  public static EdoaddfieldsMultilineTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsMultilineTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsMultilineTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_multiline_text_field, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EdoaddfieldsMultilineTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsMultilineTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_multiline_text_field, root, attachToRoot, component);
  }

  /**
   * view must be the root of a view inflated from this layout, because bind resolves the binding
   * by that layout id.
   */
  public static EdoaddfieldsMultilineTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsMultilineTextFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdoaddfieldsMultilineTextFieldBinding)bind(component, view, R.layout.edoaddfields_multiline_text_field);
  }
}
