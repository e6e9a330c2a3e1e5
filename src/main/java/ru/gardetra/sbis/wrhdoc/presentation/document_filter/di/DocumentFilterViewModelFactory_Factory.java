/*
 * Constructs DocumentFilterViewModelFactory objects from an option VM factory, the filter params
 * and a period picker. get() resolves the three providers in constructor order and passes the
 * results to newInstance, which calls the constructor directly without a module method or null
 * check. The option VM factory it needs is the type exposed by
 * DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionVmFactory;

@DaggerGenerated
public final class DocumentFilterViewModelFactory_Factory implements Factory<DocumentFilterViewModelFactory> {
  public final Provider<DocumentFilterOptionVmFactory> optionVmFactoryProvider;

  /**
   * DocumentFilterParams is resolved on each get(), so each new view model factory receives
   * whatever params the component currently binds.
   */
  public final Provider<DocumentFilterParams> paramsProvider;

  /**
   * The period picker is requested last; if an earlier provider throws, this one is never queried.
   */
  public final Provider<PeriodPickerInterface> periodPickerProvider;

  public DocumentFilterViewModelFactory_Factory(
      Provider<DocumentFilterOptionVmFactory> optionVmFactoryProvider,
      Provider<DocumentFilterParams> paramsProvider,
      Provider<PeriodPickerInterface> periodPickerProvider) {
    this.optionVmFactoryProvider = optionVmFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.periodPickerProvider = periodPickerProvider;
  }

  @Override
  public DocumentFilterViewModelFactory get() {
    return newInstance(optionVmFactoryProvider.get(), paramsProvider.get(), periodPickerProvider.get());
  }

  public static DocumentFilterViewModelFactory_Factory create(
      Provider<DocumentFilterOptionVmFactory> optionVmFactoryProvider,
      Provider<DocumentFilterParams> paramsProvider,
      Provider<PeriodPickerInterface> periodPickerProvider) {
    return new DocumentFilterViewModelFactory_Factory(optionVmFactoryProvider, paramsProvider, periodPickerProvider);
  }

  public static DocumentFilterViewModelFactory newInstance(
      DocumentFilterOptionVmFactory optionVmFactory, DocumentFilterParams params,
      PeriodPickerInterface periodPicker) {
    // Returns a new object on every call; any reuse across calls depends on scoping in the
    // component.
    return new DocumentFilterViewModelFactory(optionVmFactory, params, periodPicker);
  }
}
