/*
 * Declares the binding type for the text field layout. It exposes the TextInputView and the
 * TextFieldVM variable, while a subclass supplies setViewModel. The static factories inflate or
 * bind R.layout.edoaddfields_text_field. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM;

public abstract class EdoaddfieldsTextFieldBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextInputView edoaddfieldsTextInput;

  /**
   * Holds the last item given to setViewModel. getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  public TextFieldVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observed field slots a subclass will register.
   */
  public EdoaddfieldsTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputView edoaddfieldsTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsTextInput = edoaddfieldsTextInput;
  }

  public abstract void setViewModel(@Nullable TextFieldVM viewModel);

  @Nullable
  public TextFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the caller
    // must add the root view itself.
    return ViewDataBinding.<EdoaddfieldsTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_text_field, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<EdoaddfieldsTextFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_text_field, root, attachToRoot, _bindingComponent);
  }

  public static EdoaddfieldsTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsTextFieldBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes that the binding created for this layout id is an
    // EdoaddfieldsTextFieldBinding.
    return (EdoaddfieldsTextFieldBinding)bind(_bindingComponent, view, R.layout.edoaddfields_text_field);
  }
}
