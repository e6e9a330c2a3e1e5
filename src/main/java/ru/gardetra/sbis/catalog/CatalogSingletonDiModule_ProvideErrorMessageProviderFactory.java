/*
 * Produces the CatalogErrorMessageProvider by handing a ResourceProvider to the module's
 * provideErrorMessageProvider. The ResourceProvider is resolved from its Provider only inside
 * get(). The static helper is the single place where the module is called and the result
 * null-checked.
 */
package ru.gardetra.sbis.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@DaggerGenerated
public final class CatalogSingletonDiModule_ProvideErrorMessageProviderFactory implements Factory<CatalogErrorMessageProvider> {
  public final CatalogSingletonDiModule module;

  // Despite its name, this field is a dependency-injection Provider that yields a
  // ResourceProvider, and it is read once per get().
  public final Provider<ResourceProvider> resourceProvider;

  public CatalogSingletonDiModule_ProvideErrorMessageProviderFactory(
      CatalogSingletonDiModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CatalogErrorMessageProvider get() {
    return provideErrorMessageProvider(module, resourceProvider.get());
  }

  public static CatalogSingletonDiModule_ProvideErrorMessageProviderFactory create(
      CatalogSingletonDiModule module, Provider<ResourceProvider> resourceProvider) {
    return new CatalogSingletonDiModule_ProvideErrorMessageProviderFactory(module, resourceProvider);
  }

  // A null from the module raises a NullPointerException here, so every consumer receives a real
  // instance.
  public static CatalogErrorMessageProvider provideErrorMessageProvider(
      CatalogSingletonDiModule instance, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageProvider(resourceProvider));
  }
}
