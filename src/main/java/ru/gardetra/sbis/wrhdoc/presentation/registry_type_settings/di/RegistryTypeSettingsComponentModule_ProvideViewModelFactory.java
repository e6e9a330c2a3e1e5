/*
 * Supplies the registry type settings view model to Dagger by delegating to
 * RegistryTypeSettingsComponentModule.provideViewModel. It stores the module plus Providers for a
 * ViewModelStoreOwner and a RegistryTypeSettingsViewModelFactory. Its get method resolves both and
 * passes them through the static provideViewModel helper, which checks the result for null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact;

@DaggerGenerated
public final class RegistryTypeSettingsComponentModule_ProvideViewModelFactory implements Factory<RegistryTypeSettingsContact.ViewModel> {
  public final RegistryTypeSettingsComponentModule module;

  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<RegistryTypeSettingsViewModelFactory> viewModelFactoryProvider;

  public RegistryTypeSettingsComponentModule_ProvideViewModelFactory(
      RegistryTypeSettingsComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<RegistryTypeSettingsViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The store owner and the factory are resolved on each call. How they are combined into a view
   * model, and whether an existing one is reused, is decided inside the module method.
   */
  @Override
  public RegistryTypeSettingsContact.ViewModel get() {
    return provideViewModel(module, viewModelStoreOwnerProvider.get(), viewModelFactoryProvider.get());
  }

  public static RegistryTypeSettingsComponentModule_ProvideViewModelFactory create(
      RegistryTypeSettingsComponentModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<RegistryTypeSettingsViewModelFactory> viewModelFactoryProvider) {
    return new RegistryTypeSettingsComponentModule_ProvideViewModelFactory(module, viewModelStoreOwnerProvider, viewModelFactoryProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException rather than a null view model
   * being returned.
   */
  public static RegistryTypeSettingsContact.ViewModel provideViewModel(
      RegistryTypeSettingsComponentModule module, ViewModelStoreOwner viewModelStoreOwner,
      RegistryTypeSettingsViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(viewModelStoreOwner, viewModelFactory));
  }
}
