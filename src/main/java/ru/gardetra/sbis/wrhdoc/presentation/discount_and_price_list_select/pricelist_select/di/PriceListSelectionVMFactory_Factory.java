/*
 * Builds a PriceListSelectionVMFactory from three injected parts: a price-list data service, a
 * resource provider and the selection's init params. get() reads each provider once, in that
 * order, and passes the values to newInstance, which calls the constructor directly. create only
 * stores the providers without reading them, so no dependency is resolved until get() runs.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams;

@DaggerGenerated
public final class PriceListSelectionVMFactory_Factory implements Factory<PriceListSelectionVMFactory> {
  public final Provider<PriceListDataService> dataServiceProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<PriceListSelectionInitParams> initParamsProvider;

  public PriceListSelectionVMFactory_Factory(Provider<PriceListDataService> dataServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PriceListSelectionInitParams> initParamsProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.resourceProvider = resourceProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public PriceListSelectionVMFactory get() {
    // A new PriceListSelectionVMFactory is built on every call; this class keeps no reference to
    // it between calls.
    return newInstance(dataServiceProvider.get(), resourceProvider.get(), initParamsProvider.get());
  }

  public static PriceListSelectionVMFactory_Factory create(Provider<PriceListDataService> dataServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PriceListSelectionInitParams> initParamsProvider) {
    return new PriceListSelectionVMFactory_Factory(dataServiceProvider, resourceProvider, initParamsProvider);
  }

  public static PriceListSelectionVMFactory newInstance(PriceListDataService dataService,
      ResourceProvider resourceProvider, PriceListSelectionInitParams initParams) {
    // No null check is made here, unlike the module-method factories; whatever the providers
    // return goes straight to the constructor.
    return new PriceListSelectionVMFactory(dataService, resourceProvider, initParams);
  }
}
