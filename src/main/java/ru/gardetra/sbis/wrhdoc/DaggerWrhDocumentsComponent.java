package ru.gardetra.sbis.wrhdoc;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory;
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource_Factory;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService_Factory;
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.SearchDataService;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService_Factory;
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource;
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListDataService;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListSyncTimer;
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListSyncTimer_Factory;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di.ChoiceRegulationByTypeComponent;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentComponent;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di.DiscountListSelectionComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.di.DocNomDiscountInfoComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.di.DocNomenclatureMatchComponent;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents;
import ru.gardetra.sbis.wrhdoc.presentation.host.di.DocumentHostComponent;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter;

/**
 * Реализация компонента для работы с документами.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
  public final WrhDocumentsDiModule wrhDocumentsDiModule;

  public final WrhDocumentsDependencies dependencies;

  public final Context context;

  // The same object as this; passed to every child builder and factory so that children reach this
  // component's providers.
  public final DaggerWrhDocumentsComponent selfComponent = this;

  public Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  // Wraps the same Context as the context field, for factories that take a Provider instead of an
  // instance.
  public Provider<Context> context2;

  public Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider;

  public Provider<AllDocumentsDataService> allDocumentsDataServiceProvider;

  public Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public Provider<DocNomenclatureDataService> docNomenclatureDataService;

  public Provider<CatalogStatsFeature> catalogStatsFeature;

  public Provider<LoginInterface> loginInterface;

  public Provider<PermissionChecker> permissionChecker;

  public Provider<CatalogScopeChecker> catalogScopeChecker;

  public Provider<InOutDocumentsFeature> inOutDocumentsFeature;

  public Provider<RegistryTypePermissionService> registryTypePermissionService;

  public Provider<RegistryTypeOrderService> registryTypeOrderService;

  public Provider<RegistryTypeListFeature> registryTypeListFeatureProvider;

  public Provider<WarehouseDocCardProvider> warehouseDocCardProvider;

  public Provider<AppliedDocCardFactory> appliedDocCardFactoryProvider;

  public Provider<RegulationDataService> regulationDataServiceProvider;

  public Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public Provider<WarehouseDataService> warehouseDataServiceProvider;

  public Provider<PriceListDataService> priceListDataServiceProvider;

  public Provider<ReviewFeature> reviewFeatureProvider;

  public Provider<BarcodeReaderFeature> barcodeReaderFeature;

  public Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public Provider<SchedulersProvider> schedulersProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<BarcodePopupVmConverter> barcodePopupVmConverter;

  public Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  public Provider<PassageComponentFactory> passageComponentFactory;

  public Provider<PassageDI> passageDiProvider;

  public Provider<OurOrgFeature> ourOrgFeatureProvider;

  public Provider<OurOrgDataServiceWrapper> ourOrgDataServiceWrapperProvider;

  public Provider<HistoryDataService> historyDataService;

  public Provider<DocFlowDataSource> docFlowDataSourceProvider;

  public Provider<PeriodPickerInterface> periodPickerInterface;

  public Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManager;

  public Provider<AttachmentListViewerFactory> attachmentListViewerFactory;

  public Provider<AdditionalFieldsComponentFactory> additionalFieldsComponentFactoryProvider;

  public Provider<SerialNumberDataService> serialNumberDataService;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<DocumentPassageDataSource> documentPassageDataSource;

  public Provider<DocumentRecognizeDataService> documentRecognizeDataServiceProvider;

  public Provider<AttachmentAppliedActionClickEventProvider> attachmentAppliedActionClickEventProvider;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public Provider<ClipboardManager> clipboardManager;

  public Provider<BarcodeScanEventContainer> barcodeScanEventContainerProvider;

  public Provider<BarcodeService> barcodeServiceProvider;

  public Provider<PhaseDataService> phaseDataService;

  public Provider<DependencyProvider<EmployeesControllerWrapper>> employeesControllerWrapperProvider;

  public Provider<ScannerIntentProvider> scannerIntentProvider;

  public Provider<SearchDataService> searchDataServiceProvider;

  public Provider<WrhBarcodeReceiveHandler> wrhBarcodeReceiveHandlerProvider;

  public Provider<TimelineDI> timelineDiProvider;

  public Provider<TimelineComponentFactory> timelineComponentFactoryProvider;

  public Provider<CatalogListDataSource> catalogListDataSourceProvider;

  public Provider<PriceListSyncTimer> priceListSyncTimerProvider;

  // Entry point for obtaining the component; each call returns a new builder.
  public static WrhDocumentsComponent.Builder builder() {
    return new WrhDocumentsComponentBuilder();
  }

  // Контейнер событий сканирования создаётся заново при каждом вызове
  public final BarcodeScanEventContainer barcodeScanEventContainer() {
    // checkNotNullFromComponent throws NullPointerException when dependencies returns no barcode
    // reader feature, so the failure surfaces here rather than inside the module method.
    return WrhDocumentsDiModule_RouterBarcodeReaderEventFactory.routerBarcodeReaderEvent(wrhDocumentsDiModule,
        Preconditions.checkNotNullFromComponent(dependencies.getBarcodeReaderFeature()), context);
  }

  // Each factory captures the Provider references it is given at create time. A provider must
  // therefore be assigned above every line that passes it on; moving a line up hands a null into a
  // factory, and the failure appears only on the first get().
  @SuppressWarnings("unchecked")
  public final void initializeProviders(WrhDocumentsDiModule wrhDocumentsDiModuleParam,
      WrhDocumentsDependencies dependenciesParam, Context contextParam,
      CommonSingletonComponent commonSingletonComponentParam) {
    // Assigned first because several factories below take context2.
    this.context2 = InstanceFactory.create(contextParam);
    // DoubleCheck.provider makes the binding lazy and single per component: the first get() builds
    // the object under a lock, and later calls return that same object.
    this.userSettingsDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_UserSettingsDataServiceFactory.create(wrhDocumentsDiModuleParam, context2));
    this.allDocumentsDataServiceProvider = DoubleCheck.provider(AllDocumentsDataService_Factory.create(context2));
    this.wrhDocumentsFeatureProvider = DoubleCheck.provider(WrhDocumentsDiModule_DocumentFeatureFactory.create(wrhDocumentsDiModuleParam, allDocumentsDataServiceProvider));
    this.externalNavigationEventsProvider = DoubleCheck.provider(WrhDocumentsDiModule_ExternalNavigationEventsFactory.create(wrhDocumentsDiModuleParam));
    this.docNomenclatureDataService = DoubleCheck.provider(WrhDocumentsDiModule_DocNomenclatureDataServiceFactory.create(wrhDocumentsDiModuleParam));
    this.catalogStatsFeature = DoubleCheck.provider(WrhDocumentsDiModule_CatalogStatsFeatureFactory.create(wrhDocumentsDiModuleParam, docNomenclatureDataService));
    // Bindings read from dependencies are not wrapped in DoubleCheck here. Whether they return one
    // instance or many is decided by the dependencies object.
    this.loginInterface = new LoginInterfaceDependencyProvider(dependenciesParam);
    // Consumes loginInterface, so it must stay below it.
    this.permissionChecker = DoubleCheck.provider(WrhDocumentsDiModule_PermissionCheckerFactory.create(wrhDocumentsDiModuleParam, loginInterface));
    this.catalogScopeChecker = new CatalogScopeCheckerDependencyProvider(dependenciesParam);
    this.inOutDocumentsFeature = new InOutDocumentsFeatureProvider(dependenciesParam);
    // Needs permissionChecker, catalogScopeChecker and inOutDocumentsFeature already assigned.
    // RegistryTypeListFeature at the next lines depends on this provider in turn.
    this.registryTypePermissionService = DoubleCheck.provider(WrhDocumentsDiModule_RegistryTypePermissionServiceFactory.create(wrhDocumentsDiModuleParam, permissionChecker, catalogScopeChecker, inOutDocumentsFeature));
    this.registryTypeOrderService = DoubleCheck.provider(WrhDocumentsDiModule_ProvideRegistryTypeOrderServiceFactory.create(wrhDocumentsDiModuleParam));
    this.registryTypeListFeatureProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideRegistryTypeListFeatureFactory.create(wrhDocumentsDiModuleParam, registryTypePermissionService, registryTypeOrderService));
    this.warehouseDocCardProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideWarehouseDocFactoryFactory.create(wrhDocumentsDiModuleParam));
    this.appliedDocCardFactoryProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideWarehouseDocCardFactoryFactory.create(wrhDocumentsDiModuleParam, warehouseDocCardProvider));
    this.regulationDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_RegulationDataServiceFactory.create(wrhDocumentsDiModuleParam));
    // Receives the same DoubleCheck-held PermissionChecker as registryTypePermissionService, so
    // both see one checker instance.
    this.documentPermissionServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_DocumentPermissionServiceFactory.create(wrhDocumentsDiModuleParam, permissionChecker, catalogScopeChecker));
    this.warehouseDataServiceProvider = new WarehouseDataServiceDependencyProvider(dependenciesParam);
    this.priceListDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_PriceListDataServiceFactory.create(wrhDocumentsDiModuleParam));
    this.reviewFeatureProvider = new ReviewFeatureDependencyProvider(dependenciesParam);
    this.barcodeReaderFeature = new BarcodeReaderFeatureProvider(dependenciesParam);
    // barcodeReaderFeature must be assigned before this line and before the scan container binding
    // further down.
    this.deviceFeatureSourceProvider = DoubleCheck.provider(DeviceFeatureSource_Factory.create(context2, barcodeReaderFeature));
    this.schedulersProvider = DoubleCheck.provider(WrhDocumentsDiModule_SchedulersProviderFactory.create(wrhDocumentsDiModuleParam));
    // Not wrapped in DoubleCheck, unlike its neighbours, so no single ResourceProvider is kept for
    // the component. The converter and AddDocNomenclatureFeature receive the provider itself.
    this.resourceProvider = ResourceProvider_Factory.create(context2);
    this.barcodePopupVmConverter = DoubleCheck.provider(WrhDocumentsDiModule_ProvideBarcodePopupVmConverterFactory.create(wrhDocumentsDiModuleParam, resourceProvider));
    // Reads six providers assigned above. allDocumentsDataServiceProvider is the same DoubleCheck
    // provider that feeds wrhDocumentsFeatureProvider, so both share one AllDocumentsDataService.
    this.addDocNomenclatureFeatureProvider = DoubleCheck.provider(AddDocNomenclatureFeature_Factory.create(allDocumentsDataServiceProvider, documentPermissionServiceProvider, docNomenclatureDataService, schedulersProvider, barcodePopupVmConverter, resourceProvider));
    this.passageComponentFactory = new PassageComponentFactoryDependencyProvider(dependenciesParam);
    this.passageDiProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvidePassageDiFactory.create(wrhDocumentsDiModuleParam));
    this.ourOrgFeatureProvider = new OurOrgFeatureDependencyProvider(dependenciesParam);
    this.ourOrgDataServiceWrapperProvider = DoubleCheck.provider(WrhDocumentsDiModule_OurOrgDataServiceWrapperFactory.create(wrhDocumentsDiModuleParam, ourOrgFeatureProvider));
    this.historyDataService = DoubleCheck.provider(WrhDocumentsDiModule_HistoryDataServiceFactory.create(wrhDocumentsDiModuleParam));
    this.docFlowDataSourceProvider = DoubleCheck.provider(WrhDocumentsDiModule_DocFlowDataSourceFactory.create(wrhDocumentsDiModuleParam));
    this.periodPickerInterface = new PeriodPickerDependencyProvider(dependenciesParam);
    this.employeesSelectionResultManager = new EmployeesSelectionResultDependencyProvider(dependenciesParam);
    this.attachmentListViewerFactory = new AttachmentListViewerDependencyProvider(dependenciesParam);
    this.additionalFieldsComponentFactoryProvider = new AdditionalFieldsComponentFactoryProvider(dependenciesParam);
    this.serialNumberDataService = DoubleCheck.provider(WrhDocumentsDiModule_SerialNumberDataServiceFactory.create(wrhDocumentsDiModuleParam));
    this.networkUtilsProvider = new NetworkUtilsDependencyProvider(dependenciesParam);
    this.documentPassageDataSource = DoubleCheck.provider(WrhDocumentsDiModule_DocumentPassageDataSourceFactory.create(wrhDocumentsDiModuleParam));
    this.documentRecognizeDataServiceProvider = DoubleCheck.provider(DocumentRecognizeDataService_Factory.create());
    this.attachmentAppliedActionClickEventProvider = new AttachmentAppliedActionDependencyProvider(dependenciesParam);
    this.addAttachmentsUseCaseProvider = new AddAttachmentsUseCaseProvider(dependenciesParam);
    this.clipboardManager = new ClipboardManagerDependencyProvider(dependenciesParam);
    // Like barcodeScanEventContainer(), this binding is not wrapped in DoubleCheck, so a container
    // is not shared between injection points.
    this.barcodeScanEventContainerProvider = WrhDocumentsDiModule_RouterBarcodeReaderEventFactory.create(wrhDocumentsDiModuleParam, barcodeReaderFeature, context2);
    this.barcodeServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_BarcodeServiceFactory.create(wrhDocumentsDiModuleParam));
    this.phaseDataService = DoubleCheck.provider(WrhDocumentsDiModule_PhaseDataServiceFactory.create(wrhDocumentsDiModuleParam));
    this.employeesControllerWrapperProvider = new EmployeesControllerDependencyProvider(dependenciesParam);
    this.scannerIntentProvider = new ScannerIntentDependencyProvider(dependenciesParam);
    this.searchDataServiceProvider = DoubleCheck.provider(WrhDocumentsDiModule_SearchDataServiceFactory.create(wrhDocumentsDiModuleParam));
    this.wrhBarcodeReceiveHandlerProvider = new WrhBarcodeReceiveHandlerDependencyProvider(dependenciesParam);
    this.timelineDiProvider = DoubleCheck.provider(WrhDocumentsDiModule_ProvideTimelineDIFactory.create(wrhDocumentsDiModuleParam));
    this.timelineComponentFactoryProvider = new TimelineComponentFactoryDependencyProvider(dependenciesParam);
    this.catalogListDataSourceProvider = new CatalogListDataSourceDependencyProvider(dependenciesParam);
    // Kept last among its dependencies because it reads loginInterface and
    // priceListDataServiceProvider. It gets the same PriceListDataService instance as every other
    // user of that provider.
    this.priceListSyncTimerProvider = DoubleCheck.provider(PriceListSyncTimer_Factory.create(loginInterface, priceListDataServiceProvider));
  }

  // Builds a new ResourceProvider from the raw context on every call, independent of the
  // resourceProvider field.
  public final ResourceProvider resourceProvider() {
    return new ResourceProvider(context);
  }

  @Override
  public CatalogStatsFeature catalogStatsFeature() {
    // Returns the one instance held for this component; repeated calls do not create new features.
    return catalogStatsFeature.get();
  }

  @Override
  public ClientsFeature clientsFeature() {
    // Not cached here. Each call reads dependencies again and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNullFromComponent(dependencies.getClientsFeature());
  }

  // The $wrhdoc_release suffix is Kotlin's mangled name for an internal member, which is why the
  // class suppresses the KotlinInternal warnings. Renaming the module or the build variant changes
  // these method names. Each call returns a fresh builder.
  @Override
  public ChoiceRegulationByTypeComponent.Builder choiceRegulationByTypeComponentBuilder$wrhdoc_release(
      ) {
    return new ChoiceRegulationByTypeComponentBuilder(selfComponent);
  }

  @Override
  public DiscountListSelectionComponent.Factory discountListSelectionComponentFactory$wrhdoc_release(
      ) {
    return new DiscountListSelectionComponentFactory(selfComponent);
  }

  @Override
  public DocNomDiscountInfoComponent.Factory docNomDiscountInfoComponentFactory$wrhdoc_release(
      ) {
    return new DocNomDiscountInfoComponentFactory(selfComponent);
  }

  @Override
  public DocNomenclatureComponent.Builder docNomenclatureComponentBuilder$wrhdoc_release() {
    return new DocNomenclatureComponentBuilder(selfComponent);
  }

  @Override
  public DocNomFilterComponent.Builder docNomFilterBuilder$wrhdoc_release() {
    return new DocNomFilterComponentBuilder(selfComponent);
  }

  @Override
  public DocNomenclatureMatchComponent.Factory docNomenclatureMatchFactory$wrhdoc_release(
      ) {
    return new DocNomenclatureMatchComponentFactory(selfComponent);
  }

  @Override
  public DocNomenclatureScanComponent.Builder docNomenclatureScanComponentBuilder$wrhdoc_release(
      ) {
    return new DocNomenclatureScanComponentBuilder(selfComponent);
  }

  // A new host component on every call, so its own state is not shared between callers; bindings
  // held by this parent through DoubleCheck still are.
  @Override
  public DocumentHostComponent documentHostComponent$wrhdoc_release() {
    return new DocumentHostComponentImpl(selfComponent);
  }

  @Override
  public DocumentListComponent.Builder documentListComponentBuilder$wrhdoc_release() {
    return new DocumentListComponentBuilder(selfComponent);
  }

  @Override
  public DocumentFilterListComponent.Factory documentFilterFactory$wrhdoc_release() {
    return new DocumentFilterListComponentFactory(selfComponent);
  }

  @Override
  public DocumentComponent.Builder documentComponentBuilder$wrhdoc_release() {
    return new DocumentComponentBuilder(selfComponent);
  }
}
