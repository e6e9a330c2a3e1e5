/*
 * Sets the dependencies of a DocumentHostFragment that already exists, through its setters rather
 * than its constructor. The injector holds thirteen providers. injectMembers asks each provider
 * for a value and passes it to a static inject helper, which calls the matching setter on the
 * fragment. The static helpers can also be called on their own to set a single dependency, and
 * create is the static way to build the injector.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListSyncTimer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentHostFragment_MembersInjector implements MembersInjector<DocumentHostFragment> {
  // Each provider field is read only inside injectMembers, with one get call per injection. The
  // fetched values go straight to the fragment and are never kept in this injector.
  public final Provider<ClientsFeature> clientsFeatureProvider;

  public final Provider<DocWizard> docWizardProvider;

  public final Provider<EmployeeSelectionFeature> employeeSelectionFeatureProvider;

  public final Provider<PeriodPickerInterface> periodPickerInterfaceProvider;

  public final Provider<OurOrgFeature> ourOrgFeatureProvider;

  public final Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  public final Provider<CatalogFeature> catalogFeatureProvider;

  public final Provider<WhReportFeature> whReportFeatureProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<PriceListSyncTimer> priceListSyncTimerProvider;

  public final Provider<WarehouseFeature> warehouseFeatureProvider;

  public final Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider;

  // This is a Provider of ScannerIntentProvider despite its name, so get on it yields the
  // ScannerIntentProvider itself, not another provider.
  public final Provider<ScannerIntentProvider> scannerIntentProvider;

  // Stores the providers exactly as passed, with no null checks. A null provider is noticed only
  // when injectMembers calls get on it and a NullPointerException is thrown.
  public DocumentHostFragment_MembersInjector(Provider<ClientsFeature> clientsFeatureProvider,
      Provider<DocWizard> docWizardProvider,
      Provider<EmployeeSelectionFeature> employeeSelectionFeatureProvider,
      Provider<PeriodPickerInterface> periodPickerInterfaceProvider,
      Provider<OurOrgFeature> ourOrgFeatureProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<CatalogFeature> catalogFeatureProvider,
      Provider<WhReportFeature> whReportFeatureProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<PriceListSyncTimer> priceListSyncTimerProvider,
      Provider<WarehouseFeature> warehouseFeatureProvider,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider,
      Provider<ScannerIntentProvider> scannerIntentProvider) {
    this.clientsFeatureProvider = clientsFeatureProvider;
    this.docWizardProvider = docWizardProvider;
    this.employeeSelectionFeatureProvider = employeeSelectionFeatureProvider;
    this.periodPickerInterfaceProvider = periodPickerInterfaceProvider;
    this.ourOrgFeatureProvider = ourOrgFeatureProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.catalogFeatureProvider = catalogFeatureProvider;
    this.whReportFeatureProvider = whReportFeatureProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.priceListSyncTimerProvider = priceListSyncTimerProvider;
    this.warehouseFeatureProvider = warehouseFeatureProvider;
    this.inOutDocumentsFeatureProvider = inOutDocumentsFeatureProvider;
    this.scannerIntentProvider = scannerIntentProvider;
  }

  // Forwards to the constructor unchanged and returns the injector typed as
  // MembersInjector<DocumentHostFragment>. The parameters are in the constructor's order, and each
  // has a distinct Provider type, so swapping two of them does not compile.
  public static MembersInjector<DocumentHostFragment> create(
      Provider<ClientsFeature> clientsFeatureProvider, Provider<DocWizard> docWizardProvider,
      Provider<EmployeeSelectionFeature> employeeSelectionFeatureProvider,
      Provider<PeriodPickerInterface> periodPickerInterfaceProvider,
      Provider<OurOrgFeature> ourOrgFeatureProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<CatalogFeature> catalogFeatureProvider,
      Provider<WhReportFeature> whReportFeatureProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<PriceListSyncTimer> priceListSyncTimerProvider,
      Provider<WarehouseFeature> warehouseFeatureProvider,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider,
      Provider<ScannerIntentProvider> scannerIntentProvider) {
    return new DocumentHostFragment_MembersInjector(clientsFeatureProvider, docWizardProvider, employeeSelectionFeatureProvider, periodPickerInterfaceProvider, ourOrgFeatureProvider, userSettingsDataServiceProvider, catalogFeatureProvider, whReportFeatureProvider, scrollHelperProvider, priceListSyncTimerProvider, warehouseFeatureProvider, inOutDocumentsFeatureProvider, scannerIntentProvider);
  }

  // Each provider's get is called at the moment of injection, not earlier. Calling injectMembers
  // twice on one fragment runs every setter again with whatever the providers return at that time.
  @Override
  public void injectMembers(DocumentHostFragment instance) {
    // Setters run one after another in this order. If any provider's get throws, the remaining
    // setters are skipped and the fragment keeps only the dependencies set before the failure.
    injectSetClientsFeature$wrhdoc_release(instance, clientsFeatureProvider.get());
    injectSetDocWizard$wrhdoc_release(instance, docWizardProvider.get());
    injectSetEmployeeSelectionFeature$wrhdoc_release(instance, employeeSelectionFeatureProvider.get());
    injectSetPeriodPickerInterface$wrhdoc_release(instance, periodPickerInterfaceProvider.get());
    injectSetOurOrgFeature$wrhdoc_release(instance, ourOrgFeatureProvider.get());
    injectSetUserSettingsDataService$wrhdoc_release(instance, userSettingsDataServiceProvider.get());
    injectSetCatalogFeature$wrhdoc_release(instance, catalogFeatureProvider.get());
    injectSetWhReportFeature$wrhdoc_release(instance, whReportFeatureProvider.get());
    injectSetScrollHelper$wrhdoc_release(instance, scrollHelperProvider.get());
    // The value from priceListSyncTimerProvider goes through injectSetPriceListTimer to
    // setPriceListTimer, whose name drops the Sync part. A rename of that setter has to be matched
    // here and in the helper below.
    injectSetPriceListTimer$wrhdoc_release(instance, priceListSyncTimerProvider.get());
    injectSetWarehouseFeature$wrhdoc_release(instance, warehouseFeatureProvider.get());
    injectSetInOutDocumentsFeature$wrhdoc_release(instance, inOutDocumentsFeatureProvider.get());
    injectSetScannerIntentProvider(instance, scannerIntentProvider.get());
  }

  // This helper and those below it only forward their argument to one fragment setter. They do no
  // null check, so a null argument reaches the setter unchanged.
  public static void injectSetClientsFeature$wrhdoc_release(DocumentHostFragment instance,
      ClientsFeature clientsFeature) {
    instance.setClientsFeature$wrhdoc_release(clientsFeature);
  }

  public static void injectSetDocWizard$wrhdoc_release(DocumentHostFragment instance,
      DocWizard docWizard) {
    instance.setDocWizard$wrhdoc_release(docWizard);
  }

  public static void injectSetEmployeeSelectionFeature$wrhdoc_release(
      DocumentHostFragment instance, EmployeeSelectionFeature employeeSelectionFeature) {
    instance.setEmployeeSelectionFeature$wrhdoc_release(employeeSelectionFeature);
  }

  public static void injectSetPeriodPickerInterface$wrhdoc_release(DocumentHostFragment instance,
      PeriodPickerInterface periodPickerInterface) {
    instance.setPeriodPickerInterface$wrhdoc_release(periodPickerInterface);
  }

  public static void injectSetOurOrgFeature$wrhdoc_release(DocumentHostFragment instance,
      OurOrgFeature ourOrgFeature) {
    instance.setOurOrgFeature$wrhdoc_release(ourOrgFeature);
  }

  public static void injectSetUserSettingsDataService$wrhdoc_release(
      DocumentHostFragment instance, UserSettingsDataService userSettingsDataService) {
    instance.setUserSettingsDataService$wrhdoc_release(userSettingsDataService);
  }

  public static void injectSetCatalogFeature$wrhdoc_release(DocumentHostFragment instance,
      CatalogFeature catalogFeature) {
    instance.setCatalogFeature$wrhdoc_release(catalogFeature);
  }

  public static void injectSetWhReportFeature$wrhdoc_release(DocumentHostFragment instance,
      WhReportFeature whReportFeature) {
    instance.setWhReportFeature$wrhdoc_release(whReportFeature);
  }

  public static void injectSetScrollHelper$wrhdoc_release(DocumentHostFragment instance,
      ScrollHelper scrollHelper) {
    instance.setScrollHelper$wrhdoc_release(scrollHelper);
  }

  public static void injectSetPriceListTimer$wrhdoc_release(DocumentHostFragment instance,
      PriceListSyncTimer priceListTimer) {
    instance.setPriceListTimer$wrhdoc_release(priceListTimer);
  }

  public static void injectSetWarehouseFeature$wrhdoc_release(DocumentHostFragment instance,
      WarehouseFeature warehouseFeature) {
    instance.setWarehouseFeature$wrhdoc_release(warehouseFeature);
  }

  public static void injectSetInOutDocumentsFeature$wrhdoc_release(DocumentHostFragment instance,
      InOutDocumentsFeature inOutDocumentsFeature) {
    instance.setInOutDocumentsFeature$wrhdoc_release(inOutDocumentsFeature);
  }

  // Unlike the other helpers, this one and the setter it calls carry no $wrhdoc_release suffix.
  // The fragment's setter must keep exactly the name setScannerIntentProvider for this call to
  // compile.
  public static void injectSetScannerIntentProvider(DocumentHostFragment instance,
      ScannerIntentProvider scannerIntentProvider) {
    instance.setScannerIntentProvider(scannerIntentProvider);
  }
}
