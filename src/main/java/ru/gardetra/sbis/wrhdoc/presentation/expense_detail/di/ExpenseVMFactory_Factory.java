/*
 * Builds ExpenseVMFactory from ExpenseInitParams and a DocNomenclatureDataService. get() resolves
 * both providers and passes them, params first, to newInstance, which calls the constructor.
 * create only stores the providers, so resolution waits until get().
 */
package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams;

@DaggerGenerated
public final class ExpenseVMFactory_Factory implements Factory<ExpenseVMFactory> {
  public final Provider<ExpenseInitParams> paramsProvider;

  public final Provider<DocNomenclatureDataService> serviceProvider;

  public ExpenseVMFactory_Factory(Provider<ExpenseInitParams> paramsProvider,
      Provider<DocNomenclatureDataService> serviceProvider) {
    this.paramsProvider = paramsProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call produces a new ExpenseVMFactory with freshly requested params and service.
   */
  @Override
  public ExpenseVMFactory get() {
    return newInstance(paramsProvider.get(), serviceProvider.get());
  }

  public static ExpenseVMFactory_Factory create(Provider<ExpenseInitParams> paramsProvider,
      Provider<DocNomenclatureDataService> serviceProvider) {
    return new ExpenseVMFactory_Factory(paramsProvider, serviceProvider);
  }

  public static ExpenseVMFactory newInstance(ExpenseInitParams params,
      DocNomenclatureDataService service) {
    return new ExpenseVMFactory(params, service);
  }
}
