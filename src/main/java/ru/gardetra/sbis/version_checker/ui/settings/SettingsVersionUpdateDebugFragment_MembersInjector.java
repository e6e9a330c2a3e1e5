/*
 * Sets the view-model factory field on a SettingsVersionUpdateDebugFragment handed in from
 * outside. injectMembers pulls a fresh value from the stored provider each time it runs, while the
 * static helper does the bare field write and can be called directly with a ready factory.
 */
package ru.gardetra.sbis.version_checker.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.ui.settings.viewmodel.SettingsVersionUpdateDebugVmFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsVersionUpdateDebugFragment_MembersInjector implements MembersInjector<SettingsVersionUpdateDebugFragment> {
  // The provider is asked once per injectMembers call, so whether fragments share one factory
  // depends on how the provider is bound.
  public final Provider<SettingsVersionUpdateDebugVmFactory> viewModelFactoryProvider;

  public SettingsVersionUpdateDebugFragment_MembersInjector(
      Provider<SettingsVersionUpdateDebugVmFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsVersionUpdateDebugFragment> create(
      Provider<SettingsVersionUpdateDebugVmFactory> viewModelFactoryProvider) {
    return new SettingsVersionUpdateDebugFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsVersionUpdateDebugFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsVersionUpdateDebugFragment instance,
      SettingsVersionUpdateDebugVmFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
