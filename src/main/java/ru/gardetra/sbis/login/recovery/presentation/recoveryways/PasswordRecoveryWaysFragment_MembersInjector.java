/*
 * Fills the viewModel field of a PasswordRecoveryWaysFragment. injectMembers obtains one view
 * model from viewModelProvider per call and hands it to the static injectViewModel.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoveryways;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryWaysFragment_MembersInjector implements MembersInjector<PasswordRecoveryWaysFragment> {
  // When this provider goes through the module, the same fragment gets back the view model kept in
  // its store.
  public final Provider<PasswordRecoveryWaysViewModel> viewModelProvider;

  public PasswordRecoveryWaysFragment_MembersInjector(Provider<PasswordRecoveryWaysViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PasswordRecoveryWaysFragment> create(Provider<PasswordRecoveryWaysViewModel> viewModelProvider) {
    return new PasswordRecoveryWaysFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryWaysFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment.viewModel")
  public static void injectViewModel(PasswordRecoveryWaysFragment instance, PasswordRecoveryWaysViewModel viewModel) {
    // The assignment replaces any earlier value, so injecting twice leaves the fragment holding
    // whatever the provider returned last.
    instance.viewModel = viewModel;
  }
}
