/*
 * Sets the viewModel field of a SettingsHostFragment from a Provider of SettingsViewModel.
 * injectMembers fetches one value per call and writes it through injectViewModel, which assigns
 * the field directly instead of calling a setter, so this class compiles only while that field is
 * visible from this package.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostFragment_MembersInjector implements MembersInjector<SettingsHostFragment> {
  public final Provider<SettingsViewModel> viewModelProvider;

  public SettingsHostFragment_MembersInjector(Provider<SettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsHostFragment> create(
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsHostFragment_MembersInjector(viewModelProvider);
  }

  @InjectedFieldSignature("ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsHostFragment.viewModel")
  public static void injectViewModel(SettingsHostFragment instance, SettingsViewModel viewModel) {
    // No null check is made, so a null viewModel is stored as is.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(SettingsHostFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
