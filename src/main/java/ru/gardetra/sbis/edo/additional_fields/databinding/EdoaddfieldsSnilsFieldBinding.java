/*
 * Declares the binding type for the SNILS field layout. It exposes the MaskInputView and the
 * SNILSFieldVM variable, while a subclass supplies setViewModel. The static factories inflate or
 * bind R.layout.edoaddfields_snils_field. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

import ru.gardetra.sbis.design.view.input.mask.MaskInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SNILSFieldVM;

public abstract class EdoaddfieldsSnilsFieldBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaskInputView edoaddfieldsSnilsInput;

  /**
   * Holds the last item given to setViewModel. getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  public SNILSFieldVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observed field slots a subclass will register.
   */
  public EdoaddfieldsSnilsFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskInputView edoaddfieldsSnilsInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsSnilsInput = edoaddfieldsSnilsInput;
  }

  public abstract void setViewModel(@Nullable SNILSFieldVM viewModel);

  @Nullable
  public SNILSFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the caller
    // must add the root view itself.
    return ViewDataBinding.<EdoaddfieldsSnilsFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_snils_field, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSnilsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<EdoaddfieldsSnilsFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_snils_field, root, attachToRoot, _bindingComponent);
  }

  public static EdoaddfieldsSnilsFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsSnilsFieldBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes that the binding created for this layout id is an
    // EdoaddfieldsSnilsFieldBinding.
    return (EdoaddfieldsSnilsFieldBinding)bind(_bindingComponent, view, R.layout.edoaddfields_snils_field);
  }
}
