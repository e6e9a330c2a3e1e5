package ru.gardetra.sbis.wrhdoc;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gardetra.sbis.catalog.generated.BarCodesController;
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureComponent;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.contract.OpeningFlowContract;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponent;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule_ProvideOpeningScanModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureModule_ProvideOpeningFlowFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.di.DocNomenclatureVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity;
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanVMFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.di.DocumentScanVMFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.contract.OpeningScanContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponent;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideBootstrapperFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideDestinationFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideOpeningFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideOpeningFlowFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.di.OpeningScanViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract;

/**
 * Root component. Each nested component keeps a reference to one instance of this class and
 * reaches the shared bindings through it. Memoized providers belong to the nested component
 * instance, so building a new one gives fresh single instances.
 */
@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
    public Provider<Context> context2;

    public Provider<UserSettingsDataService> userSettingsDataServiceProvider;

    public Provider<AllDocumentsDataService> allDocumentsDataService;

    public Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider;

    public Provider<PassageComponentFactory> passageComponentFactory;

    public Provider<OurOrgFeature> ourOrgFeatureProvider;

    /**
     * Scope for the opening flow screen. It keeps the view model owner, saved state owner and
     * bundle so that every view model request can build its factory from the same inputs.
     */
    public static final class OpeningFlowComponentImpl implements OpeningFlowComponent {
        public final DaggerWrhDocumentsComponent component;

        public final OpeningFlowComponentModule module;

        public final ViewModelStoreOwner owner;

        public final SavedStateRegistryOwner savedStateOwner;

        public final Bundle bundle;

        public Provider<OpeningScanHostInputModuleContract> scanHostInputModuleProvider;

        /**
         * Only the module is used here. The scan module is memoized, so every RequestWeightDialog
         * injected through this component gets the same OpeningScanHostInputModuleContract.
         */
        public final void initialize(final OpeningFlowComponentModule module,
                final ViewModelStoreOwner owner, final SavedStateRegistryOwner savedStateOwner,
                final Bundle bundle) {

            this.scanHostInputModuleProvider = DoubleCheck.provider(OpeningFlowComponentModule_ProvideOpeningScanModuleFactory.create(module));
        }

        /**
         * A new view model factory is built on every injection. Whether the fragment gets a new
         * view model or an existing one depends on provideViewModel and the owner, not on this
         * component.
         */
        public final OpeningFlowFragment injectFragment(OpeningFlowFragment instance) {
            OpeningFlowFragment_MembersInjector.injectBarcodeService(instance, (BarcodeService) barcodeServiceProvider(component).get());
            OpeningFlowFragment_MembersInjector.injectViewModel(instance, createViewModel());
            return instance;
        }

        public final RequestWeightDialog injectDialog(RequestWeightDialog instance) {
            RequestWeightDialog_MembersInjector.injectDeviceFeatureSource(instance, (DeviceFeatureSource) deviceFeatureSourceProvider(component).get());
            RequestWeightDialog_MembersInjector.injectOpeningScanModule(instance, scanHostInputModuleProvider.get());
            return instance;
        }

        public final OpeningFlowViewModelFactory createViewModelFactory() {
            return new OpeningFlowViewModelFactory((DocNomenclatureDataService) docNomenclatureDataServiceProvider(component).get(), (AllDocumentsDataService) allDocumentsDataServiceProvider(component).get(), savedStateOwner, bundle);
        }

        public final OpeningFlowContract.ViewModel createViewModel() {
            return OpeningFlowComponentModule_ProvideViewModelFactory.provideViewModel(module, owner, createViewModelFactory());
        }

        @Override
        public void inject(OpeningFlowFragment fragment) {
            injectFragment(fragment);
        }

        @Override
        public void inject(RequestWeightDialog dialog) {
            injectDialog(dialog);
        }

        /**
         * The fields, and in particular component, are assigned before initialize. Injection reads
         * parent bindings through component, so it must not be null by the time the instance is
         * used.
         */
        public OpeningFlowComponentImpl(DaggerWrhDocumentsComponent component,
                OpeningFlowComponentModule module, ViewModelStoreOwner owner,
                SavedStateRegistryOwner savedStateOwner, Bundle bundle) {
            this.component = component;
            this.module = module;
            this.owner = owner;
            this.savedStateOwner = savedStateOwner;
            this.bundle = bundle;
            initialize(module, owner, savedStateOwner, bundle);

        }
    }

    /**
     * Scope for the opening scan fragment. The initial parameters, the fragment itself and the
     * document type feed the providers built in initialize.
     */
    public static final class OpeningScanComponentImpl implements OpeningScanComponent {
        public final DaggerWrhDocumentsComponent component;

        public final DocumentDataServiceDiModule documentDataServiceModule;

        public final OpeningScanComponentModule module;

        public final Application application;

        public final OpeningScanInputModuleContract.InitParams initParams;

        public final ViewModelStoreOwner owner;

        public Provider<OpeningScanInputModuleContract.InitParams> initParamsProvider;

        public Provider<OpeningFeatureContract.Destination> destinationProvider;

        public Provider<DocumentType> documentTypeProvider;

        public Provider<DocumentDataService> documentDataServiceProvider;

        public Provider<OpeningFeatureContract.Bootstrapper> bootstrapperProvider;

        public Provider<OpeningFeatureContract.Feature> featureProvider;

        public Provider<ru.gardetra.sbis.wrhdoc.presentation.scan.opening.view.OpeningScanFragment> fragmentProvider;

        public Provider<OpeningFlow> openingFlowProvider;

        public final void initialize(final OpeningScanComponentModule module,
                final DocumentDataServiceDiModule documentDataServiceModule,
                final Application application, final ViewModelStoreOwner owner,
                final OpeningScanFragment fragment,
                final OpeningScanInputModuleContract.InitParams initParams) {

            // InstanceFactory.create rejects null, so a null initParams fails here while the
            // component is being built, not later during injection.
            this.initParamsProvider = InstanceFactory.create(initParams);
            // Providers must be created in this order. Each one passes fields assigned above into
            // create(). Moving a line up would hand a still-null field to a factory, and the
            // failure would only show on the first get().
            this.destinationProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideDestinationFactory.create(module, this.initParamsProvider));
            this.documentTypeProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideDocumentTypeFactory.create(module));
            // This provider is not memoized. Every get() builds a new DocumentDataService from the
            // parent's AllDocumentsDataService and the memoized document type. The feature keeps
            // only the one it received.
            this.documentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceModule, allDocumentsDataServiceProvider(component), this.documentTypeProvider);
            this.bootstrapperProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideBootstrapperFactory.create(module, addDocNomenclatureFeatureProvider(component)));
            // The feature is memoized. The view model factory and any other consumer inside this
            // component share one feature instance, built with one bootstrapper and one
            // destination.
            this.featureProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideOpeningFeatureFactory.create(module, this.destinationProvider, this.documentDataServiceProvider, docFlowDataSourceProvider(component), this.bootstrapperProvider, schedulersProviderProvider(component), resourceProviderProvider(component)));
            // As with initParams, a null fragment is rejected here. The OpeningFlow built from it
            // is memoized, so it stays tied to this fragment for the life of the component.
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.openingFlowProvider = DoubleCheck.provider(OpeningScanComponentModule_ProvideOpeningFlowFactory.create(module, this.fragmentProvider));
        }

        /**
         * The view model is injected first. If either parent dependency returns null,
         * checkNotNullFromComponent throws after the view model has already been set on the
         * fragment.
         */
        public final OpeningScanFragment injectFragment(OpeningScanFragment instance) {
            AbstractFragment_MembersInjector.injectViewModel(instance, createViewModel());
            OpeningScanFragment_MembersInjector.injectBarcodeReaderFeature(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            return instance;
        }

        /**
         * featureProvider and openingFlowProvider return the same objects on every call. The
         * DocumentDataService passed last is a separate instance from the one the feature holds.
         */
        public final OpeningScanViewModelFactory createViewModelFactory() {
            return new OpeningScanViewModelFactory(application, featureProvider.get(), (AddDocNomenclatureFeature) addDocNomenclatureFeatureProvider(component).get(), initParams, barcodeScanEventContainer(component), (BarcodeService) barcodeServiceProvider(component).get(), resourceProvider(component), openingFlowProvider.get(), createDocumentDataService());
        }

        /**
         * This calls the module directly instead of using documentDataServiceProvider. The inputs
         * are the same, but each call returns its own object.
         */
        public final DocumentDataService createDocumentDataService() {
            return DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.provideDocumentDataService(documentDataServiceModule, (AllDocumentsDataService) allDocumentsDataServiceProvider(component).get(), documentTypeProvider.get());
        }

        public final OpeningScanContract.ViewModel createViewModel() {
            return OpeningScanComponentModule_ProvideViewModelFactory.provideViewModel(module, owner, createViewModelFactory());
        }

        @Override
        public void inject(OpeningScanFragment fragment) {
            injectFragment(fragment);
        }

        public OpeningScanComponentImpl(DaggerWrhDocumentsComponent component,
                OpeningScanComponentModule module,
                DocumentDataServiceDiModule documentDataServiceModule, Application application,
                ViewModelStoreOwner owner, OpeningScanFragment fragment,
                OpeningScanInputModuleContract.InitParams initParams) {
            // component must be assigned before initialize. initialize reads parent providers
            // through it, for example allDocumentsDataServiceProvider(component).
            this.component = component;
            this.module = module;
            this.owner = owner;
            this.application = application;
            this.initParams = initParams;
            this.documentDataServiceModule = documentDataServiceModule;
            initialize(module, documentDataServiceModule, application, owner, fragment, initParams);

        }
    }

    /**
     * Scope for the nomenclature scan activity. The OpeningFlow is built from the activity, and
     * the view model is scoped to that same activity.
     */
    public static final class DocNomenclatureScanSubcomponent implements DocNomenclatureScanComponent {
        public final DaggerWrhDocumentsComponent component;

        public final DocNomenclatureModule module;

        public final FragmentActivity activity;

        public Provider<DocNomenclatureScanContract.InitParams> initParams;

        public Provider<FragmentActivity> activityProvider;

        public Provider<OpeningFlow> openingFlowProvider;

        public Provider<DocNomenclatureVMFactory> viewModelFactoryProvider;

        public final void initialize(final DocNomenclatureModule module, final FragmentActivity activity,
                final DocNomenclatureScanContract.InitParams initParams) {

            // Both instance wrappers reject null, so a null init parameter or activity fails while
            // the component is being built.
            this.initParams = InstanceFactory.create(initParams);
            this.activityProvider = InstanceFactory.create(activity);
            this.openingFlowProvider = DoubleCheck.provider(DocNomenclatureModule_ProvideOpeningFlowFactory.create(module, this.activityProvider));
            // The factory is memoized. Repeated createViewModel calls reuse one factory and,
            // through it, one OpeningFlow per subcomponent.
            this.viewModelFactoryProvider = DoubleCheck.provider(DocNomenclatureVMFactory_Factory.create(this.initParams, barcodeScanEventContainerProvider(component), addDocNomenclatureFeatureProvider(component), this.openingFlowProvider));
        }

        public final DocNomenclatureScanActivity injectActivity(DocNomenclatureScanActivity instance) {
            AbstractActivity_MembersInjector.injectViewModel(instance, createViewModel());
            // The barcode reader and the receive handler are checked separately. A null from
            // either makes injection throw after the earlier fields have already been set.
            DocNomenclatureScanActivity_MembersInjector.injectBarcodeReaderFeature(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            DocNomenclatureScanActivity_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReceiveHandler()));
            return instance;
        }

        public final DocNomenclatureScanContract.ViewModel createViewModel() {
            return DocNomenclatureModule_ProvideViewModelFactory.provideViewModel(module, activity, viewModelFactoryProvider.get());
        }

        @Override
        public void inject(DocNomenclatureScanActivity activity) {
            injectActivity(activity);
        }

        public DocNomenclatureScanSubcomponent(DaggerWrhDocumentsComponent component,
                DocNomenclatureModule module, FragmentActivity activity,
                DocNomenclatureScanContract.InitParams initParams) {
            // component is assigned before initialize because initialize reads parent providers
            // through it.
            this.component = component;
            this.module = module;
            this.activity = activity;
            initialize(module, activity, initParams);

        }
    }

    /**
     * Scope for the document scan activity. Unlike the nomenclature scan scope, its view model
     * factory takes no OpeningFlow.
     */
    public static final class DocumentScanSubcomponent implements DocumentScanComponent {
        public final DaggerWrhDocumentsComponent component;

        public final DocumentScanModule module;

        public final FragmentActivity activity;

        public Provider<DocumentScanContract.InitParams> initParams;

        public Provider<DocumentScanVMFactory> viewModelFactoryProvider;

        public final void initialize(final DocumentScanModule module, final FragmentActivity activity,
                final DocumentScanContract.InitParams initParams) {

            this.initParams = InstanceFactory.create(initParams);
            // The factory is memoized, so every view model request within this subcomponent goes
            // through the same factory instance.
            this.viewModelFactoryProvider = DoubleCheck.provider(DocumentScanVMFactory_Factory.create(this.initParams, barcodeScanEventContainerProvider(component), addDocNomenclatureFeatureProvider(component)));
        }

        public final DocumentScanActivity injectActivity(DocumentScanActivity instance) {
            AbstractActivity_MembersInjector.injectViewModel(instance, createViewModel());
            DocumentScanActivity_MembersInjector.injectBarcodeReaderFeature(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReaderFeature()));
            // A null from either parent dependency throws here. The view model has already been
            // injected by then.
            DocumentScanActivity_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(component).getBarcodeReceiveHandler()));
            return instance;
        }

        public final DocumentScanContract.ViewModel createViewModel() {
            return DocumentScanModule_ProvideViewModelFactory.provideViewModel(module, activity, viewModelFactoryProvider.get());
        }

        @Override
        public void inject(DocumentScanActivity activity) {
            injectActivity(activity);
        }

        public DocumentScanSubcomponent(DaggerWrhDocumentsComponent component,
                DocumentScanModule module, FragmentActivity activity,
                DocumentScanContract.InitParams initParams) {
            // component is assigned before initialize because initialize reads parent providers
            // through it.
            this.component = component;
            this.module = module;
            this.activity = activity;
            initialize(module, activity, initParams);

        }
    }

    /**
     * Holds the nomenclature screen bindings as providers, so each value is fetched only when
     * asked for. component points back to the shared root.
     */
    public static final class DocNomenclatureComponentImpl implements DocNomenclatureComponent {
        public Provider<Fragment> fragment;

        public Provider<DocumentHostRouter> documentHostRouter;

        public Provider<DocumentHostRouterProxy> documentHostRouterProxy;

        public Provider<DocumentErrorConsumer> documentErrorConsumer;

        public Provider<DocNomenclatureContract.InitParams> initParams;

        public Provider<DocumentType> documentType;

        public Provider<DocumentDataService> documentDataService;

        public Provider<DisplayMode> displayMode;

        public Provider<DocumentIdentifier> documentIdentifier;

        public Provider<SerialNumberBlockFeature> serialNumberBlockFeature;

        public Provider<OpeningFlow> openingFlow;

        public Provider<BarCodesController> barCodesController;

        public Provider<ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di.DocNomenclatureVMFactory> docNomenclatureVMFactory;

        public Provider<DocNomenclatureContract.ViewModel> viewModel;

        public Provider<DocNomDiscountInfoInputContract> discountInfoInput;

        public Provider<VatInfoInputModuleContract> vatInfoInput;

        public final DaggerWrhDocumentsComponent component;
    }
}
