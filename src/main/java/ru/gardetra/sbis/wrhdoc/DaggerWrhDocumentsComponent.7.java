package ru.gardetra.sbis.wrhdoc;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.catalog.generated.BarCodesController;
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentComponent;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideAdditionalFieldsComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideAttachmentListViewerFactoryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideCertificateActivationComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocOptionsInputContractFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentEditingFeatureImplFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentFilterModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentHolderFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideNomenclatureListFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideOpeningFlowFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvideOpeningScanModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentDiModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.di.DocumentVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeatureImpl;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsFeatureImpl_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document.DocumentHolderFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeatureImpl;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeatureImpl_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureComponent;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideBarCodesControllerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideDocumentIdentifierFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideVatInfoModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract;

@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
    public final Context context;

    /**
     * Handed to child graphs so they reach the shared providers of this instance.
     */
    public final DaggerWrhDocumentsComponent selfComponent = this;

    /**
     * External services read by the child graphs at injection time, for example the scroll helper,
     * barcode handler and catalog feature.
     */
    public final WrhDocumentsDependencies dependencies;

    public final WrhDocumentsDiModule wrhDocumentsDiModule;

    // Provider graph for the document nomenclature screen.
    public static final class DocNomenclatureComponentImpl implements DocNomenclatureComponent {
        /**
         * Reference to the outer component, used only to reach the shared services it exposes
         * through static accessors.
         */
        public final DaggerWrhDocumentsComponent selfComponent;

        public Provider<Fragment> fragmentProvider;

        public Provider<DocNomenclatureContract.InitParams> initParamsProvider;

        public Provider<DocumentHostRouter> provideRootHostRouterProvider;

        public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

        public Provider<DocumentErrorConsumer> documentErrorConsumerProvider;

        public Provider<DocumentType> provideDocumentTypeProvider;

        public Provider<DocumentDataService> provideDocumentDataServiceProvider;

        public Provider<DisplayMode> displayModeProvider;

        public Provider<DocumentIdentifier> provideDocumentIdentifierProvider;

        public Provider<SerialNumberBlockFeature> provideSerialNumberBlockFeatureProvider;

        public Provider<OpeningFlow> provideOpeningFlowModuleProvider;

        public Provider<BarCodesController> provideBarCodesControllerProvider;

        public Provider<DocNomenclatureVMFactory> docNomenclatureVMFactoryProvider;

        public Provider<DocNomenclatureContract.ViewModel> provideViewModelProvider;

        public Provider<DocNomDiscountInfoInputContract> provideDiscountInfoModuleProvider;

        public Provider<VatInfoInputModuleContract> provideVatInfoModuleProvider;

        /**
         * Module instances are used only during initialize and are not kept as fields.
         */
        public DocNomenclatureComponentImpl(DaggerWrhDocumentsComponent selfComponent,
                DocNomenclatureDiModule docNomenclatureDiModuleParam,
                DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                Fragment fragmentParam, DocNomenclatureContract.InitParams initParamsParam,
                DisplayMode displayModeParam) {

            this.selfComponent = selfComponent;
            // selfComponent must be assigned first because initialize reaches all shared services
            // through static accessors that take it.
            initialize(docNomenclatureDiModuleParam, documentDataServiceDiModuleParam, documentHostRouterProxyModuleParam, fragmentParam, initParamsParam, displayModeParam);

        }

        /**
         * The provider fields are assigned from raw factory types, hence the unchecked
         * suppression.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final DocNomenclatureDiModule docNomenclatureDiModuleParam,
                final DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                final Fragment fragmentParam, final DocNomenclatureContract.InitParams initParamsParam,
                final DisplayMode displayModeParam) {

            // InstanceFactory.create rejects null, so a fragment, initParams and displayMode are
            // required to build this component.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            // Every provider below reads fields assigned earlier in this method. Moving a line
            // above the one that assigns its input would pass a null provider and fail only when
            // that value is first requested.
            this.provideRootHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, fragmentProvider);
            this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterProvider);
            // This factory has no cache, so each get() creates a new DocumentErrorConsumer over
            // the same router proxy provider.
            this.documentErrorConsumerProvider = DocumentErrorConsumer_Factory.create(documentHostRouterProxyProvider);
            this.initParamsProvider = InstanceFactory.create(initParamsParam);
            // DoubleCheck caches the first result for the life of this component, so the serial
            // number block, the VM factory and every data service built below all see one
            // DocumentType. It is worked out from initParams only once, even if get() is called
            // from several threads.
            this.provideDocumentTypeProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideDocumentTypeFactory.create(docNomenclatureDiModuleParam, initParamsProvider));
            // This provider has no cache. Each get() builds a new DocumentDataService, so the
            // serial number feature and the VM factory each receive their own instance rather than
            // a shared one.
            this.provideDocumentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceDiModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(selfComponent), provideDocumentTypeProvider);
            this.displayModeProvider = InstanceFactory.create(displayModeParam);
            this.provideDocumentIdentifierProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideDocumentIdentifierFactory.create(docNomenclatureDiModuleParam, initParamsProvider));
            // Cached, so the VM factory and any other consumer share one SerialNumberBlockFeature
            // per component. Its displayMode and identifier come from the instances bound at build
            // time.
            this.provideSerialNumberBlockFeatureProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory.create(docNomenclatureDiModuleParam, displayModeProvider, provideDocumentIdentifierProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent)));
            // The opening flow is tied to the fragment bound at build time and cached for this
            // component.
            this.provideOpeningFlowModuleProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideOpeningFlowModuleFactory.create(docNomenclatureDiModuleParam, fragmentProvider));
            this.provideBarCodesControllerProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideBarCodesControllerFactory.create(docNomenclatureDiModuleParam));
            // The VM factory is cached and receives providers, not built objects. The DoubleCheck
            // providers it holds keep their single instances, while the uncached ones can yield
            // new objects per get().
            this.docNomenclatureVMFactoryProvider = DoubleCheck.provider(DocNomenclatureVMFactory_Factory.create(documentHostRouterProxyProvider, documentErrorConsumerProvider, initParamsProvider, DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(selfComponent), provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.docNomenclatureDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), provideSerialNumberBlockFeatureProvider, DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(selfComponent), SerialNumberFilterOptionsBuilder_Factory.create(), SerialNumberActionBuilder_Factory.create(), provideOpeningFlowModuleProvider, provideBarCodesControllerProvider));
            this.provideViewModelProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideViewModelFactory.create(docNomenclatureDiModuleParam, fragmentProvider, docNomenclatureVMFactoryProvider));
            this.provideDiscountInfoModuleProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory.create(docNomenclatureDiModuleParam));
            this.provideVatInfoModuleProvider = DoubleCheck.provider(DocNomenclatureDiModule_ProvideVatInfoModuleFactory.create(docNomenclatureDiModuleParam));

        }

        @Override
        public void inject(DocNomenclatureFragment fragment) {
            injectDocNomenclatureFragment(fragment);
        }

        /**
         * Members are set in this order and the instance is returned for chaining. A throw partway
         * leaves the earlier fields injected and the later ones unset.
         */
        public final DocNomenclatureFragment injectDocNomenclatureFragment(
                DocNomenclatureFragment instance) {
            // provideViewModelProvider is cached, so injecting a second fragment through the same
            // component instance hands it the same view model.
            AbstractFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
            // The dependencies accessor is called again on every inject and is not cached here.
            // checkNotNullFromComponent throws NullPointerException if it returns null, so the
            // fragment never gets a null scroll helper.
            BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).scrollHelper()));
            // Same rule as the scroll helper: a null barcode handler from the dependencies stops
            // injection with an exception.
            DocNomenclatureFragment_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).getBarcodeReceiveHandler()));
            DocNomenclatureFragment_MembersInjector.injectDocNomDiscountInfoModule(instance, provideDiscountInfoModuleProvider.get());
            DocNomenclatureFragment_MembersInjector.injectVatInfoInputModule(instance, provideVatInfoModuleProvider.get());
            // A null catalog feature also stops injection, after the earlier members have already
            // been set on the instance.
            DocNomenclatureFragment_MembersInjector.injectSetCatalogFeature$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(selfComponent).getCatalogFeature()));
            return instance;
        }
    }

    // Provider graph for the document card screen.
    public static final class DocumentComponentImpl implements DocumentComponent {
        public final DocumentDiModule documentDiModule;

        public final Fragment fragment;

        public final DocumentIdentifier documentIdentifier;

        public final NewDocumentInfo info;

        public final DaggerWrhDocumentsComponent selfComponent;

        public Provider<Fragment> fragmentProvider;

        public Provider<DocumentIdentifier> documentIdentifierProvider;

        public Provider<NewDocumentInfo> infoProvider;

        public Provider<DocumentType> provideDocumentTypeProvider;

        public Provider<DocumentHostRouter> provideRootHostRouterProvider;

        public Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

        public Provider<DocumentDataService> provideDocumentDataServiceProvider;

        public Provider<DocumentHolderFeature> provideDocumentHolderFeatureProvider;

        public Provider<DocumentDetailsPreviewData> documentDetailsPreviewDataProvider;

        public Provider<AttachmentCardListViewer> provideAttachmentListViewerFactoryProvider;

        public Provider<AdditionalFieldsComponent> provideAdditionalFieldsComponentProvider;

        public Provider<DocumentDetailsFeatureImpl> documentDetailsFeatureImplProvider;

        public Provider<DocumentDetailsFeature> provideDocumentEditingFeatureImplProvider;

        public Provider<NomenclatureListFeatureImpl> nomenclatureListFeatureImplProvider;

        public Provider<NomenclatureListFeature> provideNomenclatureListFeatureProvider;

        public Provider<DocumentErrorConsumer> documentErrorConsumerProvider;

        public Provider<PassageComponent> providePassageComponentProvider;

        public Provider<DocumentModuleContract.InitParams> initParamsProvider;

        public Provider<OpeningFlow> provideOpeningFlowProvider;

        public Provider<DocumentVMFactory> documentVMFactoryProvider;

        public Provider<CertificateActivationComponent> provideCertificateActivationComponentProvider;

        public Provider<DocOptionsInputModuleContract> provideDocOptionsInputContractProvider;

        public Provider<DocNomFilterModuleContract> provideDocumentFilterModuleProvider;

        public Provider<DocNomMinRetailPriceModuleContract> provideDocNomMinRetailPriceModuleProvider;

        public Provider<OpeningScanHostInputModuleContract> provideOpeningScanModuleProvider;

        /**
         * Private, so only code inside DaggerWrhDocumentsComponent can build this graph.
         */
        private DocumentComponentImpl(DaggerWrhDocumentsComponent selfComponent,
                DocumentDiModule documentDiModuleParam,
                DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                Fragment fragmentParam, DocumentDetailsPreviewData previewDataParam,
                DocumentIdentifier documentIdentifierParam, NewDocumentInfo infoParam,
                DocumentModuleContract.InitParams initParamsParam) {

            this.selfComponent = selfComponent;
            // Kept after construction because createDocumentType needs the module and both
            // document inputs.
            this.documentDiModule = documentDiModuleParam;
            this.fragment = fragmentParam;
            this.documentIdentifier = documentIdentifierParam;
            this.info = infoParam;
            // selfComponent must be set before initialize because the shared service accessors
            // read it. The four fields above are set before initialize only for
            // createDocumentType, which initialize does not use.
            initialize(documentDiModuleParam, documentDataServiceDiModuleParam, documentHostRouterProxyModuleParam, fragmentParam, previewDataParam, documentIdentifierParam, infoParam, initParamsParam);

        }

        /**
         * Builds the type straight from the fields kept by the constructor with no caching, so
         * each call runs the module method again. It uses the same inputs as
         * provideDocumentTypeProvider.
         */
        public final DocumentType createDocumentType() {
            return DocumentDiModule_ProvideDocumentTypeFactory.provideDocumentType(documentDiModule, documentIdentifier, info);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final DocumentDiModule documentDiModuleParam,
                final DocumentDataServiceDiModule documentDataServiceDiModuleParam,
                final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
                final Fragment fragmentParam, final DocumentDetailsPreviewData previewDataParam,
                final DocumentIdentifier documentIdentifierParam, final NewDocumentInfo infoParam,
                final DocumentModuleContract.InitParams initParamsParam) {

            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            this.provideRootHostRouterProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, fragmentProvider);
            this.documentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterProvider);
            // createNullable accepts null, so a card can be opened with only an identifier, only
            // NewDocumentInfo, or neither. InstanceFactory.create, used for the fragment, throws
            // on null instead.
            this.documentIdentifierProvider = InstanceFactory.createNullable(documentIdentifierParam);
            this.infoProvider = InstanceFactory.createNullable(infoParam);
            // Unlike the nomenclature graph, this provider has no cache. Each get() runs the
            // module method again from the identifier and info, so consumers hold equal but
            // separate DocumentType values.
            this.provideDocumentTypeProvider = DocumentDiModule_ProvideDocumentTypeFactory.create(documentDiModuleParam, documentIdentifierProvider, infoProvider);
            this.provideDocumentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceDiModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(selfComponent), provideDocumentTypeProvider);
            this.provideDocumentHolderFeatureProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocumentHolderFeatureFactory.create(documentDiModuleParam, documentIdentifierProvider, infoProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.warehouseDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.ourOrgDataServiceWrapperProvider(selfComponent), DaggerWrhDocumentsComponent.historyDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.reviewFeatureProvider(selfComponent)));
            // Preview data may be null, so the details feature must accept a card with no preview.
            this.documentDetailsPreviewDataProvider = InstanceFactory.createNullable(previewDataParam);
            this.provideAttachmentListViewerFactoryProvider = DoubleCheck.provider(DocumentDiModule_ProvideAttachmentListViewerFactoryFactory.create(documentDiModuleParam, DaggerWrhDocumentsComponent.attachmentListViewerFactoryProvider(selfComponent)));
            this.provideAdditionalFieldsComponentProvider = DoubleCheck.provider(DocumentDiModule_ProvideAdditionalFieldsComponentFactory.create(documentDiModuleParam, DaggerWrhDocumentsComponent.additionalFieldsComponentFactoryProvider(selfComponent), fragmentProvider));
            // This provider has no cache, but its only consumer in this graph is the DoubleCheck
            // at the next step. Only one DocumentDetailsFeatureImpl is therefore built per
            // component. Calling get() on this field directly would build another instance outside
            // that cache.
            this.documentDetailsFeatureImplProvider = DocumentDetailsFeatureImpl_Factory.create(documentDetailsPreviewDataProvider, DaggerWrhDocumentsComponent.regulationDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), documentHostRouterProxyProvider, DaggerWrhDocumentsComponent.docFlowDataSourceProvider(selfComponent), provideDocumentDataServiceProvider, provideDocumentTypeProvider, DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.externalNavigationEventsProvider(selfComponent), DaggerWrhDocumentsComponent.periodPickerInterfaceProvider(selfComponent), DaggerWrhDocumentsComponent.employeesSelectionResultManagerContractProvider(selfComponent), provideAttachmentListViewerFactoryProvider, provideAdditionalFieldsComponentProvider);
            this.provideDocumentEditingFeatureImplProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocumentEditingFeatureImplFactory.create(documentDiModuleParam, documentDetailsFeatureImplProvider));
            // Same pattern as the details feature: an uncached factory wrapped by a cached
            // provider on the next line, so one NomenclatureListFeatureImpl per component.
            this.nomenclatureListFeatureImplProvider = NomenclatureListFeatureImpl_Factory.create(DaggerWrhDocumentsComponent.docNomenclatureDataServiceProvider(selfComponent), provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.documentPermissionServiceProvider(selfComponent), DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(selfComponent), DaggerWrhDocumentsComponent.contextProvider(selfComponent), DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), documentHostRouterProxyProvider, DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), DaggerWrhDocumentsComponent.externalNavigationEventsProvider(selfComponent), DaggerWrhDocumentsComponent.networkUtilsProvider(selfComponent));
            this.provideNomenclatureListFeatureProvider = DoubleCheck.provider(DocumentDiModule_ProvideNomenclatureListFeatureFactory.create(documentDiModuleParam, nomenclatureListFeatureImplProvider));
            // No cache, same as in the nomenclature graph: each get() returns a new consumer.
            this.documentErrorConsumerProvider = DocumentErrorConsumer_Factory.create(documentHostRouterProxyProvider);
            this.providePassageComponentProvider = DoubleCheck.provider(DocumentDiModule_ProvidePassageComponentFactory.create(documentDiModuleParam, DaggerWrhDocumentsComponent.passageComponentFactoryProvider(selfComponent), fragmentProvider, DaggerWrhDocumentsComponent.passageDiProvider(selfComponent)));
            // initParams may be null here, unlike the nomenclature screen where it is required.
            this.initParamsProvider = InstanceFactory.createNullable(initParamsParam);
            this.provideOpeningFlowProvider = DoubleCheck.provider(DocumentDiModule_ProvideOpeningFlowFactory.create(documentDiModuleParam, fragmentProvider));
            // The VM factory is cached per component. It takes the cached holder, editing, list,
            // passage and opening flow providers, so the view model built from it shares those
            // single instances.
            this.documentVMFactoryProvider = DoubleCheck.provider(DocumentVMFactory_Factory.create(documentHostRouterProxyProvider, provideDocumentHolderFeatureProvider, provideDocumentEditingFeatureImplProvider, provideNomenclatureListFeatureProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.docFlowDataSourceProvider(selfComponent), DaggerWrhDocumentsComponent.documentPassageDataSourceProvider(selfComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(selfComponent), DaggerWrhDocumentsComponent.resourceProviderProvider(selfComponent), documentErrorConsumerProvider, providePassageComponentProvider, DaggerWrhDocumentsComponent.reviewFeatureProvider(selfComponent), initParamsProvider, provideAttachmentListViewerFactoryProvider, DaggerWrhDocumentsComponent.documentRecognizeDataServiceProvider(selfComponent), DaggerWrhDocumentsComponent.attachmentAppliedActionClickEventProvider(selfComponent), DaggerWrhDocumentsComponent.addAttachmentsUseCaseProvider(selfComponent), DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(selfComponent), DaggerWrhDocumentsComponent.clipboardManagerProvider(selfComponent), provideOpeningFlowProvider, documentIdentifierProvider, DaggerWrhDocumentsComponent.networkUtilsProvider(selfComponent)));
            this.provideCertificateActivationComponentProvider = DoubleCheck.provider(DocumentDiModule_ProvideCertificateActivationComponentFactory.create(documentDiModuleParam, fragmentProvider));
            // These input contracts depend only on the module and are cached, one instance per
            // card component.
            this.provideDocOptionsInputContractProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocOptionsInputContractFactory.create(documentDiModuleParam));
            this.provideDocumentFilterModuleProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocumentFilterModuleFactory.create(documentDiModuleParam));
            this.provideDocNomMinRetailPriceModuleProvider = DoubleCheck.provider(DocumentDiModule_ProvideDocNomMinRetailPriceModuleFactory.create(documentDiModuleParam));
            this.provideOpeningScanModuleProvider = DoubleCheck.provider(DocumentDiModule_ProvideOpeningScanModuleFactory.create(documentDiModuleParam));

        }
    }
}
