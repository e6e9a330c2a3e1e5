/*
 * Creates a DiscountListSelectionVMFactory from a PriceListDataService and
 * DiscountSelectionInitParams, each taken from its Provider when get runs. The result is an
 * instance of the type that DiscountListSelectionModule_ViewModelFactory receives as its
 * view-model factory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams;

@DaggerGenerated
public final class DiscountListSelectionVMFactory_Factory implements Factory<DiscountListSelectionVMFactory> {
  public final Provider<PriceListDataService> priceListDataServiceProvider;

  public final Provider<DiscountSelectionInitParams> initParamsProvider;

  public DiscountListSelectionVMFactory_Factory(
      Provider<PriceListDataService> priceListDataServiceProvider,
      Provider<DiscountSelectionInitParams> initParamsProvider) {
    this.priceListDataServiceProvider = priceListDataServiceProvider;
    this.initParamsProvider = initParamsProvider;
  }

  /**
   * Calls the price-list provider before the init-params provider and returns a new
   * DiscountListSelectionVMFactory each time; nothing is cached between calls.
   */
  @Override
  public DiscountListSelectionVMFactory get() {
    return newInstance(priceListDataServiceProvider.get(), initParamsProvider.get());
  }

  public static DiscountListSelectionVMFactory_Factory create(
      Provider<PriceListDataService> priceListDataServiceProvider,
      Provider<DiscountSelectionInitParams> initParamsProvider) {
    return new DiscountListSelectionVMFactory_Factory(priceListDataServiceProvider, initParamsProvider);
  }

  /**
   * Direct constructor call with no null checks; both values, including the init params, are
   * forwarded unchanged.
   */
  public static DiscountListSelectionVMFactory newInstance(PriceListDataService priceListDataService,
      DiscountSelectionInitParams initParams) {
    return new DiscountListSelectionVMFactory(priceListDataService, initParams);
  }
}
