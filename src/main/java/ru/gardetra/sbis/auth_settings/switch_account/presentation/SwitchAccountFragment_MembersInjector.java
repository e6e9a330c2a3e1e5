/*
 * Fills the viewModel field of a SwitchAccountFragment with a SwitchAccountViewModel.
 * injectMembers fetches one view model from the provider and delegates to the static
 * injectViewModel, which DaggerSwitchAccountComponent calls directly.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SwitchAccountFragment_MembersInjector implements MembersInjector<SwitchAccountFragment> {
  public final Provider<SwitchAccountViewModel> viewModelProvider;

  public SwitchAccountFragment_MembersInjector(
      Provider<SwitchAccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SwitchAccountFragment> create(
      Provider<SwitchAccountViewModel> viewModelProvider) {
    return new SwitchAccountFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SwitchAccountFragment instance) {
    // The provider is read once for each fragment injected.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment.viewModel")
  public static void injectViewModel(SwitchAccountFragment instance,
      SwitchAccountViewModel viewModel) {
    // A direct field write, so SwitchAccountFragment.viewModel must be visible within this
    // package; the annotation string above names that field and must change with it.
    instance.viewModel = viewModel;
  }
}
