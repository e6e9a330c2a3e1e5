/*
 * Base binding for the delete account preference row, which exposes a SecurityViewModel variable.
 * The inflate overloads without a component use the default DataBindingUtil component. Every
 * inflate overload ends in inflateInternal with the delete account layout, and bind attaches a
 * binding to a view that already exists. The concrete binding supplies setViewModel and the view
 * updates.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.login.auth_devices.R;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class AuthDevicesDeleteAccountPreferenceSwitchBinding extends ViewDataBinding {
  /**
   * Bindable gives this property the BR.viewModel id, which a concrete binding uses when it
   * notifies of a change.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  protected AuthDevicesDeleteAccountPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthDevicesDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_delete_account_preference_switch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthDevicesDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_delete_account_preference_switch, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the delete account layout; bind looks up the binding for that
   * layout.
   */
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthDevicesDeleteAccountPreferenceSwitchBinding)bind(component, view, R.layout.auth_devices_delete_account_preference_switch);
  }
}
