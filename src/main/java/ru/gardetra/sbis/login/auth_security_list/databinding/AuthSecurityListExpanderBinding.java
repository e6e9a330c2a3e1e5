/*
 * Typed data-binding base for the auth_security_list_expander layout. It holds the cut button
 * found in that layout and the bindable ExpandVm, while the concrete subclass implements
 * setViewModel and the actual view updates. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding so that the matching binding class is chosen.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisCutButton;
import ru.gardetra.sbis.login.auth_security_list.R;
import ru.gardetra.sbis.login.auth_security_list.ui.data.ExpandVm;

public abstract class AuthSecurityListExpanderBinding extends ViewDataBinding {
  @NonNull
  public final SbisCutButton designDemoCutButtonArrowUp;

  @Bindable
  public ExpandVm mViewModel;

  public AuthSecurityListExpanderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisCutButton designDemoCutButtonArrowUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designDemoCutButtonArrowUp = designDemoCutButtonArrowUp;
  }

  public abstract void setViewModel(@Nullable ExpandVm viewModel);

  @Nullable
  public ExpandVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSecurityListExpanderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout parameters, and the returned
    // binding's root view is not added to it.
    return ViewDataBinding.<AuthSecurityListExpanderBinding>inflateInternal(inflater, R.layout.auth_security_list_expander, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSecurityListExpanderBinding>inflateInternal(inflater, R.layout.auth_security_list_expander, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListExpanderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the library build the binding for auth_security_list_expander;
    // the cast assumes the view comes from that layout.
    return (AuthSecurityListExpanderBinding)bind(component, view, R.layout.auth_security_list_expander);
  }
}
