/*
 * Injects a NomCodesFragment's dependencies from four providers. The create method or the
 * constructor stores the providers, and injectMembers pulls one value from each and hands it to
 * the fragment. The view model is set first, through the injector shared with AbstractFragment.
 * The alert dialog, tooltip and barcode reader values follow, each through a static helper that
 * calls the matching fragment setter.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NomCodesFragment_MembersInjector implements MembersInjector<NomCodesFragment> {
  // Each provider is asked for a value once per injectMembers call. Whether that value is shared
  // or new depends on how the provider was bound.
  public final Provider<NomCodesContract.ViewModel> viewModelProvider;

  public final Provider<AlertDialogInterface> alertDialogInterfaceProvider;

  public final Provider<TooltipInterface> tooltipInterfaceProvider;

  public final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public NomCodesFragment_MembersInjector(Provider<NomCodesContract.ViewModel> viewModelProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    this.viewModelProvider = viewModelProvider;
    this.alertDialogInterfaceProvider = alertDialogInterfaceProvider;
    this.tooltipInterfaceProvider = tooltipInterfaceProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
  }

  // Static entry point that only wraps the constructor, so callers can hold the result as a plain
  // MembersInjector.
  public static MembersInjector<NomCodesFragment> create(
      Provider<NomCodesContract.ViewModel> viewModelProvider,
      Provider<AlertDialogInterface> alertDialogInterfaceProvider,
      Provider<TooltipInterface> tooltipInterfaceProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider) {
    return new NomCodesFragment_MembersInjector(viewModelProvider, alertDialogInterfaceProvider, tooltipInterfaceProvider, barcodeReaderFeatureProvider);
  }

  @Override
  public void injectMembers(NomCodesFragment instance) {
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetAlertDialogInterface$storekeeper(instance, alertDialogInterfaceProvider.get());
    injectSetTooltipInterface$storekeeper(instance, tooltipInterfaceProvider.get());
    injectSetBarcodeReaderFeature$storekeeper(instance, barcodeReaderFeatureProvider.get());
  }

  // The $storekeeper suffix is how Kotlin exposes an internal member to Java. These helper names
  // must keep matching the fragment's setters, or this class will not compile.
  public static void injectSetAlertDialogInterface$storekeeper(NomCodesFragment instance,
      AlertDialogInterface alertDialogInterface) {
    instance.setAlertDialogInterface$storekeeper(alertDialogInterface);
  }

  public static void injectSetTooltipInterface$storekeeper(NomCodesFragment instance,
      TooltipInterface tooltipInterface) {
    instance.setTooltipInterface$storekeeper(tooltipInterface);
  }

  public static void injectSetBarcodeReaderFeature$storekeeper(NomCodesFragment instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.setBarcodeReaderFeature$storekeeper(barcodeReaderFeature);
  }
}
