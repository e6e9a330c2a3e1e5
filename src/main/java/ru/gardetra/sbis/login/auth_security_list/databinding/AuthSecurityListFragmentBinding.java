/*
 * Typed data-binding base for the auth_security_list_fragment layout. It exposes the layout's list
 * component, the finish-all text view and the separator, plus a bindable SecurityListVM. The
 * concrete subclass implements setViewModel and the click wiring. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then hand the layout
 * id to ViewDataBinding so it builds the matching binding.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.login.auth_security_list.R;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM;

public abstract class AuthSecurityListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListComponentView authSecurityList;

  @NonNull
  public final TextView authSecurityListFinishAll;

  @NonNull
  public final View authSecurityListSeparator;

  @Bindable
  public SecurityListVM mViewModel;

  /**
   * Subclasses must pass the views in this parameter order, since each argument is stored into the
   * like-named final field with no checks.
   */
  public AuthSecurityListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListComponentView authSecurityList, TextView authSecurityListFinishAll,
      View authSecurityListSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSecurityList = authSecurityList;
    this.authSecurityListFinishAll = authSecurityListFinishAll;
    this.authSecurityListSeparator = authSecurityListSeparator;
  }

  public abstract void setViewModel(@Nullable SecurityListVM viewModel);

  @Nullable
  public SecurityListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSecurityListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSecurityListFragmentBinding>inflateInternal(inflater, R.layout.auth_security_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<AuthSecurityListFragmentBinding>inflateInternal(inflater, R.layout.auth_security_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from auth_security_list_fragment, whose layout id is passed
    // so that the library builds this binding type.
    return (AuthSecurityListFragmentBinding)bind(component, view, R.layout.auth_security_list_fragment);
  }
}
