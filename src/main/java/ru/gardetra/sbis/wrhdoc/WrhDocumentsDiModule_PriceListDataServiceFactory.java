/*
 * Supplies a PriceListDataService by delegating to the module's no-argument priceListDataService
 * method. The only state kept is the module, set once in the constructor.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService;

@DaggerGenerated
public final class WrhDocumentsDiModule_PriceListDataServiceFactory implements Factory<PriceListDataService> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_PriceListDataServiceFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public PriceListDataService get() {
    return priceListDataService(diModule);
  }

  public static WrhDocumentsDiModule_PriceListDataServiceFactory create(WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_PriceListDataServiceFactory(diModule);
  }

  public static PriceListDataService priceListDataService(WrhDocumentsDiModule instance) {
    // Throws NullPointerException if the module returns null rather than a service.
    return Preconditions.checkNotNullFromProvides(instance.priceListDataService());
  }
}
