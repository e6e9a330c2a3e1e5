package ru.gardetra.sbis.wrhdoc;
import android.content.Context;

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
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.catalog_common.CatalogStatsFeature;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment_MembersInjector;
import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory;
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionComponent;
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.di.PriceListSelectionModule;
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract;
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule_ProvideSelectionStrategyFactory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.di.EmployeeListViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.EmployeeListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.EmployeeListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.strategy.EmployeesSelectionStrategy;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.contract.NavigationContract;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.AdapterSavedStateRegistryViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.AdapterSavedStateRegistryViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponent;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideScanSearchViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideScannerEventProviderFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationScreenComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.di.NavigationViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.NavigationFragment;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.NavigationFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistry;
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListComponent;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListModule;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.operation.di.OperationListViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple;
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.PhaseListFragment;
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.PhaseListFragment_MembersInjector;
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponent;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponentModule;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di.RegistryTypeSettingsViewModelFactory_Factory;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeSettingsFragment;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchViewModelFactory;
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.di.SearchViewModelFactory_Factory;

/**
 * Root component for the warehouse documents screens. Each nested Impl class below is one screen's
 * component. It keeps a reference to this root and reads shared bindings through the static
 * getters taking wrhDocumentsComponent, so one root serves every screen component built from it.
 */
@DaggerGenerated
public final class DaggerWrhDocumentsComponent extends WrhDocumentsComponent {
  public Provider<Context> contextProvider;

  public Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider;

  public Provider<CatalogStatsFeature> catalogStatsFeatureProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<PermissionChecker> permissionCheckerProvider;

  public Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  public Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider;

  public Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider;

  public Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider;

  public Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public Provider<BarcodePopupVmConverter> barcodePopupVmConverterProvider;

  public Provider<HistoryDataService> historyDataServiceProvider;

  public Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider;

  public Provider<SerialNumberDataService> serialNumberDataServiceProvider;

  /**
   * Component for the price list selection screen. It keeps the module and fragment it was built
   * with, and the root reference for shared bindings. selectionInitParams is passed only to
   * initialize and is not stored as a field.
   */
  public static final class PriceListSelectionComponentImpl implements PriceListSelectionComponent {
    public final PriceListSelectionModule priceListSelectionModule;

