/*
 * Dagger members injector for LogSettingsFragment. The constructor or create stores a Provider.
 * Each injectMembers call then asks that provider for a LogSettingsViewModel and writes it into
 * the fragment's viewModel field through injectViewModel.
 */
package ru.gardetra.sbis.logging.settings.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;

@DaggerGenerated
public final class LogSettingsFragment_MembersInjector implements MembersInjector<LogSettingsFragment> {
  public final Provider<LogSettingsViewModel> viewModelProvider;

  public LogSettingsFragment_MembersInjector(
      Provider<LogSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LogSettingsFragment> create(
      Provider<LogSettingsViewModel> viewModelProvider) {
    return new LogSettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LogSettingsFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one view model depends on
    // how the provider's binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.logging.settings.view.LogSettingsFragment.viewModel")
  public static void injectViewModel(LogSettingsFragment instance, LogSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
