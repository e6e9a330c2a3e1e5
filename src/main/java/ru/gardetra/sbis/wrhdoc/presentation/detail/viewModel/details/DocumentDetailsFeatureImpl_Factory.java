/*
 * Builds DocumentDetailsFeatureImpl for Dagger from fourteen dependencies, each held behind a
 * javax.inject Provider. A component obtains the factory through create. Every later call to get
 * resolves all fourteen providers in declaration order and passes the results to newInstance,
 * which calls the feature's constructor. The factory keeps no state beyond the providers, so
 * whether two features share a dependency depends only on what each provider returns.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents;

/**
 * Implements Dagger's Factory so a component can ask for DocumentDetailsFeatureImpl on demand; the
 * factory only wires arguments and keeps no feature instance between calls.
 */
@DaggerGenerated
public final class DocumentDetailsFeatureImpl_Factory implements Factory<DocumentDetailsFeatureImpl> {
  /**
   * Each provider field below is final, so it is assigned once in the constructor and afterwards
   * only read by get.
   */
  public final Provider<DocumentDetailsPreviewData> previewDataProvider;

  public final Provider<RegulationDataService> regulationDataServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<DocumentHostRouterProxy> hostRouterProxyProvider;

  public final Provider<DocFlowDataSource> docFlowDataSourceProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<DocumentType> documentTypeProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<PeriodPickerInterface> periodPickerInterfaceProvider;

  public final Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManagerProvider;

  public final Provider<AttachmentCardListViewer> attachmentCardListViewerProvider;

  public final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. The
   * parameter order mirrors the feature constructor's and must stay aligned with create, get and
   * newInstance, or values of different types would land in the wrong slots.
   */
  public DocumentDetailsFeatureImpl_Factory(
      Provider<DocumentDetailsPreviewData> previewDataProvider,
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocumentHostRouterProxy> hostRouterProxyProvider,
      Provider<DocFlowDataSource> docFlowDataSourceProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocumentType> documentTypeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<PeriodPickerInterface> periodPickerInterfaceProvider,
      Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManagerProvider,
      Provider<AttachmentCardListViewer> attachmentCardListViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider) {
    this.previewDataProvider = previewDataProvider;
    this.regulationDataServiceProvider = regulationDataServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.hostRouterProxyProvider = hostRouterProxyProvider;
    this.docFlowDataSourceProvider = docFlowDataSourceProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.documentTypeProvider = documentTypeProvider;
    this.resourceProvider = resourceProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.periodPickerInterfaceProvider = periodPickerInterfaceProvider;
    this.employeesSelectionResultManagerProvider = employeesSelectionResultManagerProvider;
    this.attachmentCardListViewerProvider = attachmentCardListViewerProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
  }

  /**
   * Each call invokes every provider again and builds a new DocumentDetailsFeatureImpl. Nothing is
   * cached here, so two calls give two distinct feature objects, though they can share a
   * dependency when a provider hands back the same instance.
   */
  @Override
  public DocumentDetailsFeatureImpl get() {
    // Java evaluates arguments left to right, so previewDataProvider is resolved first and
    // additionalFieldsComponentProvider last; if any provider throws, the later ones are not
    // called and no feature is constructed.
    return newInstance(previewDataProvider.get(), regulationDataServiceProvider.get(), schedulersProvider.get(), hostRouterProxyProvider.get(), docFlowDataSourceProvider.get(), documentDataServiceProvider.get(), documentTypeProvider.get(), resourceProvider.get(), documentPermissionServiceProvider.get(), externalNavigationEventsProvider.get(), periodPickerInterfaceProvider.get(), employeesSelectionResultManagerProvider.get(), attachmentCardListViewerProvider.get(), additionalFieldsComponentProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It checks nothing, so a
   * null provider only shows up as a NullPointerException when get later calls it.
   */
  public static DocumentDetailsFeatureImpl_Factory create(
      Provider<DocumentDetailsPreviewData> previewDataProvider,
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocumentHostRouterProxy> hostRouterProxyProvider,
      Provider<DocFlowDataSource> docFlowDataSourceProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocumentType> documentTypeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<PeriodPickerInterface> periodPickerInterfaceProvider,
      Provider<EmployeesSelectionResultManagerContract> employeesSelectionResultManagerProvider,
      Provider<AttachmentCardListViewer> attachmentCardListViewerProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider) {
    return new DocumentDetailsFeatureImpl_Factory(previewDataProvider, regulationDataServiceProvider, schedulersProvider, hostRouterProxyProvider, docFlowDataSourceProvider, documentDataServiceProvider, documentTypeProvider, resourceProvider, documentPermissionServiceProvider, externalNavigationEventsProvider, periodPickerInterfaceProvider, employeesSelectionResultManagerProvider, attachmentCardListViewerProvider, additionalFieldsComponentProvider);
  }

  /**
   * Calls the feature constructor directly with ready-made values, which lets get and any caller
   * without providers build the feature. Arguments pass through unchanged, nulls included, so any
   * validation is left to the DocumentDetailsFeatureImpl constructor.
   */
  public static DocumentDetailsFeatureImpl newInstance(DocumentDetailsPreviewData previewData,
      RegulationDataService regulationDataService, SchedulersProvider schedulersProvider,
      DocumentHostRouterProxy hostRouterProxy, DocFlowDataSource docFlowDataSource,
      DocumentDataService documentDataService, DocumentType documentType,
      ResourceProvider resourceProvider, DocumentPermissionService documentPermissionService,
      ExternalNavigationEvents externalNavigationEvents,
      PeriodPickerInterface periodPickerInterface,
      EmployeesSelectionResultManagerContract employeesSelectionResultManager,
      AttachmentCardListViewer attachmentCardListViewer,
      AdditionalFieldsComponent additionalFieldsComponent) {
    return new DocumentDetailsFeatureImpl(previewData, regulationDataService, schedulersProvider, hostRouterProxy, docFlowDataSource, documentDataService, documentType, resourceProvider, documentPermissionService, externalNavigationEvents, periodPickerInterface, employeesSelectionResultManager, attachmentCardListViewer, additionalFieldsComponent);
  }
}
