/*
 * Outer binding for the account-type selection fragment layout. It holds the included fields
 * binding as authContent and keeps its own nullable bindable AccountTypeSelectionViewModel in
 * mViewModel. The static inflate builds the binding from
 * R.layout.auth_registration_account_type_selection_fragment with no parent. The concrete
 * setViewModel stores the view model, and a later rebind passes it down to authContent.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.R;

public abstract class AuthRegistrationAccountTypeSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AuthRegistrationAccountTypeSelectionFieldsBinding authContent;

  @Bindable
  protected ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel mViewModel;

  protected AuthRegistrationAccountTypeSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthRegistrationAccountTypeSelectionFieldsBinding authContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authContent = authContent;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthRegistrationAccountTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<AuthRegistrationAccountTypeSelectionFragmentBinding>inflateInternal(inflater, R.layout.auth_registration_account_type_selection_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}
