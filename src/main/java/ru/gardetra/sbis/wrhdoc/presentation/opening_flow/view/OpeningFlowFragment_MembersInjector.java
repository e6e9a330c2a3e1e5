/*
 * Injects a BarcodeService and an OpeningFlowContract.ViewModel into an OpeningFlowFragment by
 * writing straight into its fields. injectMembers resolves each provider at call time and passes
 * the value to the matching static setter. A caller that already holds an instance can also use a
 * static setter on its own to set just that one field.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract;

@DaggerGenerated
public final class OpeningFlowFragment_MembersInjector implements MembersInjector<OpeningFlowFragment> {
  public final Provider<BarcodeService> barcodeServiceProvider;

  public final Provider<OpeningFlowContract.ViewModel> viewModelProvider;

  public OpeningFlowFragment_MembersInjector(Provider<BarcodeService> barcodeServiceProvider,
      Provider<OpeningFlowContract.ViewModel> viewModelProvider) {
    this.barcodeServiceProvider = barcodeServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OpeningFlowFragment> create(
      Provider<BarcodeService> barcodeServiceProvider,
      Provider<OpeningFlowContract.ViewModel> viewModelProvider) {
    return new OpeningFlowFragment_MembersInjector(barcodeServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OpeningFlowFragment instance) {
    // The barcode service is fetched and assigned before the view model provider is asked. Every
    // injectMembers call queries both providers again, so what the fragment receives depends on
    // how those providers are scoped.
    injectBarcodeService(instance, barcodeServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment.barcodeService")
  public static void injectBarcodeService(OpeningFlowFragment instance,
      BarcodeService barcodeService) {
    // This is a direct field write, so the fragment's barcodeService field must stay reachable
    // from this package.
    instance.barcodeService = barcodeService;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment.viewModel")
  public static void injectViewModel(OpeningFlowFragment instance,
      OpeningFlowContract.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
