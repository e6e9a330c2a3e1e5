/*
 * Builds PriceListSyncTimer objects for Dagger from a LoginInterface and a PriceListDataService,
 * each fetched from its own provider when get runs. The constructor and create only store the
 * providers, so no dependency is resolved before get is called.
 */
package ru.gardetra.sbis.wrhdoc.domain.pricelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class PriceListSyncTimer_Factory implements Factory<PriceListSyncTimer> {
  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<PriceListDataService> priceListDataServiceProvider;

  public PriceListSyncTimer_Factory(Provider<LoginInterface> loginInterfaceProvider,
      Provider<PriceListDataService> priceListDataServiceProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.priceListDataServiceProvider = priceListDataServiceProvider;
  }

  public static PriceListSyncTimer_Factory create(Provider<LoginInterface> loginInterfaceProvider,
      Provider<PriceListDataService> priceListDataServiceProvider) {
    return new PriceListSyncTimer_Factory(loginInterfaceProvider, priceListDataServiceProvider);
  }

  /**
   * Direct construction path without providers, with arguments in the PriceListSyncTimer
   * constructor's order, login first.
   */
  public static PriceListSyncTimer newInstance(LoginInterface loginInterface,
      PriceListDataService priceListDataService) {
    return new PriceListSyncTimer(loginInterface, priceListDataService);
  }

  @Override
  public PriceListSyncTimer get() {
    // Both providers are queried on each call, so every call returns a new timer.
    return newInstance(loginInterfaceProvider.get(), priceListDataServiceProvider.get());
  }
}
