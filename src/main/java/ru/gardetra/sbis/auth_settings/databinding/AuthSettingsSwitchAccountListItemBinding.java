/*
 * Base binding for one account row in the switch-account list. It holds the name TextView and the
 * AccountItem shown in the row. A subclass stores the item and schedules the rebind.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountItem;

public abstract class AuthSettingsSwitchAccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authUserAccountName;

  /**
   * Written only by the subclass setter. getViewModel returns it unchanged, so it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected AccountItem mViewModel;

  protected AuthSettingsSwitchAccountListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authUserAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authUserAccountName = authUserAccountName;
  }

  /**
   * Callers use this instead of assigning mViewModel, because the implementation also marks the
   * row dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccountItem viewModel);

  @Nullable
  public AccountItem getViewModel() {
    return mViewModel;
  }
}
