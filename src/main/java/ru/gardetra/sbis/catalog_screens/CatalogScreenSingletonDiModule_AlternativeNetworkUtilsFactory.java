/*
 * Supplies AlternativeNetworkUtils to a Dagger graph. get() takes the CommonSingletonComponent
 * from its provider and passes it, with the stored module, to the static helper. That helper calls
 * the module's alternativeNetworkUtils method and rejects a null result.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory implements Factory<AlternativeNetworkUtils> {
  public final CatalogScreenSingletonDiModule module;

  /**
   * This provider is read on every get() rather than at construction, so the component only has to
   * be available when an instance is requested.
   */
  public final Provider<CommonSingletonComponent> componentProvider;

  public CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory(
      CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AlternativeNetworkUtils get() {
    return alternativeNetworkUtils(module, componentProvider.get());
  }

  public static CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory create(
      CatalogScreenSingletonDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    return new CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory(module, componentProvider);
  }

  public static AlternativeNetworkUtils alternativeNetworkUtils(
      CatalogScreenSingletonDiModule instance, CommonSingletonComponent component) {
    // Throws NullPointerException if the module method returns null, so callers never receive null
    // from this factory.
    return Preconditions.checkNotNullFromProvides(instance.alternativeNetworkUtils(component));
  }
}
