/*
 * Supplies NetworkUtils to a Dagger graph by passing the CommonSingletonComponent from its
 * provider to the module's networkUtils method. It follows the same steps as the
 * AlternativeNetworkUtils factory; only the module method called and the returned type differ.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_NetworkUtilsFactory implements Factory<NetworkUtils> {
  public final CatalogScreenSingletonDiModule module;

  public final Provider<CommonSingletonComponent> componentProvider;

  public CatalogScreenSingletonDiModule_NetworkUtilsFactory(
      CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public NetworkUtils get() {
    // The component is fetched on each call, and the module is called again each time because
    // nothing is cached here.
    return networkUtils(module, componentProvider.get());
  }

  public static CatalogScreenSingletonDiModule_NetworkUtilsFactory create(
      CatalogScreenSingletonDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    return new CatalogScreenSingletonDiModule_NetworkUtilsFactory(module, componentProvider);
  }

  public static NetworkUtils networkUtils(CatalogScreenSingletonDiModule instance,
      CommonSingletonComponent component) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.networkUtils(component));
  }
}
