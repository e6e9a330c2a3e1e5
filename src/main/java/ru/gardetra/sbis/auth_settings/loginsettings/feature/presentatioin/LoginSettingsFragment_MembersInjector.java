/*
 * Writes the login settings view model into a LoginSettingsFragment's field. injectMembers takes
 * one view model from the provider per call and hands it to the static injectViewModel, which can
 * also be used alone when a view model is already at hand.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;

@DaggerGenerated
public final class LoginSettingsFragment_MembersInjector implements MembersInjector<LoginSettingsFragment> {
  public final Provider<LoginSettingsViewModel> viewModelProvider;

  public LoginSettingsFragment_MembersInjector(Provider<LoginSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginSettingsFragment> create(
      Provider<LoginSettingsViewModel> viewModelProvider) {
    return new LoginSettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LoginSettingsFragment instance) {
    // The provider is called once per injection, so two injected fragments each get whatever the
    // provider returns for their own call.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment.viewModel")
  public static void injectViewModel(LoginSettingsFragment instance,
      LoginSettingsViewModel viewModel) {
    // A plain field write. The lateinit property exposes its backing field, which is what makes
    // this assignment possible from Java.
    instance.viewModel = viewModel;
  }
}
