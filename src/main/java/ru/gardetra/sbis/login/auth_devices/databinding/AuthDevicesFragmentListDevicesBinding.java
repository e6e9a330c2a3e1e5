/*
 * Declares the typed binding for the auth_devices_fragment_list_devices layout. It exposes the
 * FragmentContainerView for the device list and the Toolbar, plus the SecurityViewModel slot that
 * a concrete subclass binds. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id; the short ones fill in DataBindingUtil's default component. bind wraps a view
 * that was already inflated from the layout.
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

public abstract class AuthDevicesFragmentListDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView authDevicesListContainer;

  @NonNull
  public final Toolbar authDevicesSbisToolbar;

  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * Both views arrive already found in the inflated layout and are stored unchanged; the local
   * field count goes straight to the base class.
   */
  protected AuthDevicesFragmentListDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView authDevicesListContainer, Toolbar authDevicesSbisToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesListContainer = authDevicesListContainer;
    this.authDevicesSbisToolbar = authDevicesSbisToolbar;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthDevicesFragmentListDevicesBinding>inflateInternal(inflater, R.layout.auth_devices_fragment_list_devices, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AuthDevicesFragmentListDevicesBinding>inflateInternal(inflater, R.layout.auth_devices_fragment_list_devices, root, attachToRoot, component);
  }

  public static AuthDevicesFragmentListDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesFragmentListDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthDevicesFragmentListDevicesBinding)bind(component, view, R.layout.auth_devices_fragment_list_devices);
  }
}
