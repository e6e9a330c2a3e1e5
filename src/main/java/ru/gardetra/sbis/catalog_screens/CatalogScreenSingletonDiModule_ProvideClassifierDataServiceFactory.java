/*
 * Gives Dagger a ClassifierDataService by calling the module's no-argument
 * provideClassifierDataService method. The factory holds only the module, and get() repeats the
 * module call each time rather than keeping the service.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_screens.domain.ClassifierDataService;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ProvideClassifierDataServiceFactory implements Factory<ClassifierDataService> {
  public final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ProvideClassifierDataServiceFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public ClassifierDataService get() {
    return provideClassifierDataService(module);
  }

  public static CatalogScreenSingletonDiModule_ProvideClassifierDataServiceFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ProvideClassifierDataServiceFactory(module);
  }

  /**
   * Wraps the module result in a null check that throws NullPointerException instead of returning
   * null.
   */
  public static ClassifierDataService provideClassifierDataService(
      CatalogScreenSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClassifierDataService());
  }
}
