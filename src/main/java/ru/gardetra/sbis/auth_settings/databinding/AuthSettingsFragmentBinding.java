/*
 * The base binding type for the `auth_settings_fragment` layout. It exposes the contact
 * `RecyclerView` and the login type button taken from that layout, and holds the bindable
 * `LoginSettingsViewModel`. `inflate` and `bind` use `DataBindingUtil`'s default component.
 * `AuthSettingsFragmentBindingImpl` supplies `setViewModel` and the update logic.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;

public abstract class AuthSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView authContactList;

  @NonNull
  public final android.widget.TextView authTypeButton;

  @Bindable
  protected ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel mViewModel;

  /**
   * `_localFieldCount` counts the watched observables; the subclass passes 2.
   */
  protected AuthSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView authContactList, android.widget.TextView authTypeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authContactList = authContactList;
    this.authTypeButton = authTypeButton;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` and `attachToRoot` behave as they do for `LayoutInflater.inflate`.
    return ViewDataBinding.<AuthSettingsFragmentBinding>inflateInternal(inflater, R.layout.auth_settings_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<AuthSettingsFragmentBinding>inflateInternal(inflater, R.layout.auth_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuthSettingsFragmentBinding bind(@NonNull View view) {
    // The cast assumes `view` is the root of this layout.
    return (AuthSettingsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_settings_fragment);
  }
}
