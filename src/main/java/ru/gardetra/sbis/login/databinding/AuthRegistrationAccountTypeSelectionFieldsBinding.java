/*
 * Base binding for the account-type selection fields. It exposes two TextViews, authCompanyAccount
 * and authPersonalAccount, and keeps a nullable bindable AccountTypeSelectionViewModel in
 * mViewModel. The concrete subclass receives both views through its constructor, and its
 * setViewModel stores the view model and requests a rebind, after which each TextView gets a click
 * action.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AuthRegistrationAccountTypeSelectionFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextView authCompanyAccount;

  @NonNull
  public final TextView authPersonalAccount;

  @Bindable
  protected ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel mViewModel;

  /**
   * The two TextViews are assigned once and stay final for the binding's life.
   */
  protected AuthRegistrationAccountTypeSelectionFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authCompanyAccount, TextView authPersonalAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCompanyAccount = authCompanyAccount;
    this.authPersonalAccount = authPersonalAccount;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel getViewModel() {
    return mViewModel;
  }
}
