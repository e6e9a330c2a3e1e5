/*
 * Builds DocumentVMFactory objects for Dagger from twenty-two Provider fields, one for each
 * dependency that DocumentVMFactory is constructed with. The dependencies cover routing, the
 * holder, details and nomenclature-list features, data sources, attachments, clipboard, network
 * and device checks. The providers are handed in once through the constructor or create and kept
 * in final fields, and nothing is resolved at that point. Each get() resolves every provider and
 * passes the results to newInstance, which calls the DocumentVMFactory constructor directly. Code
 * that already holds the dependencies can therefore build a factory without going through
 * providers.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.review.decl.ReviewFeature;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocumentRecognizeDataService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource;
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentVMFactory_Factory implements Factory<DocumentVMFactory> {
  // Each provider field is public and final, so it can be read outside the class but never
  // reassigned. All fields are set only in the constructor, which lets one instance serve any
  // number of get() calls.
  public final Provider<DocumentHostRouterProxy> hostRouterProxyProvider;

  public final Provider<DocumentHolderFeature> holderFeatureProvider;

  public final Provider<DocumentDetailsFeature> detailsFeatureProvider;

  public final Provider<NomenclatureListFeature> nomenclatureListFeatureProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<DocFlowDataSource> docFlowDataSourceProvider;

  public final Provider<DocumentPassageDataSource> passageDataSourceProvider;

  // Despite its name, this is a Provider wrapping a SchedulersProvider; get() unwraps it once and
  // passes the SchedulersProvider itself on.
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<DocumentErrorConsumer> errorConsumerProvider;

  public final Provider<PassageComponent> passageComponentProvider;

  public final Provider<ReviewFeature> reviewFeatureProvider;

  // InitParams is passed through to DocumentVMFactory like every other dependency; this class
  // neither reads nor validates it.
  public final Provider<DocumentModuleContract.InitParams> initParamsProvider;

  public final Provider<AttachmentCardListViewer> attachmentCardListViewerProvider;

  public final Provider<DocumentRecognizeDataService> recognizeDataServiceProvider;

  public final Provider<AttachmentAppliedActionClickEventProvider> appliedActionClickEventProvider;

  public final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public final Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public final Provider<ClipboardManager> clipboardManagerProvider;

  public final Provider<OpeningFlow> openingFlowProvider;

  public final Provider<DocumentIdentifier> documentIdentifierProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  // Only stores the providers and calls no get() here, so building this object never triggers
  // creation of any dependency and cannot fail on one. Nulls are not checked at this point; a null
  // provider surfaces as a NullPointerException only when get() runs.
  public DocumentVMFactory_Factory(Provider<DocumentHostRouterProxy> hostRouterProxyProvider,
      Provider<DocumentHolderFeature> holderFeatureProvider,
      Provider<DocumentDetailsFeature> detailsFeatureProvider,
      Provider<NomenclatureListFeature> nomenclatureListFeatureProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocFlowDataSource> docFlowDataSourceProvider,
      Provider<DocumentPassageDataSource> passageDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DocumentErrorConsumer> errorConsumerProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<ReviewFeature> reviewFeatureProvider,
      Provider<DocumentModuleContract.InitParams> initParamsProvider,
      Provider<AttachmentCardListViewer> attachmentCardListViewerProvider,
      Provider<DocumentRecognizeDataService> recognizeDataServiceProvider,
      Provider<AttachmentAppliedActionClickEventProvider> appliedActionClickEventProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<OpeningFlow> openingFlowProvider,
      Provider<DocumentIdentifier> documentIdentifierProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // These are plain assignments in parameter order; a field left unassigned would stay null and
    // fail only later inside get().
    this.hostRouterProxyProvider = hostRouterProxyProvider;
    this.holderFeatureProvider = holderFeatureProvider;
    this.detailsFeatureProvider = detailsFeatureProvider;
    this.nomenclatureListFeatureProvider = nomenclatureListFeatureProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.docFlowDataSourceProvider = docFlowDataSourceProvider;
    this.passageDataSourceProvider = passageDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.reviewFeatureProvider = reviewFeatureProvider;
    this.initParamsProvider = initParamsProvider;
    this.attachmentCardListViewerProvider = attachmentCardListViewerProvider;
    this.recognizeDataServiceProvider = recognizeDataServiceProvider;
    this.appliedActionClickEventProvider = appliedActionClickEventProvider;
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.deviceFeatureSourceProvider = deviceFeatureSourceProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.openingFlowProvider = openingFlowProvider;
    this.documentIdentifierProvider = documentIdentifierProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DocumentVMFactory get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order
    // from hostRouterProxyProvider to networkUtilsProvider. If one throws, the later ones are not
    // called and no DocumentVMFactory is built. Every call produces a new DocumentVMFactory, while
    // whether the dependencies inside it are shared depends on each provider's own binding.
    return newInstance(hostRouterProxyProvider.get(), holderFeatureProvider.get(), detailsFeatureProvider.get(), nomenclatureListFeatureProvider.get(), documentDataServiceProvider.get(), docFlowDataSourceProvider.get(), passageDataSourceProvider.get(), schedulersProvider.get(), resourceProvider.get(), errorConsumerProvider.get(), passageComponentProvider.get(), reviewFeatureProvider.get(), initParamsProvider.get(), attachmentCardListViewerProvider.get(), recognizeDataServiceProvider.get(), appliedActionClickEventProvider.get(), addAttachmentsUseCaseProvider.get(), deviceFeatureSourceProvider.get(), clipboardManagerProvider.get(), openingFlowProvider.get(), documentIdentifierProvider.get(), networkUtilsProvider.get());
  }

  // Returns a new instance holding the same twenty-two providers in the same order. It adds no
  // caching, so every call to create yields a separate factory object.
  public static DocumentVMFactory_Factory create(
      Provider<DocumentHostRouterProxy> hostRouterProxyProvider,
      Provider<DocumentHolderFeature> holderFeatureProvider,
      Provider<DocumentDetailsFeature> detailsFeatureProvider,
      Provider<NomenclatureListFeature> nomenclatureListFeatureProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocFlowDataSource> docFlowDataSourceProvider,
      Provider<DocumentPassageDataSource> passageDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DocumentErrorConsumer> errorConsumerProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<ReviewFeature> reviewFeatureProvider,
      Provider<DocumentModuleContract.InitParams> initParamsProvider,
      Provider<AttachmentCardListViewer> attachmentCardListViewerProvider,
      Provider<DocumentRecognizeDataService> recognizeDataServiceProvider,
      Provider<AttachmentAppliedActionClickEventProvider> appliedActionClickEventProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<OpeningFlow> openingFlowProvider,
      Provider<DocumentIdentifier> documentIdentifierProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DocumentVMFactory_Factory(hostRouterProxyProvider, holderFeatureProvider, detailsFeatureProvider, nomenclatureListFeatureProvider, documentDataServiceProvider, docFlowDataSourceProvider, passageDataSourceProvider, schedulersProvider, resourceProvider, errorConsumerProvider, passageComponentProvider, reviewFeatureProvider, initParamsProvider, attachmentCardListViewerProvider, recognizeDataServiceProvider, appliedActionClickEventProvider, addAttachmentsUseCaseProvider, deviceFeatureSourceProvider, clipboardManagerProvider, openingFlowProvider, documentIdentifierProvider, networkUtilsProvider);
  }

  // Takes already-resolved dependencies rather than providers and forwards them positionally to
  // the DocumentVMFactory constructor, so this sequence must stay aligned with that constructor's
  // parameter list. The parameter attachmentAppliedActionClickEventProvider is the resolved value,
  // not a Provider.
  public static DocumentVMFactory newInstance(DocumentHostRouterProxy hostRouterProxy,
      DocumentHolderFeature holderFeature, DocumentDetailsFeature detailsFeature,
      NomenclatureListFeature nomenclatureListFeature, DocumentDataService documentDataService,
      DocFlowDataSource docFlowDataSource, DocumentPassageDataSource passageDataSource,
      SchedulersProvider schedulersProvider, ResourceProvider resourceProvider,
      DocumentErrorConsumer errorConsumer, PassageComponent passageComponent,
      ReviewFeature reviewFeature, DocumentModuleContract.InitParams initParams,
      AttachmentCardListViewer attachmentCardListViewer,
      DocumentRecognizeDataService recognizeDataService,
      AttachmentAppliedActionClickEventProvider attachmentAppliedActionClickEventProvider,
      AddAttachmentsUseCase addAttachmentsUseCase, DeviceFeatureSource deviceFeatureSource,
      ClipboardManager clipboardManager, OpeningFlow openingFlow,
      DocumentIdentifier documentIdentifier, NetworkUtils networkUtils) {
    // No null checks or copying happen here: each argument reaches the constructor exactly as
    // given, so a null passed in is handed on unchanged.
    return new DocumentVMFactory(hostRouterProxy, holderFeature, detailsFeature, nomenclatureListFeature, documentDataService, docFlowDataSource, passageDataSource, schedulersProvider, resourceProvider, errorConsumer, passageComponent, reviewFeature, initParams, attachmentCardListViewer, recognizeDataService, attachmentAppliedActionClickEventProvider, addAttachmentsUseCase, deviceFeatureSource, clipboardManager, openingFlow, documentIdentifier, networkUtils);
  }
}
