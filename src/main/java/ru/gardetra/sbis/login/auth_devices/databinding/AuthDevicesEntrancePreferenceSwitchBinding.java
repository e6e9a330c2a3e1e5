/*
 * Declares the typed binding for the auth_devices_entrance_preference_switch layout: it exposes
 * the extra-name TextView and holds the SecurityViewModel that the concrete subclass reads in its
 * bindings. Every static inflate overload ends in inflateInternal with that layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component. bind wraps a
 * view already inflated from the same layout. Callers set the view model through setViewModel and
 * read it back with getViewModel.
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

public abstract class AuthDevicesEntrancePreferenceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView authDevicesExtraName;

  @Bindable
  protected SecurityViewModel mViewModel;

  protected AuthDevicesEntrancePreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authDevicesExtraName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesExtraName = authDevicesExtraName;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the binding adapters registered app-wide are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AuthDevicesEntrancePreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_entrance_preference_switch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthDevicesEntrancePreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_entrance_preference_switch, root, attachToRoot, component);
  }

  public static AuthDevicesEntrancePreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesEntrancePreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, so the cast matches that
    // id.
    return (AuthDevicesEntrancePreferenceSwitchBinding)bind(component, view, R.layout.auth_devices_entrance_preference_switch);
  }
}
