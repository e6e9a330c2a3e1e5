package ru.gardetra.sbis.wrhdoc;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory;
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentComponent;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListContract;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_DocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideDocumentTipConverterFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideOpeningScanModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListDiModule_ProvideViewModelStoreOwnerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.list.di.DocumentListVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentListFilterOptionMapper;
import ru.gardetra.sbis.wrhdoc.presentation.list.mapper.DocumentTipConverter;
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;

/**
 * Dagger component implementation for the warehouse documents feature. The two nested component
 * classes hold a reference back to this instance and reach its bindings through static accessors.
 * Parent bindings are therefore shared by every document and document list component created from
 * the same parent.
 */
@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
  /**
   * External dependencies supplied when the component is built. Several nested providers and
   * injections read through this field on every use.
   */
  public final WrhDocumentsDependencies dependencies;

  public final WrhDocumentsDiModule wrhDocumentsDiModule;

  public final Context context;

  public Provider<PhaseDataService> phaseDataServiceProvider;

  public static final class DocumentComponentImpl implements DocumentComponent {
    /**
     * Back reference to the parent component. Shared bindings and external dependencies are read
     * through it, while DoubleCheck-scoped providers declared here are separate for each document
     * component.
     */
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final DocumentDiModule diModule;

    public final Fragment fragment;

    public final DocumentIdentifier documentIdentifier;

    public final NewDocumentInfo info;

    public Provider<DocOptionsInputModuleContract> docOptionsInputModuleProvider;

    public Provider<DocNomFilterModuleContract> docNomFilterModuleProvider;

    public Provider<DocNomMinRetailPriceModuleContract> docNomMinRetailPriceModuleProvider;

    public Provider<OpeningScanHostInputModuleContract> openingScanHostInputModuleProvider;

    public Provider<DocumentDataService> documentDataServiceProvider;

    public Provider<DocumentHolderFeature> documentHolderFeatureProvider;

    public Provider<AttachmentCardListViewer> attachmentCardListViewerProvider;

    public Provider<DocumentDetailsFeature> documentDetailsFeatureProvider;

    public Provider<PassageComponent> phaseComponentProvider;

    public Provider<CertificateActivationComponent> certificateActivationComponentProvider;

    public Provider<DocumentVMFactory> documentVMFactoryProvider;

    /**
     * Builds one component per document screen. The identifier and new document info are kept in
     * fields as well as passed to initialize.
     */
    public DocumentComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        DocumentDiModule diModuleParam, DocumentDataServiceDiModule documentDataServiceModuleParam,
        DocumentHostRouterProxyModule documentHostRouterProxyModuleParam, Fragment fragmentParam,
        DocumentDetailsPreviewData detailsPreviewDataParam,
        DocumentIdentifier documentIdentifierParam, NewDocumentInfo info,
        DocumentModuleContract.InitParams paramsParam) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.diModule = diModuleParam;
      this.fragment = fragmentParam;
      this.documentIdentifier = documentIdentifierParam;
      this.info = info;
      // Fields are assigned before initialize runs, so anything initialize reads from them already
      // sees the constructor arguments.
      initialize(diModuleParam, documentDataServiceModuleParam, documentHostRouterProxyModuleParam, fragmentParam, detailsPreviewDataParam, documentIdentifierParam, info, paramsParam);
    }

    @Override
    public void inject(DocumentFragment documentFragment) {
      injectDocumentFragment(documentFragment);
    }

    public final DocumentContract.ViewModel getViewModel() {
      // The view model is obtained through the module each time, using this component's fragment
      // and the factory held by documentVMFactoryProvider.
      return DocumentDiModule_ProvideViewModelFactory.provideViewModel(diModule, fragment, documentVMFactoryProvider.get());
    }

    /**
     * The view model is set first. Members supplied by the external dependencies go through
     * checkNotNullFromComponent, so a null catalog feature, barcode handler or download fragment
     * factory throws NullPointerException during injection.
     */
    public final DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      DocumentFragment_MembersInjector.injectSetCatalogFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getDependencies(wrhDocumentsComponent).getCatalogFeature()));
      DocumentFragment_MembersInjector.injectSetPhaseComponent$wrhdoc_release(instance, phaseComponentProvider.get());
      DocumentFragment_MembersInjector.injectSetAttachmentsCardListViewer$wrhdoc_release(instance, attachmentCardListViewerProvider.get());
      DocumentFragment_MembersInjector.injectSetCertificateActivationComponent$wrhdoc_release(instance, certificateActivationComponentProvider.get());
      DocumentFragment_MembersInjector.injectSetWrhBarcodeReceiveHandler$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getDependencies(wrhDocumentsComponent).getBarcodeReceiveHandler()));
      DocumentFragment_MembersInjector.injectSetDocOptionsModule$wrhdoc_release(instance, docOptionsInputModuleProvider.get());
      DocumentFragment_MembersInjector.injectSetDocumentFilterModule$wrhdoc_release(instance, docNomFilterModuleProvider.get());
      DocumentFragment_MembersInjector.injectSetDocumentType$wrhdoc_release(instance, createDocumentType());
      DocumentFragment_MembersInjector.injectSetDocNomMinRetailPriceModule$wrhdoc_release(instance, docNomMinRetailPriceModuleProvider.get());
      // The cast gives the shared provider's value the DeviceFeatureSource type. A binding of
      // another type would fail here with ClassCastException.
      DocumentFragment_MembersInjector.injectSetDeviceFeatureSource(instance, (DeviceFeatureSource) DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(wrhDocumentsComponent).get());
      DocumentFragment_MembersInjector.injectSetDownloadFragmentFactory(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getDependencies(wrhDocumentsComponent).downloadFragmentFactory()));
      DocumentFragment_MembersInjector.injectSetOpeningScanModule$wrhdoc_release(instance, openingScanHostInputModuleProvider.get());
      return instance;
    }
  }

  public static final class DocumentListComponentImpl implements DocumentListComponent {
    /**
     * Back reference to the parent component. Every list component created from the same parent
     * shares the parent's bindings, but it keeps its own scoped providers.
     */
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final DocumentListDiModule diModule;

    public final Fragment fragment;

    public Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

    public Provider<Fragment> fragmentProvider;

    public Provider<DocumentHostRouter> documentHostRouterProvider;

    public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

    public Provider<DocType> docTypeProvider;

    public Provider<DocumentType> documentTypeProvider;

    public Provider<DocumentDataService> documentDataServiceProvider;

    public Provider<ResourceProvider> resourceProvider;

    public Provider<DocumentListFilterOptionMapper> documentListFilterOptionMapperProvider;

    public Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

    public Provider<DocumentTipConverter> documentTipConverterProvider;

    public Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    public Provider<PassageComponent> phaseComponentProvider;

    public Provider<Application> applicationProvider;

    public Provider<DocumentListVMFactory> documentListVMFactoryProvider;

    public Provider<OpeningScanHostInputModuleContract> openingScanModuleProvider;

    /**
     * Builds one component per list fragment. The fragment, DocType and Application become
     * instance bindings and must not be null.
     */
    public DocumentListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        DocumentListDiModule diModuleParam,
        DocumentDataServiceDiModule documentDataServiceModuleParam,
        DocumentHostRouterProxyModule documentHostRouterProxyModuleParam, Fragment fragmentParam,
        DocType docTypeParam, Application appParam) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.diModule = diModuleParam;
      this.fragment = fragmentParam;
      initialize(diModuleParam, documentDataServiceModuleParam, documentHostRouterProxyModuleParam, fragmentParam, docTypeParam, appParam);
    }

    public final void initialize(final DocumentListDiModule diModuleParam,
        final DocumentDataServiceDiModule documentDataServiceModuleParam,
        final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
        final Fragment fragmentParam, final DocType docTypeParam, final Application appParam) {
      // InstanceFactory.create throws on null, so the fragment, DocType and Application passed to
      // this component must all be non-null. A null value fails here at construction, not later at
      // first use.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Each create call stores the Provider objects it is given at that moment. A provider field
      // must therefore be assigned before any later line passes it on. Moving a line above its
      // inputs would hand over a null provider and fail only when get() is first called.
      this.savedStateRegistryOwnerProvider = DoubleCheck.provider(DocumentListDiModule_ProvideSavedStateRegisterOwnerFactory.create(diModuleParam, fragmentProvider));
      // The router and its proxy are not wrapped in DoubleCheck. Each get() can build a new router
      // from the fragment instead of reusing a cached one.
      this.documentHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, fragmentProvider);
      this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, documentHostRouterProvider);
      this.docTypeProvider = InstanceFactory.create(docTypeParam);
      this.documentTypeProvider = DocumentListDiModule_DocumentTypeFactory.create(diModuleParam, docTypeProvider);
      // The document data service is derived from the parent's all-documents service and this
      // component's document type. Two list components with different DocType values therefore get
      // differently configured services.
      this.documentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(wrhDocumentsComponent), documentTypeProvider);
      // ResourceProvider is unscoped. The mapper below and the view model factory may each receive
      // their own instance, all built from the parent's context.
      this.resourceProvider = ResourceProvider_Factory.create(DaggerWrhDocumentsComponent.contextProvider(wrhDocumentsComponent));
      // Scoped, so the filter option mapper is created once per list component even though several
      // consumers may ask for it.
      this.documentListFilterOptionMapperProvider = DoubleCheck.provider(DocumentListDiModule_ProvideDocumentListFilterOptionMapperFactory.create(diModuleParam, documentTypeProvider, resourceProvider));
      this.addDocNomenclatureFeatureProvider = DocumentListDiModule_ProvideAddDocNomenclatureFeatureFactory.create(diModuleParam, documentTypeProvider, DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(wrhDocumentsComponent));
      this.documentTipConverterProvider = DocumentListDiModule_ProvideDocumentTipConverterFactory.create(diModuleParam);
      // Scoped, so every request for the ViewModelStoreOwner inside this component sees the same
      // owner. The PassageComponent below is built against that owner.
      this.viewModelStoreOwnerProvider = DoubleCheck.provider(DocumentListDiModule_ProvideViewModelStoreOwnerFactory.create(diModuleParam, fragmentProvider));
      // Scoped, so the view model factory and the fragment (see injectDocumentListFragment)
      // receive the same PassageComponent instance within one list component.
      this.phaseComponentProvider = DoubleCheck.provider(DocumentListDiModule_ProvidePassageComponentFactory.create(diModuleParam, DaggerWrhDocumentsComponent.phaseComponentFactoryProvider(wrhDocumentsComponent), viewModelStoreOwnerProvider, DaggerWrhDocumentsComponent.phaseDiProvider(wrhDocumentsComponent)));
      this.applicationProvider = InstanceFactory.create(appParam);
      // This is scoped with DoubleCheck and consumes almost every provider above it, so it has to
      // stay near the end of initialize. The view model factory is built at most once per list
      // component, and all later view model requests reuse it.
      this.documentListVMFactoryProvider = DoubleCheck.provider(DocumentListVMFactory_Factory.create(savedStateRegistryOwnerProvider, documentHostRouterProxyProvider, docTypeProvider, documentDataServiceProvider, DaggerWrhDocumentsComponent.regulationDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.documentPermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(wrhDocumentsComponent), documentListFilterOptionMapperProvider, DaggerWrhDocumentsComponent.warehouseDataServiceProvider(wrhDocumentsComponent), resourceProvider, DaggerWrhDocumentsComponent.priceListDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.reviewFeatureProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(wrhDocumentsComponent), addDocNomenclatureFeatureProvider, documentTipConverterProvider, phaseComponentProvider, applicationProvider));
      // Scoped, so repeated injections of the list fragment through this component share one
      // opening scan module.
      this.openingScanModuleProvider = DoubleCheck.provider(DocumentListDiModule_ProvideOpeningScanModuleFactory.create(diModuleParam));
    }

    @Override
    public void inject(DocumentListFragment documentListFragment) {
      injectDocumentListFragment(documentListFragment);
    }

    public final DocumentListContract.ViewModel getViewModel() {
      // A ViewModel is requested through the module with this component's fragment and the single
      // view model factory each time the method is called.
      return DocumentListDiModule_ProvideViewModelFactory.provideViewModel(diModule, fragment, documentListVMFactoryProvider.get());
    }

    public final DocumentListFragment injectDocumentListFragment(DocumentListFragment instance) {
      // The view model is injected first, before the other members, so it is set before any later
      // setter on the fragment runs.
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      // The scroll helper is read from the external dependencies on every injection. A null result
      // throws NullPointerException from checkNotNullFromComponent.
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getDependencies(wrhDocumentsComponent).scrollHelper()));
      DocumentListFragment_MembersInjector.injectSetPassageComponent$wrhdoc_release(instance, phaseComponentProvider.get());
      DocumentListFragment_MembersInjector.injectSetOpeningScanModule$wrhdoc_release(instance, openingScanModuleProvider.get());
      // The cast gives the shared provider's value the DeviceFeatureSource type. If that binding
      // yielded another type, injection would fail here with ClassCastException.
      DocumentListFragment_MembersInjector.injectSetDevicesFeature$wrhdoc_release(instance, (DeviceFeatureSource) DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(wrhDocumentsComponent).get());
      return instance;
    }
  }

  /**
   * Adapts one method of the external dependencies into a Provider. Nothing is cached: every get()
   * calls the dependency method again. A null result throws NullPointerException when get() is
   * called, not when the provider is created. The other dependency provider classes below follow
   * the same rule.
   */
  public static final class TimelineComponentFactoryDependencyProvider implements Provider<TimelineComponentFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public TimelineComponentFactoryDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public TimelineComponentFactory get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.timelineComponentFactory());
    }
  }

  public static final class ScannerIntentDependencyProvider implements Provider<ScannerIntentProvider> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public ScannerIntentDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public ScannerIntentProvider get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.scannerIntentProvider());
    }
  }

  public static final class OurOrgFeatureDependencyProvider implements Provider<OurOrgFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public OurOrgFeatureDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public OurOrgFeature get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getOurOrgFeature());
    }
  }

  public static final class AdditionalFieldsComponentFactoryDependencyProvider implements Provider<AdditionalFieldsComponentFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AdditionalFieldsComponentFactoryDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AdditionalFieldsComponentFactory get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.additionalFieldsComponentFactory());
    }
  }

  public static final class AttachmentListViewerDependencyProvider implements Provider<AttachmentListViewerFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AttachmentListViewerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AttachmentListViewerFactory get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.attachmentCardListViewer());
    }
  }

  public static final class AttachmentAppliedActionDependencyProvider implements Provider<AttachmentAppliedActionClickEventProvider> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AttachmentAppliedActionDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AttachmentAppliedActionClickEventProvider get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.attachmentAppliedActionClickEventProvider());
    }
  }

  public static final class AddAttachmentsUseCaseProvider implements Provider<AddAttachmentsUseCase> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public AddAttachmentsUseCaseProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public AddAttachmentsUseCase get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.addAttachmentsUseCase());
    }
  }

  public static final class ClipboardManagerDependencyProvider implements Provider<ClipboardManager> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public ClipboardManagerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public ClipboardManager get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.clipboardManager());
    }
  }

  /**
   * The value supplied here is itself a DependencyProvider, so callers make a second lookup to
   * reach the wrapped EmployeesControllerWrapper.
   */
  public static final class EmployeesControllerDependencyProvider implements Provider<DependencyProvider<EmployeesControllerWrapper>> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public EmployeesControllerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public DependencyProvider<EmployeesControllerWrapper> get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getEmployeeFeature());
    }
  }

  public static final class EmployeesSelectionResultDependencyProvider implements Provider<EmployeesSelectionResultManagerContract> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public EmployeesSelectionResultDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public EmployeesSelectionResultManagerContract get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getEmployeesSelectionResultManager());
    }
  }

  public static final class CatalogListDataSourceDependencyProvider implements Provider<CatalogListDataSource> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public CatalogListDataSourceDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public CatalogListDataSource get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.catalogListDataSource());
    }
  }

  public static final class NetworkUtilsDependencyProvider implements Provider<NetworkUtils> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public NetworkUtilsDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.networkUtils());
    }
  }

  /**
   * Reads the same dependency method that the document fragment injection calls directly. Both
   * paths reject null in the same way.
   */
  public static final class WrhBarcodeReceiveHandlerDependencyProvider implements Provider<WrhBarcodeReceiveHandler> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public WrhBarcodeReceiveHandlerDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public WrhBarcodeReceiveHandler get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getBarcodeReceiveHandler());
    }
  }

  public static final class PeriodPickerDependencyProvider implements Provider<PeriodPickerInterface> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public PeriodPickerDependencyProvider(WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public PeriodPickerInterface get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getPeriodPickerInterface());
    }
  }

  public static final class PassageComponentFactoryDependencyProvider implements Provider<PassageComponentFactory> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public PassageComponentFactoryDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public PassageComponentFactory get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.getPassageComponentFactory());
    }
  }

  public static final class BarcodeReaderFeatureDependencyProvider implements Provider<BarcodeReaderFeature> {
    public final WrhDocumentsDependencies wrhDocumentsDependencies;

    public BarcodeReaderFeatureDependencyProvider(
        WrhDocumentsDependencies wrhDocumentsDependencies) {
      this.wrhDocumentsDependencies = wrhDocumentsDependencies;
    }

    @Override
    public BarcodeReaderFeature get() {
      return Preconditions.checkNotNullFromComponent(wrhDocumentsDependencies.barcodeReaderFeature());
    }
  }
}
