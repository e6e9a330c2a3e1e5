/*
 * Declares the binding for the phone-field layout, which pairs one TextInputView with a
 * PhoneFieldVM. A concrete subclass supplies setViewModel and the rebinding logic. The inflate
 * overloads without a component pass DataBindingUtil's default component and end in the two
 * overloads that call inflateInternal with the edoaddfields_phone_field layout. bind does the same
 * for a view that has already been inflated.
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
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.PhoneFieldVM;

public abstract class EdoaddfieldsPhoneFieldBinding extends ViewDataBinding {
  /**
   * The phone input taken from the layout and passed in by the subclass constructor. It is final,
   * so the same view serves the binding for its whole life.
   */
  @NonNull
  public final TextInputView edoaddfieldsPhoneInput;

  /**
   * The current view model, returned by getViewModel and read by the subclass when it rebinds. It
   * starts as null.
   */
  @Bindable
  public PhoneFieldVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   */
  public EdoaddfieldsPhoneFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputView edoaddfieldsPhoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsPhoneInput = edoaddfieldsPhoneInput;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and clears what the
   * views show.
   */
  public abstract void setViewModel(@Nullable PhoneFieldVM viewModel);

  @Nullable
  public PhoneFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edoaddfields_phone_field and returns it as this type. attachToRoot decides whether
    // the new view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<EdoaddfieldsPhoneFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_phone_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsPhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is inflated on its own for the caller to place.
    return ViewDataBinding.<EdoaddfieldsPhoneFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_phone_field, null, false, component);
  }

  public static EdoaddfieldsPhoneFieldBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsPhoneFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (EdoaddfieldsPhoneFieldBinding)bind(component, view, R.layout.edoaddfields_phone_field);
  }
}
