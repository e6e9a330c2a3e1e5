package ru.gardetra.sbis.wrhdoc;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterComponent;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterModule;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.DocumentSelectionFilterFragment;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view.DocumentSelectionFilterFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.di.DocumentFilterViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DefaultDocumentFilterOptionVmFactory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DefaultDocumentFilterOptionVmFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionVmFactory;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponent;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di.OpeningFlowComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListModule;
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple;
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.PhaseListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore;
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackComponent;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideDocumentIdentifierFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideDocumentTypeFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideSerialNumberBlockFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.di.PackModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.PackFragment;
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.PackFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListModule;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.di.RegulationListViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.RegulationListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder_Factory;

// Nested component implementations that bind fragments to their view models, reading shared
// providers from the outer component.
@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
  /**
   * Providers kept on the outer component. Nested components reach them and the other shared
   * providers through the wrhDocumentsComponent reference each one keeps, so every nested
   * component reads the same provider objects.
   */
  public Provider<HistoryDataService> historyDataServiceProvider;

  public Provider<PassageComponentFactory> passageComponentFactoryProvider;

  public Provider<PeriodPickerInterface> periodPickerInterfaceProvider;

  public Provider<DocumentPassageDataSource> documentPassageDataSourceProvider;

  /**
   * Component for PhaseListFragment. The constructor keeps the outer component, the module and the
   * fragment, and hands the operation key, selected phase UUIDs, regulation tuple and phases store
   * to initialize.
   */
  public static final class OperationListComponentImpl implements OperationListComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final OperationListModule operationListModule;

    public final Fragment fragment;

    public OperationListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        OperationListModule operationListModuleParam, Fragment fragmentParam, String operationKey,
        Set<UUID> selectedPhasesUuids, RegulationTuple regulationTuple, PhasesStore phasesStore) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.operationListModule = operationListModuleParam;
      this.fragment = fragmentParam;
      // Runs only after the three fields above are set.
      initialize(operationListModuleParam, fragmentParam, operationKey, selectedPhasesUuids, regulationTuple, phasesStore);
    }

    @Override
    public void inject(PhaseListFragment fragment) {
      injectPhaseListFragment(fragment);
    }
  }

  /**
   * Component for RegulationListFragment. It builds one RegulationListViewModelFactory from the
   * outer services plus the per-screen values given to the constructor.
   */
  public static final class RegulationListComponentImpl implements RegulationListComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final RegulationListModule regulationListModule;

    public final Fragment fragment;

    public Provider<UUID> provideCurrUuidProvider;

    public Provider<Regulation> provideCurrentRegulationProvider;

    public Provider<String> docuementUuidForPackProvider;

    public Provider<Set<UUID>> provideSelectedRegulationsProvider;

    public Provider<RegulationListViewModelFactory> regulationListViewModelFactoryProvider;

    /**
     * The current UUID, current regulation and selected regulations may be null.
     * docuementUuidForPack may not.
     */
    public RegulationListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        RegulationListModule regulationListModuleParam, Fragment fragmentParam, UUID provideCurrUuid,
        Regulation provideCurrentRegulation, String docuementUuidForPack,
        Set<UUID> provideSelectedRegulations) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.regulationListModule = regulationListModuleParam;
      this.fragment = fragmentParam;
      // Must stay after the field assignments. Inside initialize, wrhDocumentsComponent is the
      // field, so moving this call up would pass null to the outer provider lookups.
      initialize(regulationListModuleParam, fragmentParam, provideCurrUuid, provideCurrentRegulation, docuementUuidForPack, provideSelectedRegulations);
    }

    public final void initialize(final RegulationListModule regulationListModuleParam,
        final Fragment fragmentParam, final UUID provideCurrUuid,
        final Regulation provideCurrentRegulation, final String docuementUuidForPack,
        final Set<UUID> provideSelectedRegulations) {
      // createNullable accepts null, and the provider then yields null to the view model factory.
      this.provideCurrUuidProvider = InstanceFactory.createNullable(provideCurrUuid);
      this.provideCurrentRegulationProvider = InstanceFactory.createNullable(provideCurrentRegulation);
      // InstanceFactory.create rejects null, so a null docuementUuidForPack fails here while the
      // component is being built, not later during injection.
      this.docuementUuidForPackProvider = InstanceFactory.create(docuementUuidForPack);
      this.provideSelectedRegulationsProvider = InstanceFactory.createNullable(provideSelectedRegulations);
      // DoubleCheck memoizes, so one factory exists per component instance and every
      // getRegulationListViewModel call reuses it. The providers above must already be assigned,
      // because the factory captures these references now and a later assignment would not reach
      // it.
      this.regulationListViewModelFactoryProvider = DoubleCheck.provider(RegulationListViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.regulationDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent), provideCurrUuidProvider, provideCurrentRegulationProvider, docuementUuidForPackProvider, provideSelectedRegulationsProvider));
    }

    @Override
    public void inject(RegulationListFragment fragment) {
      injectRegulationListFragment(fragment);
    }

    /**
     * Each call goes through the module again with the same fragment and the same memoized
     * factory.
     */
    public final RegulationListContract.ViewModel getRegulationListViewModel() {
      return RegulationListModule_ProvideViewModelFactory.provideViewModel(regulationListModule, fragment, regulationListViewModelFactoryProvider.get());
    }

    /**
     * The view model is injected before the scroll helper. If the dependencies return a null
     * scroll helper, checkNotNullFromComponent throws and leaves the fragment with its view model
     * set but no scroll helper.
     */
    public final RegulationListFragment injectRegulationListFragment(RegulationListFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getRegulationListViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      return instance;
    }
  }

  /**
   * Component for DocumentFilterListFragment. View models are tied to the given
   * ViewModelStoreOwner rather than to a Fragment.
   */
  public static final class DocumentFilterListComponentImpl implements DocumentFilterListComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final DocumentFilterListModule documentFilterListModule;

    public final ViewModelStoreOwner owner;

    public Provider<Set<? extends DocumentFilterCompositeOption>> provideCompositeOptionsProvider;

    public Provider<Set<? extends DocumentFilterSyntheticOption>> provideSyntheticOptionsProvider;

    public Provider<DefaultDocumentFilterOptionVmFactory> defaultDocumentFilterOptionVmFactoryProvider;

    public Provider<DocumentFilterOptionVmFactory> provideDocumentFilterOptionVmFactoryProvider;

    public Provider<DocumentFilterParams> provideDefaultParamsProvider;

    public Provider<DocumentFilterViewModelFactory> documentFilterViewModelFactoryProvider;

    /**
     * compositeOptions and syntheticOptions must be non-null but may be empty. defaultParams may
     * be null.
     */
    public DocumentFilterListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        DocumentFilterListModule documentFilterListModuleParam, ViewModelStoreOwner ownerParam,
        Set<? extends DocumentFilterCompositeOption> compositeOptions,
        Set<? extends DocumentFilterSyntheticOption> syntheticOptions,
        DocumentFilterParams defaultParams) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.documentFilterListModule = documentFilterListModuleParam;
      this.owner = ownerParam;
      initialize(documentFilterListModuleParam, ownerParam, compositeOptions, syntheticOptions, defaultParams);
    }

    public final void initialize(final DocumentFilterListModule documentFilterListModuleParam,
        final ViewModelStoreOwner ownerParam,
        final Set<? extends DocumentFilterCompositeOption> compositeOptions,
        final Set<? extends DocumentFilterSyntheticOption> syntheticOptions,
        final DocumentFilterParams defaultParams) {
      // Both option sets go through InstanceFactory.create, so null fails at construction.
      this.provideCompositeOptionsProvider = InstanceFactory.create(compositeOptions);
      this.provideSyntheticOptionsProvider = InstanceFactory.create(syntheticOptions);
      // This provider is not memoized and builds a new factory on every get. It is read only
      // through the memoized module provider below, so it is built at most once per component.
      this.defaultDocumentFilterOptionVmFactoryProvider = DefaultDocumentFilterOptionVmFactory_Factory.create(provideCompositeOptionsProvider, provideSyntheticOptionsProvider, DaggerWrhDocumentsComponent.resourceProviderProvider(wrhDocumentsComponent));
      this.provideDocumentFilterOptionVmFactoryProvider = DoubleCheck.provider(DocumentFilterListModule_ProvideDocumentFilterOptionVmFactoryFactory.create(documentFilterListModuleParam, defaultDocumentFilterOptionVmFactoryProvider));
      // A null defaultParams is passed through to the view model factory as null.
      this.provideDefaultParamsProvider = InstanceFactory.createNullable(defaultParams);
      // Depends on the two providers above being assigned first, and on the outer period picker
      // provider.
      this.documentFilterViewModelFactoryProvider = DoubleCheck.provider(DocumentFilterViewModelFactory_Factory.create(provideDocumentFilterOptionVmFactoryProvider, provideDefaultParamsProvider, DaggerWrhDocumentsComponent.periodPickerProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(DocumentFilterListFragment fragment) {
      injectDocumentFilterListFragment(fragment);
    }

    public final DocumentFilterListContract.ViewModel getDocumentFilterListViewModel() {
      return DocumentFilterListModule_ProvideViewModelFactory.provideViewModel(documentFilterListModule, owner, documentFilterViewModelFactoryProvider.get());
    }

    public final DocumentFilterListFragment injectDocumentFilterListFragment(DocumentFilterListFragment instance) {
      // Injection order is view model, then scroll helper, then login interface. A null from
      // either dependency throws after the earlier members are already set.
      AbstractFragment_MembersInjector.injectViewModel(instance, getDocumentFilterListViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      DocumentFilterListFragment_MembersInjector.injectSetLoginInterface$wrhdoc_release(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).getLoginInterface()));
      return instance;
    }
  }

  /**
   * Component for DocumentSelectionFilterFragment. Only the view model is injected, with no scroll
   * helper or other outer dependencies.
   */
  public static final class DocNomFilterComponentImpl implements DocNomFilterComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final Fragment fragment;

    public final DocNomFilterModule docNomFilterModule;

    public Provider<DocNomFilterInitParams> docNomFilterInitParamsProvider;

    public Provider<DocNomFilterViewModelFactory> docNomFilterViewModelFactoryProvider;

    public DocNomFilterComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        DocNomFilterModule docNomFilterModuleParam, Fragment fragmentParam,
        DocNomFilterInitParams initParams) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.docNomFilterModule = docNomFilterModuleParam;
      this.fragment = fragmentParam;
      initialize(docNomFilterModuleParam, fragmentParam, initParams);
    }

    public final void initialize(final DocNomFilterModule docNomFilterModuleParam,
        final Fragment fragmentParam, final DocNomFilterInitParams initParams) {
      // initParams must be non-null, or construction fails here.
      this.docNomFilterInitParamsProvider = InstanceFactory.create(initParams);
      // Memoized, so the factory reads initParams and the outer data services once per component.
      this.docNomFilterViewModelFactoryProvider = DoubleCheck.provider(DocNomFilterViewModelFactory_Factory.create(docNomFilterInitParamsProvider, DaggerWrhDocumentsComponent.docNomenclatureDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.documentListDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(DocumentSelectionFilterFragment fragment) {
      injectDocumentSelectionFilterFragment(fragment);
    }

    public final DocNomFilterContract.ViewModel getDocNomFilterViewModel() {
      return DocNomFilterModule_ProvideViewModelFactory.provideViewModel(docNomFilterModule, fragment, docNomFilterViewModelFactoryProvider.get());
    }

    public final DocumentSelectionFilterFragment injectDocumentSelectionFilterFragment(
        DocumentSelectionFilterFragment instance) {
      DocumentSelectionFilterFragment_MembersInjector.injectSetViewModel(instance, getDocNomFilterViewModel());
      return instance;
    }
  }

  /**
   * Component for PackFragment. It wires routing, the serial number block and the pack view model
   * factory from the constructor values and the outer services.
   */
  public static final class PackComponentImpl implements PackComponent {
    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final PackModule packModule;

    public final Fragment fragment;

    public Provider<DocNomenclatureContract.InitParams> providesInitParamsProvider;

    public Provider<DocNomenclature> provideDocNomenclatureProvider;

    public Provider<Fragment> providesFragmentTarget_ProvideFragmentProvider;

    public Provider<DocumentHostRouter> provideRootHostRouterModuleProvider;

    public Provider<DocumentHostRouterProxy> provideDocumentHostRouterProxyProvider;

    public Provider<UUID> currDocumentUuidProvider;

    public Provider<SerialNumber> serialNumberProvider;

    public Provider<DisplayMode> displayModeProvider;

    public Provider<DocumentIdentifier> provideDocumentIdentifierProvider;

    public Provider<DocumentType> provideDocumentTypeProvider;

    public Provider<DocumentDataService> provideDocumentDataServiceProvider;

    public Provider<SerialNumberBlockFeature> provideSerialNumberBlockFeatureProvider;

    public Provider<DocumentErrorConsumer> documentErrorConsumerProvider;

    public Provider<PackFactory> packFactoryProvider;

    public PackComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        PackModule packModuleParam,
        DocumentDataServiceDiModule documentDataServiceDiModuleParam,
        DocumentHostRouterProxyModule documentHostRouterProxyModuleParam, Fragment fragmentParam,
        DocNomenclatureContract.InitParams provideInitParams,
        DocNomenclature docNomenclatureForRead, UUID currDocumentUuid,
        SerialNumber provideParamsSerialNumber, DisplayMode displayMode) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.packModule = packModuleParam;
      this.fragment = fragmentParam;
      initialize(packModuleParam, documentDataServiceDiModuleParam, documentHostRouterProxyModuleParam, fragmentParam, provideInitParams, docNomenclatureForRead, currDocumentUuid, provideParamsSerialNumber, displayMode);
    }

    public final void initialize(final PackModule packModuleParam,
        final DocumentDataServiceDiModule documentDataServiceDiModuleParam,
        final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
        final Fragment fragmentParam, final DocNomenclatureContract.InitParams provideInitParams,
        final DocNomenclature docNomenclatureForRead, final UUID currDocumentUuid,
        final SerialNumber provideParamsSerialNumber, final DisplayMode displayMode) {
      // Init params, the nomenclature and the fragment all go through InstanceFactory.create and
      // must be non-null. currDocumentUuid and the serial number may be null.
      this.providesInitParamsProvider = InstanceFactory.create(provideInitParams);
      this.provideDocNomenclatureProvider = InstanceFactory.create(docNomenclatureForRead);
      // The fragment is wrapped in a provider so the router module can depend on it like any other
      // binding.
      this.providesFragmentTarget_ProvideFragmentProvider = InstanceFactory.create(fragmentParam);
      // Not memoized. Each get() calls the module again, so the router is not cached by this
      // component.
      this.provideRootHostRouterModuleProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, providesFragmentTarget_ProvideFragmentProvider);
      // Also not memoized. The proxy passed straight to PackFactory and the one inside
      // DocumentErrorConsumer come from separate module calls.
      this.provideDocumentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterModuleProvider);
      this.currDocumentUuidProvider = InstanceFactory.createNullable(currDocumentUuid);
      this.serialNumberProvider = InstanceFactory.createNullable(provideParamsSerialNumber);
      // displayMode is required. Passing null throws during construction.
      this.displayModeProvider = InstanceFactory.create(displayMode);
      // Identifier and type are derived from the init params once and then reused. The data
      // service and serial number block feature below both depend on the memoized type and
      // identifier.
      this.provideDocumentIdentifierProvider = DoubleCheck.provider(PackModule_ProvideDocumentIdentifierFactory.create(packModuleParam, providesInitParamsProvider));
      this.provideDocumentTypeProvider = DoubleCheck.provider(PackModule_ProvideDocumentTypeFactory.create(packModuleParam, providesInitParamsProvider));
      // Not memoized. Its only reader is the memoized serial number block feature, so one data
      // service is built per component.
      this.provideDocumentDataServiceProvider = DocumentDataServiceDiModule_ProvideDocumentDataServiceFactory.create(documentDataServiceDiModuleParam, DaggerWrhDocumentsComponent.allDocumentsDataServiceProvider(wrhDocumentsComponent), provideDocumentTypeProvider);
      this.provideSerialNumberBlockFeatureProvider = DoubleCheck.provider(PackModule_ProvideSerialNumberBlockFeatureFactory.create(packModuleParam, displayModeProvider, provideDocumentIdentifierProvider, provideDocumentDataServiceProvider, DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.userSettingsDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent)));
      this.documentErrorConsumerProvider = DocumentErrorConsumer_Factory.create(provideDocumentHostRouterProxyProvider);
      // Must come last, because it captures every provider above. Being memoized, the whole graph
      // behind PackFactory is built on the first getViewModel call and shared afterwards. The two
      // builder factories take no dependencies.
      this.packFactoryProvider = DoubleCheck.provider(PackFactory_Factory.create(providesInitParamsProvider, provideDocNomenclatureProvider, DaggerWrhDocumentsComponent.docNomenclatureDataServiceProvider(wrhDocumentsComponent), provideDocumentHostRouterProxyProvider, currDocumentUuidProvider, serialNumberProvider, DaggerWrhDocumentsComponent.serialNumberDataServiceProvider(wrhDocumentsComponent), provideSerialNumberBlockFeatureProvider, DaggerWrhDocumentsComponent.schedulersProviderProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.addDocNomenclatureFeatureProvider(wrhDocumentsComponent), documentErrorConsumerProvider, DaggerWrhDocumentsComponent.resourceProviderProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.deviceFeatureSourceProvider(wrhDocumentsComponent), SerialNumberFilterOptionsBuilder_Factory.create(), SerialNumberActionBuilder_Factory.create()));
    }

    @Override
    public void inject(PackFragment fragment) {
      injectPackFragment(fragment);
    }

    public final PackContract.ViewModel getViewModel() {
      return PackModule_ProvideViewModelFactory.provideViewModel(packModule, fragment, packFactoryProvider.get());
    }

    /**
     * Order is view model, scroll helper, then barcode receive handler. A null from the
     * dependencies at either later step throws with the earlier members already injected.
     */
    public final PackFragment injectPackFragment(PackFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      PackFragment_MembersInjector.injectWrhBarcodeReceiveHandler(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.wrhDocumentsDependencies(wrhDocumentsComponent).getBarcodeReceiveHandler()));
      return instance;
    }
  }

  /**
   * Component for the opening flow. It keeps the owner, saved state owner and bundle given at
   * creation alongside the outer component and module.
   */
  public static final class OpeningFlowComponentImpl implements OpeningFlowComponent {
    public Provider<OpeningScanHostInputModuleContract> scanHostInputModuleProvider;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final OpeningFlowComponentModule openingFlowComponentModule;

    public final ViewModelStoreOwner owner;

    public final SavedStateRegistryOwner savedStateOwner;

    public final Bundle bundle;

    public OpeningFlowComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        OpeningFlowComponentModule openingFlowComponentModuleParam,
        ViewModelStoreOwner ownerParam, SavedStateRegistryOwner savedStateOwnerParam,
        Bundle bundle) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.openingFlowComponentModule = openingFlowComponentModuleParam;
      this.owner = ownerParam;
      this.savedStateOwner = savedStateOwnerParam;
      this.bundle = bundle;
    }
  }
}
