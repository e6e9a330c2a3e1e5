/*
 * Declares the binding for the session-list title layout, holding its single title TextView and
 * the SessionTitleVm variable, and leaves setViewModel to a subclass. Every inflate and bind
 * overload fills in the default DataBindingComponent when none is given and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.auth_security_list_title, which ties the
 * returned object to that layout.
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

import ru.gardetra.sbis.login.auth_security_list.R;
import ru.gardetra.sbis.login.auth_security_list.ui.data.SessionTitleVm;

public abstract class AuthSecurityListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView authDevicesListTitle;

  /**
   * Public, and written directly by the subclass's setViewModel; getViewModel returns whatever was
   * last set, or null before any set.
   */
  @Bindable
  public SessionTitleVm mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the TextView arrives
   * already looked up.
   */
  public AuthSecurityListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authDevicesListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesListTitle = authDevicesListTitle;
  }

  public abstract void setViewModel(@Nullable SessionTitleVm viewModel);

  @Nullable
  public SessionTitleVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated with root null and attachToRoot false and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the component as a plain Object and inflates without a parent.
    return ViewDataBinding.<AuthSecurityListTitleBinding>inflateInternal(inflater, R.layout.auth_security_list_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<AuthSecurityListTitleBinding>inflateInternal(inflater, R.layout.auth_security_list_title, root, attachToRoot, component);
  }

  public static AuthSecurityListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSecurityListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (AuthSecurityListTitleBinding)bind(component, view, R.layout.auth_security_list_title);
  }
}
