/*
 * Base binding for the account header layout. It exposes the avatar, two text views and the
 * AccountSettingsItemVM being shown, and leaves storing the view model to the subclass that tracks
 * its observables. The subclass writes the view model's title into authSettingsUserAccountSurname
 * and its subtitle into authSettingsUserAccountName, in that crossed order. Static inflate methods
 * build it through the default binding component.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM;
import ru.gardetra.sbis.design.profile.person.PersonImageView;

public abstract class AuthSettingsUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final PersonImageView authSettingsUserAccountAvatar;

  /**
   * Receives the view model's subtitle text and the subtitle visibility.
   */
  @NonNull
  public final TextView authSettingsUserAccountName;

  /**
   * Receives the view model's title text and the title visibility.
   */
  @NonNull
  public final TextView authSettingsUserAccountSurname;

  @Bindable
  protected AccountSettingsItemVM mViewModel;

  protected AuthSettingsUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonImageView authSettingsUserAccountAvatar, TextView authSettingsUserAccountName,
      TextView authSettingsUserAccountSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsUserAccountAvatar = authSettingsUserAccountAvatar;
    this.authSettingsUserAccountName = authSettingsUserAccountName;
    this.authSettingsUserAccountSurname = authSettingsUserAccountSurname;
  }

  /**
   * Use this rather than assigning mViewModel, because the implementation also marks the binding
   * dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccountSettingsItemVM viewModel);

  @Nullable
  public AccountSettingsItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSettingsUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AuthSettingsUserAccountBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.auth_settings_user_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSettingsUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
