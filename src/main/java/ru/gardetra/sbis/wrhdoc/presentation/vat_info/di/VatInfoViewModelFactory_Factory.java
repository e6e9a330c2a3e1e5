/*
 * Builds a new VatInfoViewModelFactory on every get from three providers: the input parameters, a
 * resource provider and a VatInfoViewFactory. newInstance holds the constructor call and is
 * static, so it works without this factory, while create wraps the providers. The produced type is
 * the one VatInfoComponentModule_ProvideViewModelFactory takes from its factory provider, and the
 * view factory type is the one VatInfoComponentModule_ProvideViewFactoryFactory supplies.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoViewFactory;

@DaggerGenerated
public final class VatInfoViewModelFactory_Factory implements Factory<VatInfoViewModelFactory> {
  public final Provider<VatInfoInputModuleContract.InputParams> inputParamsProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<VatInfoViewFactory> vatInfoViewFactoryProvider;

  public VatInfoViewModelFactory_Factory(
      Provider<VatInfoInputModuleContract.InputParams> inputParamsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<VatInfoViewFactory> vatInfoViewFactoryProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.resourceProvider = resourceProvider;
    this.vatInfoViewFactoryProvider = vatInfoViewFactoryProvider;
  }

  @Override
  public VatInfoViewModelFactory get() {
    // All three providers are resolved in constructor-argument order each time; no instance is
    // reused.
    return newInstance(inputParamsProvider.get(), resourceProvider.get(), vatInfoViewFactoryProvider.get());
  }

  public static VatInfoViewModelFactory_Factory create(
      Provider<VatInfoInputModuleContract.InputParams> inputParamsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<VatInfoViewFactory> vatInfoViewFactoryProvider) {
    return new VatInfoViewModelFactory_Factory(inputParamsProvider, resourceProvider, vatInfoViewFactoryProvider);
  }

  public static VatInfoViewModelFactory newInstance(VatInfoInputModuleContract.InputParams inputParams,
      ResourceProvider resourceProvider, VatInfoViewFactory vatInfoViewFactory) {
    return new VatInfoViewModelFactory(inputParams, resourceProvider, vatInfoViewFactory);
  }
}
