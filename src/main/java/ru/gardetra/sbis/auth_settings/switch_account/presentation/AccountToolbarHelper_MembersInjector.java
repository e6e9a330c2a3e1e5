/*
 * Fills the viewModel field of an AccountToolbarHelper with a SwitchAccountViewModel.
 * injectMembers fetches one view model from the provider and delegates to the static
 * injectViewModel, which DaggerSwitchAccountComponent calls directly.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountToolbarHelper_MembersInjector implements MembersInjector<AccountToolbarHelper> {
  public final Provider<SwitchAccountViewModel> viewModelProvider;

  public AccountToolbarHelper_MembersInjector(
      Provider<SwitchAccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountToolbarHelper> create(
      Provider<SwitchAccountViewModel> viewModelProvider) {
    return new AccountToolbarHelper_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AccountToolbarHelper instance) {
    // One provider lookup per injected instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper.viewModel")
  public static void injectViewModel(AccountToolbarHelper instance,
      SwitchAccountViewModel viewModel) {
    // A direct field write, so AccountToolbarHelper.viewModel must be visible within this package;
    // the annotation above names that exact field, and renaming it means updating the string too.
    instance.viewModel = viewModel;
  }
}
