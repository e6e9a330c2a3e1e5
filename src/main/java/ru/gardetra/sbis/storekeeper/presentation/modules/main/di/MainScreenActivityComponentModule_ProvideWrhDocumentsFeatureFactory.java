/*
 * Turns a WrhDocumentsInterface into a WrhDocumentsFeature by resolving the interface from its
 * provider and passing it to MainScreenActivityComponentModule.provideWrhDocumentsFeature. The
 * static provideWrhDocumentsFeature makes the actual call and adds a not-null check. get() only
 * feeds it the freshly resolved interface, so nothing is cached across calls.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.wrhdoc.WrhDocumentsInterface;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProvideWrhDocumentsFeatureFactory implements Factory<WrhDocumentsFeature> {
  public final MainScreenActivityComponentModule module;

  /**
   * Held unresolved; the interface is fetched only inside get(), not at construction.
   */
  public final Provider<WrhDocumentsInterface> wrhDocumentsInterfaceProvider;

  public MainScreenActivityComponentModule_ProvideWrhDocumentsFeatureFactory(
      MainScreenActivityComponentModule module,
      Provider<WrhDocumentsInterface> wrhDocumentsInterfaceProvider) {
    this.module = module;
    this.wrhDocumentsInterfaceProvider = wrhDocumentsInterfaceProvider;
  }

  @Override
  public WrhDocumentsFeature get() {
    return provideWrhDocumentsFeature(module, wrhDocumentsInterfaceProvider.get());
  }

  public static MainScreenActivityComponentModule_ProvideWrhDocumentsFeatureFactory create(
      MainScreenActivityComponentModule module,
      Provider<WrhDocumentsInterface> wrhDocumentsInterfaceProvider) {
    return new MainScreenActivityComponentModule_ProvideWrhDocumentsFeatureFactory(module, wrhDocumentsInterfaceProvider);
  }

  public static WrhDocumentsFeature provideWrhDocumentsFeature(MainScreenActivityComponentModule module,
      WrhDocumentsInterface wrhDocumentsInterface) {
    // NullPointerException is thrown here if the module returns null, keeping null out of every
    // injection of WrhDocumentsFeature made through this factory.
    return Preconditions.checkNotNullFromProvides(module.provideWrhDocumentsFeature(wrhDocumentsInterface));
  }
}
