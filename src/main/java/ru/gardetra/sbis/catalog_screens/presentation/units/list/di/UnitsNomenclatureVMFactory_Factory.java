/*
 * Builds UnitsNomenclatureVMFactory objects by constructor injection from the screen's
 * UnitsNomenclatureInitParams and ExternalNavigationEvents. get() pulls both from their providers
 * and passes them, parameters first, to newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams;

@DaggerGenerated
public final class UnitsNomenclatureVMFactory_Factory implements Factory<UnitsNomenclatureVMFactory> {
  /**
   * Supplies the init params that go into each new UnitsNomenclatureVMFactory.
   */
  public final Provider<UnitsNomenclatureInitParams> paramsProvider;

  public final Provider<ExternalNavigationEvents> navigationEventsProvider;

  public UnitsNomenclatureVMFactory_Factory(Provider<UnitsNomenclatureInitParams> paramsProvider,
      Provider<ExternalNavigationEvents> navigationEventsProvider) {
    this.paramsProvider = paramsProvider;
    this.navigationEventsProvider = navigationEventsProvider;
  }

  /**
   * Returns a fresh UnitsNomenclatureVMFactory on each call, since newInstance always constructs
   * one.
   */
  @Override
  public UnitsNomenclatureVMFactory get() {
    return newInstance(paramsProvider.get(), navigationEventsProvider.get());
  }

  public static UnitsNomenclatureVMFactory_Factory create(
      Provider<UnitsNomenclatureInitParams> paramsProvider,
      Provider<ExternalNavigationEvents> navigationEventsProvider) {
    return new UnitsNomenclatureVMFactory_Factory(paramsProvider, navigationEventsProvider);
  }

  /**
   * The arguments are passed to the constructor in this order, with no null check.
   */
  public static UnitsNomenclatureVMFactory newInstance(UnitsNomenclatureInitParams params,
      ExternalNavigationEvents navigationEvents) {
    return new UnitsNomenclatureVMFactory(params, navigationEvents);
  }
}
