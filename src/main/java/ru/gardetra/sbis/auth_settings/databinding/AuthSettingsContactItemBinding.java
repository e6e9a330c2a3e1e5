/*
 * The base binding type for the `auth_settings_contact_item` layout. It holds the three views
 * taken from that layout (confirm button, confirm icon and contact label) and the bindable
 * `LoginSettingsContactItem` view model. The static `inflate` and `bind` methods go through
 * `ViewDataBinding` with `DataBindingUtil`'s default component. A concrete subclass such as
 * `AuthSettingsContactItemBindingImpl` supplies `setViewModel` and the update logic.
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

public abstract class AuthSettingsContactItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View authConfirmButton;

  @NonNull
  public final android.view.View authConfirmIcon;

  @NonNull
  public final android.widget.TextView authContactLabel;

  @Bindable
  protected ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem mViewModel;

  /**
   * `_localFieldCount` is the number of observable slots the binding listens to; the subclass
   * passes 3.
   */
  protected AuthSettingsContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View authConfirmButton, android.view.View authConfirmIcon, android.widget.TextView authContactLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authConfirmButton = authConfirmButton;
    this.authConfirmIcon = authConfirmIcon;
    this.authContactLabel = authContactLabel;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem viewModel);

  /**
   * Returns the last model stored by `setViewModel`, or null if none has been stored yet.
   */
  @Nullable
  public ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` and `attachToRoot` behave as they do for `LayoutInflater.inflate`.
    return ViewDataBinding.<AuthSettingsContactItemBinding>inflateInternal(inflater, R.layout.auth_settings_contact_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to anything.
    return ViewDataBinding.<AuthSettingsContactItemBinding>inflateInternal(inflater, R.layout.auth_settings_contact_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuthSettingsContactItemBinding bind(@NonNull View view) {
    // The cast assumes `view` is the root of this layout.
    return (AuthSettingsContactItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_settings_contact_item);
  }
}
