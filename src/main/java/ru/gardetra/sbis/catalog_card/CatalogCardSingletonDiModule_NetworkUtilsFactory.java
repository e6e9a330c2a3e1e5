/*
 * Obtains NetworkUtils from the module using a CommonSingletonComponent. get() resolves the
 * component through componentProvider, then the static networkUtils calls
 * module.networkUtils(component) and throws NullPointerException if that returns null.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
public final class CatalogCardSingletonDiModule_NetworkUtilsFactory implements Factory<NetworkUtils> {
  public final CatalogCardSingletonDiModule module;

  /**
   * Asked for the component on each get(); the factory stores only the provider.
   */
  public final Provider<CommonSingletonComponent> componentProvider;

  public CatalogCardSingletonDiModule_NetworkUtilsFactory(CatalogCardSingletonDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public NetworkUtils get() {
    return networkUtils(module, componentProvider.get());
  }

  public static CatalogCardSingletonDiModule_NetworkUtilsFactory create(
      CatalogCardSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    // create and the constructor do the same thing; neither touches the module or the provider
    // until get() is called.
    return new CatalogCardSingletonDiModule_NetworkUtilsFactory(module, componentProvider);
  }

  public static NetworkUtils networkUtils(CatalogCardSingletonDiModule module,
      CommonSingletonComponent component) {
    return Preconditions.checkNotNullFromProvides(module.networkUtils(component));
  }
}
