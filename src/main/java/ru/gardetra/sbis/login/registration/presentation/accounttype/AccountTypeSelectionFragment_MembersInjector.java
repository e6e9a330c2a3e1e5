/*
 * Dagger members injector for AccountTypeSelectionFragment: injectMembers takes one view model
 * from the provider per call and writes it to the fragment's viewModel field through the static
 * injectViewModel, which can also be called directly with a ready value.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountTypeSelectionFragment_MembersInjector implements MembersInjector<AccountTypeSelectionFragment> {
  public final Provider<AccountTypeSelectionViewModel> viewModelProvider;

  public AccountTypeSelectionFragment_MembersInjector(Provider<AccountTypeSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountTypeSelectionFragment> create(Provider<AccountTypeSelectionViewModel> viewModelProvider) {
    return new AccountTypeSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AccountTypeSelectionFragment instance) {
    // Each call asks the provider again, so a repeated injection replaces the field with whatever
    // the provider returns then.
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation records which field this method writes.
  @InjectedFieldSignature("ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment.viewModel")
  public static void injectViewModel(AccountTypeSelectionFragment instance, AccountTypeSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