    public final Fragment fragment;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public PriceListSelectionComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        PriceListSelectionModule priceListSelectionModuleParam, Fragment fragmentParam,
        PriceListSelectionInitParams selectionInitParams) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.priceListSelectionModule = priceListSelectionModuleParam;
      this.fragment = fragmentParam;
      initialize(priceListSelectionModuleParam, fragmentParam, selectionInitParams);
    }
  }

  /**
   * Component for the registry type settings screen. Its view model is keyed to the
   * ViewModelStoreOwner passed in, not to a Fragment.
   */
  public static final class RegistryTypeSettingsComponentImpl implements RegistryTypeSettingsComponent {
    public final RegistryTypeSettingsComponentModule registryTypeSettingsComponentModule;

    public final ViewModelStoreOwner owner;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public Provider<RegistryTypeVisibilityFeature> provideDocumentTypeVisibilityFeatureProvider;

    public Provider<RegistryTypeSettingsViewModelFactory> registryTypeSettingsViewModelFactoryProvider;

    public RegistryTypeSettingsComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        RegistryTypeSettingsComponentModule registryTypeSettingsComponentModuleParam,
        ViewModelStoreOwner ownerParam) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.registryTypeSettingsComponentModule = registryTypeSettingsComponentModuleParam;
      this.owner = ownerParam;
      initialize(registryTypeSettingsComponentModuleParam, ownerParam);
    }

    /**
     * Order matters here: the view model factory at the second step captures
     * provideDocumentTypeVisibilityFeatureProvider as it exists when that step runs. If the two
     * lines are swapped, the factory holds null and fails on its first get().
     */
    public final void initialize(
        final RegistryTypeSettingsComponentModule registryTypeSettingsComponentModuleParam,
        final ViewModelStoreOwner ownerParam) {
      // DoubleCheck makes this feature a single instance per component instance. The view model
      // factory and any later consumer of this component share it, but two settings components
      // each get their own.
      this.provideDocumentTypeVisibilityFeatureProvider = DoubleCheck.provider(RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory.create(registryTypeSettingsComponentModuleParam, DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getRegistryTypePermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getRegistryTypeListFeatureProvider(wrhDocumentsComponent)));
      this.registryTypeSettingsViewModelFactoryProvider = DoubleCheck.provider(RegistryTypeSettingsViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), provideDocumentTypeVisibilityFeatureProvider, DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(RegistryTypeSettingsFragment fragment) {
      injectRegistryTypeSettingsFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after the view model has been set on it.
     */
    public final RegistryTypeSettingsFragment injectRegistryTypeSettingsFragment(
        RegistryTypeSettingsFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      return instance;
    }

    /**
     * Not cached here: every call asks the module again for a view model for owner. The factory
     * behind it is created only once per component.
     */
    public final RegistryTypeSettingsContact.ViewModel getViewModelOfContactViewModel() {
      return RegistryTypeSettingsComponentModule_ProvideViewModelFactory.provideViewModel(registryTypeSettingsComponentModule, owner, registryTypeSettingsViewModelFactoryProvider.get());
    }
  }

  /**
   * Component for the navigation screen. It holds both fragment and owner because the main view
   * model and the adapter registry are keyed to fragment, while the scan search view model is
   * keyed to owner. The two may be different objects.
   */
  public static final class NavigationScreenComponentImpl implements NavigationScreenComponent {
    public final NavigationScreenComponentModule navigationScreenComponentModule;

    public final Fragment fragment;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public final ViewModelStoreOwner owner;

    public Provider<RegistryTypePermissionFeature> provideRegistryTypePermissionFeatureProvider;

    public Provider<DocumentHistoryFeature> provideDocumentHistoryFeatureProvider;

    public Provider<RegistryTypeCountersFeature> provideRegistryTypeCountersFeatureProvider;

    public Provider<Fragment> provideFragmentProvider;

    public Provider<DocumentHostRouter> provideRootHostRouterModuleProvider;

    public Provider<DocumentHostRouterProxy> provideDocumentHostRouterProxyProvider;

    public Provider<ScannerEventProvider> provideScannerEventProvider;

    public Provider<SavedStateRegistryOwner> provideSavedStateRegistryOwnerProvider;

    public Provider<NavigationViewModelFactory> navigationViewModelFactoryProvider;

    public Provider<AdapterSavedStateRegistryViewModelFactory> adapterSavedStateRegistryViewModelFactoryProvider;

    public Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

    public NavigationScreenComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        NavigationScreenComponentModule navigationScreenComponentModuleParam,
        DocumentHostRouterProxyModule documentHostRouterProxyModuleParam, Fragment fragmentParam,
        ViewModelStoreOwner ownerParam) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.navigationScreenComponentModule = navigationScreenComponentModuleParam;
      this.fragment = fragmentParam;
      this.owner = ownerParam;
      initialize(navigationScreenComponentModuleParam, documentHostRouterProxyModuleParam, fragmentParam, ownerParam);
    }

    /**
     * Every Factory.create call captures the provider objects passed to it at that moment, so each
     * field must be assigned before any line that reads it. provideFragmentProvider comes before
     * the router and saved state owner. The router proxy comes before both view model factories.
     * provideSavedStateRegistryOwnerProvider comes before the navigation and adapter registry
     * factories. Moving a line above its inputs leaves a null provider inside a factory.
     */
    public final void initialize(
        final NavigationScreenComponentModule navigationScreenComponentModuleParam,
        final DocumentHostRouterProxyModule documentHostRouterProxyModuleParam,
        final Fragment fragmentParam, final ViewModelStoreOwner ownerParam) {
      this.provideRegistryTypePermissionFeatureProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getRegistryTypePermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getRegistryTypeOrderServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent)));
      this.provideDocumentHistoryFeatureProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getAllDocumentsDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getUserSettingsDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getHistoryDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent)));
      this.provideRegistryTypeCountersFeatureProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getInOutDocumentsFeatureProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent)));
      // InstanceFactory.create rejects a null fragment, so building this component with a null
      // fragment fails here rather than on first use.
      this.provideFragmentProvider = InstanceFactory.create(fragmentParam);
      // The router and its proxy are not wrapped in DoubleCheck, so each get() builds a new pair.
      // The navigation and search view model factories are each created once, so each ends up
      // holding its own proxy instance rather than a shared one.
      this.provideRootHostRouterModuleProvider = DocumentHostRouterProxyModule_ProvideRootHostRouterModuleFactory.create(documentHostRouterProxyModuleParam, provideFragmentProvider);
      this.provideDocumentHostRouterProxyProvider = DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory.create(documentHostRouterProxyModuleParam, provideRootHostRouterModuleProvider);
      // Also unscoped: a new scanner event provider is made each time it is requested.
      this.provideScannerEventProvider = NavigationScreenComponentModule_ProvideScannerEventProviderFactory.create(navigationScreenComponentModuleParam, DaggerWrhDocumentsComponent.getScannerIntentProvider(wrhDocumentsComponent));
      // Scoped so that the navigation view model factory and the adapter registry factory receive
      // the same SavedStateRegistryOwner instance.
      this.provideSavedStateRegistryOwnerProvider = DoubleCheck.provider(NavigationScreenComponentModule_ProvideSavedStateRegistryOwnerFactory.create(navigationScreenComponentModuleParam, provideFragmentProvider));
      this.navigationViewModelFactoryProvider = DoubleCheck.provider(NavigationViewModelFactory_Factory.create(provideRegistryTypePermissionFeatureProvider, provideDocumentHistoryFeatureProvider, provideRegistryTypeCountersFeatureProvider, DaggerWrhDocumentsComponent.getDeviceFeatureSourceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), provideDocumentHostRouterProxyProvider, DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), provideScannerEventProvider, DaggerWrhDocumentsComponent.getRegistryTypeListFeatureProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getAllDocumentsDataServiceProvider(wrhDocumentsComponent), provideSavedStateRegistryOwnerProvider));
      this.adapterSavedStateRegistryViewModelFactoryProvider = DoubleCheck.provider(AdapterSavedStateRegistryViewModelFactory_Factory.create(provideSavedStateRegistryOwnerProvider));
      this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelFactory_Factory.create(DaggerWrhDocumentsComponent.getBarcodeScanEventContainerProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSearchDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getResourceProvider(wrhDocumentsComponent), provideDocumentHostRouterProxyProvider, DaggerWrhDocumentsComponent.getDocumentPermissionServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getWrhBarcodeReceiveHandlerProvider(wrhDocumentsComponent)));
    }

    @Override
    public void inject(NavigationFragment fragment) {
      injectNavigationFragment(fragment);
    }

    /**
     * The view model is set first. Then come the scroll helper, the adapter saved state registry
     * and the scan search view model. Each value comes from a fresh call, not a cached field.
     */
    public final NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      // checkNotNullFromComponent throws if the dependency's scrollHelper() returns null, so a
      // missing helper stops injection instead of leaving the field null.
      BaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      NavigationFragment_MembersInjector.injectSetAdapterSavedStateRegistry$wrhdoc_release(instance, getAdapterSavedStateRegistry());
      NavigationFragment_MembersInjector.injectSetScanSearchViewModel$wrhdoc_release(instance, getScanSearchViewModelOfScanSearchViewModel());
      return instance;
    }

    public final NavigationContract.ViewModel getViewModelOfContactViewModel() {
      return NavigationScreenComponentModule_ProvideViewModelFactory.provideViewModel(navigationScreenComponentModule, fragment, navigationViewModelFactoryProvider.get());
    }

    public final AdapterSavedStateRegistry getAdapterSavedStateRegistry() {
      return NavigationScreenComponentModule_ProvideAdapterSaveStateRegistryFactory.provideAdapterSaveStateRegistry(navigationScreenComponentModule, fragment, adapterSavedStateRegistryViewModelFactoryProvider.get());
    }

    public final ScanSearchContract.ViewModel getScanSearchViewModelOfScanSearchViewModel() {
      return NavigationScreenComponentModule_ProvideScanSearchViewModelFactory.provideScanSearchViewModel(navigationScreenComponentModule, owner, searchViewModelFactoryProvider.get());
    }
  }

  /**
   * Component for the employee list screen, built with a store and optional employee data.
   */
  public static final class EmployeeListComponentImpl implements EmployeeListComponent {
    public final EmployeeListModule employeeListModule;

    public final Fragment fragment;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public Provider<EmployeeData> employeeDataProvider;

    public Provider<EmployeesStoreProvider.Store> storeProvider;

    public Provider<EmployeesSelectionStrategy> provideSelectionStrategyProvider;

    public Provider<EmployeeListViewModelFactory> employeeListViewModelFactoryProvider;

    public EmployeeListComponentImpl(DaggerWrhDocumentsComponent wrhDocumentsComponent,
        EmployeeListModule employeeListModuleParam, Fragment fragmentParam,
        EmployeesStoreProvider.Store storeParam, EmployeeData employeeData) {
      this.wrhDocumentsComponent = wrhDocumentsComponent;
      this.employeeListModule = employeeListModuleParam;
      this.fragment = fragmentParam;
      initialize(employeeListModuleParam, fragmentParam, storeParam, employeeData);
    }

    /**
     * employeeData may be null, which is why createNullable is used. storeParam may not be null,
     * which is why create is used: a null store throws here. storeProvider is assigned before the
     * selection strategy and view model factory that capture it.
     */
    public final void initialize(final EmployeeListModule employeeListModuleParam,
        final Fragment fragmentParam, final EmployeesStoreProvider.Store storeParam,
        final EmployeeData employeeData) {
      this.employeeDataProvider = InstanceFactory.createNullable(employeeData);
      this.storeProvider = InstanceFactory.create(storeParam);
      // Scoped, so the strategy and the view model factory see the same strategy instance built
      // over the same store.
      this.provideSelectionStrategyProvider = DoubleCheck.provider(EmployeeListModule_ProvideSelectionStrategyFactory.create(employeeListModuleParam, storeProvider));
      this.employeeListViewModelFactoryProvider = DoubleCheck.provider(EmployeeListViewModelFactory_Factory.create(employeeDataProvider, DaggerWrhDocumentsComponent.getEmployeesControllerWrapperProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), storeProvider, provideSelectionStrategyProvider));
    }

    @Override
    public void inject(EmployeeListFragment fragment) {
      injectEmployeeListFragment(fragment);
    }

    /**
     * The scroll helper is null-checked the same way as on the navigation screen and fails
     * injection if absent.
     */
    public final EmployeeListFragment injectEmployeeListFragment(EmployeeListFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      EmployeeListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      return instance;
    }

    public final EmployeeListContract.ViewModel getViewModelOfContactViewModel() {
      return EmployeeListModule_ProvideViewModelFactory.provideViewModel(employeeListModule, fragment, employeeListViewModelFactoryProvider.get());
    }
  }

  /**
   * Component for the phase list of an operation.
   */
  public static final class OperationListComponentImpl implements OperationListComponent {
    public final OperationListModule operationListModule;

    public final Fragment fragment;

    public final DaggerWrhDocumentsComponent wrhDocumentsComponent;

    public Provider<RegulationTuple> regulationTupleProvider;

    public Provider<String> regulationIdProvider;

    public Provider<Set<UUID>> selectedPhasesProvider;

    public Provider<PhasesStore> phasesStoreProvider;

    public Provider<OperationListViewModelFactory> operationListViewModelFactoryProvider;

    /**
     * regulationTuple and selectedPhases may be null, because createNullable accepts null.
     * regulationId and phasesStore must be non-null: create throws at this point if either is
     * null. All four are assigned before the view model factory that captures them.
     */
    public final void initialize(final OperationListModule operationListModuleParam,
        final Fragment fragmentParam, final String regulationId, final Set<UUID> selectedPhases,
        final RegulationTuple regulationTuple, final PhasesStore phasesStore) {
      this.regulationTupleProvider = InstanceFactory.createNullable(regulationTuple);
      this.regulationIdProvider = InstanceFactory.create(regulationId);
      this.selectedPhasesProvider = InstanceFactory.createNullable(selectedPhases);
      this.phasesStoreProvider = InstanceFactory.create(phasesStore);
      // One view model factory per component instance. Every view model request made through this
      // component reuses it, together with the same regulation inputs.
      this.operationListViewModelFactoryProvider = DoubleCheck.provider(OperationListViewModelFactory_Factory.create(regulationTupleProvider, regulationIdProvider, selectedPhasesProvider, phasesStoreProvider, DaggerWrhDocumentsComponent.getRegulationDataServiceProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getSchedulersProvider(wrhDocumentsComponent), DaggerWrhDocumentsComponent.getPhaseDataServiceProvider(wrhDocumentsComponent)));
    }

    /**
     * Sets the view model, then the null-checked scroll helper, and returns the same instance.
     */
    public final PhaseListFragment injectPhaseListFragment(PhaseListFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModelOfContactViewModel());
      PhaseListFragment_MembersInjector.injectSetScrollHelper(instance, Preconditions.checkNotNullFromComponent(DaggerWrhDocumentsComponent.getWrhDocumentsDependencies(wrhDocumentsComponent).scrollHelper()));
      return instance;
    }

    /**
     * Keyed to fragment. Not cached here, so each call asks the module again using the single
     * factory instance.
     */
    public final OperationListContract.ViewModel getViewModelOfContactViewModel() {
      return OperationListModule_ProvideViewModelFactory.provideViewModel(operationListModule, fragment, operationListViewModelFactoryProvider.get());
    }
  }
}
