/*
 * Produces a ResourceProvider for Dagger from the module and a CommonSingletonComponent. The
 * component comes through a provider that is read only inside get(), so it must be available by
 * the time a ResourceProvider is first requested, not when this factory is made. Each get()
 * fetches the component and calls the module anew.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  public final CatalogScreenSingletonDiModule module;

  public final Provider<CommonSingletonComponent> componentProvider;

  public CatalogScreenSingletonDiModule_ProvideResourceProviderFactory(
      CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, componentProvider.get());
  }

  public static CatalogScreenSingletonDiModule_ProvideResourceProviderFactory create(
      CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    return new CatalogScreenSingletonDiModule_ProvideResourceProviderFactory(module, componentProvider);
  }

  /**
   * Takes the component already resolved, so component code that holds one can skip the factory; a
   * null from the module throws NullPointerException.
   */
  public static ResourceProvider provideResourceProvider(CatalogScreenSingletonDiModule instance,
      CommonSingletonComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(component));
  }
}
