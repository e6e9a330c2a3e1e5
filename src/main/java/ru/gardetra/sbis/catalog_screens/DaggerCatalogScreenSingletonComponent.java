/*
 * Builds and holds the object graph for the catalog screens. A factory takes a common component, a
 * set of outside dependencies and a Context, creates one module instance, and wires providers for
 * data services, scope checkers, navigation events and helpers. Most of these providers create
 * their value once per component and hand back the same object afterwards, while a few call the
 * module again on every request. Builders and factories obtained from this component collect
 * per-screen arguments, check the required ones, and create child components that read the
 * parent's providers and dependencies directly. Each child resolves its view-model factory once,
 * then on every inject call asks its module for the view model using the fragment or owner it was
 * built with, and sets that and other members on the fragment.
 */
package ru.gardetra.sbis.catalog_screens;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature;
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams;
import ru.gardetra.sbis.catalog_common.data.CodesModel;
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource;
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface;
import ru.gardetra.sbis.catalog_common.view.TooltipInterface;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup;
import ru.gardetra.sbis.catalog_decl.catalog.Packs;
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent;
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies;
import ru.gardetra.sbis.catalog_screens.data.Classifier;
import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;
import ru.gardetra.sbis.catalog_screens.domain.ClassifierDataService;
import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataService;
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService;
import ru.gardetra.sbis.catalog_screens.presentation.balance.contract.NomBalanceContract;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceComponent;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceModule;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomBalanceModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomCodesCodesViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.balance.di.NomCodesCodesViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment;
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragmentRetail;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.contract.ClassifiersContract;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.di.ClassifierModule;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.di.ClassifierModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.di.ClassifiersComponent;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.di.ClassifiersFactory;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.di.ClassifiersFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersFragmentDefault;
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersFragmentRetail;
import ru.gardetra.sbis.catalog_screens.presentation.codes.contract.NomCodesContract;
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesComponent;
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesModule;
import ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment;
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderComponent;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderModule;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.FolderModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.RetailFolderViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.folder.di.RetailFolderViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment;
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponent;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment;
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.contract.NomenclatureTypeListContract;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di.NomenclatureTypeListComponent;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di.NomenclatureTypeListComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di.NomenclatureTypeListComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di.NomenclatureTypeListViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.di.NomenclatureTypeListViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.NomenclatureTypeListFragmentDefault;
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.NomenclatureTypeListFragmentRetail;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponent;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.di.EditPackNomenclatureViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureContainerFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.view.EditPackNomenclatureDialogFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponent;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponentModule;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.di.EditUnitsNomenclatureViewModelFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureContainerFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment;
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.view.EditUnitsNomenclatureDialogFragment_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureContract;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureComponent;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule_ProvideStoreFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureDiModule_ProvideViewModelImplFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureVMFactory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.di.UnitsNomenclatureVMFactory_Factory;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail_MembersInjector;
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewModel;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Implements the abstract catalog component. Instances come only from factory(), because the
 * constructor is private. The suppression covers the provider assignments made in the initialize
 * methods of this class and its nested classes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCatalogScreenSingletonComponent extends CatalogScreenSingletonComponent {
  // Single module instance created in Factory.create. It is shared by every provider built in
  // initialize, by the accessors that call module methods directly such as resourceProvider() and
  // scrollHelper(), and by nothing else, so all module-backed values of one component come from
  // this one object.
  private final CatalogScreenSingletonDiModule module;

  // Kept so resourceProvider(), scrollHelper(), networkUtils() and alternativeNetworkUtils() can
  // pass it straight to the module on every call, without going through a cached provider.
  private final CommonSingletonComponent commonSingletonComponent;

  // Read directly by the accessors and by child components each time a member is injected. Values
  // taken from it are not cached here, so a dependency that starts returning null fails at the
  // call that reads it, not when the component is created.
  private final CatalogScreenModuleDependencies dependencies;

  // The same object as this. It is handed to every child builder and factory, which use it to
  // reach this component's private provider fields and its dependencies.
  private final DaggerCatalogScreenSingletonComponent thisComponent = this;

  // This and the provider fields below are assigned only in initialize, which the constructor runs
  // before returning. Child components read them directly, so every one of them is set before any
  // builder or factory from this component can be used.
  private Provider<LoginInterface> loginInterfaceProvider;

  private Provider<PermissionChecker> permissionCheckerProvider;

  private Provider<InternalCatalogScopeChecker> internalCatalogScopeCheckerProvider;

  private Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  // Wraps the same dependencies object as a provider so it can be passed into the catalog data
  // service factory with the other providers.
  private Provider<CatalogScreenModuleDependencies> dependenciesProvider;

  private Provider<CatalogDataService> catalogDataServiceProvider;

  private Provider<RouterNavigationEvent> routerNavigationEventProvider;

  private Provider<BarCodesController> barCodesControllerProvider;

  // Wraps the Context given to Factory.create. In initialize it feeds only the cart data service.
  private Provider<Context> contextProvider;

  private Provider<CatalogCartDataService> catalogCartDataServiceProvider;

  private Provider<CatalogItemProvider> catalogItemProviderProvider;

  private Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  // Wraps the common component so the resource provider and network utils factories can take it as
  // a provider input.
  private Provider<CommonSingletonComponent> componentProvider;

  // Not wrapped in DoubleCheck, so every get(), for example from a child's view-model factory,
  // runs the module method again.
  private Provider<ResourceProvider> resourceProviderProvider;

  // May yield null: the nested BarcodeFeatureProvider passes through whatever the dependencies
  // return and does no null check.
  private Provider<BarcodeFeature> barcodeFeatureProvider;

  private Provider<WhrBalanceDataService> whrBalanceDataServiceProvider;

  private Provider<ClassifierDataService> classifierDataServiceProvider;

  private Provider<NomenclatureTypeDataService> nomenclatureTypeDataServiceProvider;

  // Like resourceProviderProvider, this one is uncached, and each get() calls the module again.
  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<MarkedProductionGroupDataSource> markedProductionGroupDataSourceProvider;

  // Private and reached only through Factory.create, which has already rejected null arguments.
  // The fields are stored first and initialize then builds the provider graph from the same
  // arguments, so once this constructor returns, all provider fields are assigned.
  private DaggerCatalogScreenSingletonComponent(CatalogScreenSingletonDiModule module,
      CatalogScreenModuleDependencies dependenciesParam,
      CommonSingletonComponent commonSingletonComponentParam, Context contextParam) {
    this.module = module;
    this.commonSingletonComponent = commonSingletonComponentParam;
    this.dependencies = dependenciesParam;

    initialize(module, dependenciesParam, commonSingletonComponentParam, contextParam);

  }

  // Returns a new stateless Factory on each call. Each create on it builds an independent
  // component with its own module and its own cached objects, so two components made this way
  // never share a cached instance.
  public static CatalogScreenSingletonComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here: each factory's create takes provider objects by reference, so a provider
  // must be assigned before the line that passes it on. For example, permissionCheckerProvider
  // needs loginInterfaceProvider from the line above, and catalogDataServiceProvider needs the
  // permission, scope-checker and dependencies providers built on the lines before it. Moving a
  // line above its inputs would hand a field that is still null into the factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CatalogScreenSingletonDiModule module,
      final CatalogScreenModuleDependencies dependenciesParam,
      final CommonSingletonComponent commonSingletonComponentParam, final Context contextParam) {
    // Uncached: each get() asks the dependencies again and throws if they return null. It is
    // consulted when the permission checker, which is cached, is created.
    this.loginInterfaceProvider = new LoginInterfaceProvider(dependenciesParam);
    // DoubleCheck.provider runs the wrapped factory on the first get() and returns that same
    // object on every later call, guarded by double-checked locking, so one permission checker
    // exists per component.
    this.permissionCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_PermissionCheckerFactory.create(module, loginInterfaceProvider));
    // The one cached internal scope checker built here feeds both the public catalog scope checker
    // and the marked production group data source, so both work with the same instance.
    this.internalCatalogScopeCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_InternalCatalogScopeCheckerFactory.create(module));
    this.catalogScopeCheckerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_CatalogScopeCheckerFactory.create(module, internalCatalogScopeCheckerProvider));
    // InstanceFactory.create rejects null. The dependencies were already checked in
    // Factory.create, so this never throws here.
    this.dependenciesProvider = InstanceFactory.create(dependenciesParam);
    // The catalog data service is cached once and then shared: the cart service, the item provider
    // and the folder, codes and balance view-model factories all receive this same provider.
    this.catalogDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory.create(module, permissionCheckerProvider, catalogScopeCheckerProvider, dependenciesProvider));
    this.routerNavigationEventProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_RouterNavigationEventFactory.create(module));
    this.barCodesControllerProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory.create(module));
    // Wraps the Context for the cart service factory. Like dependencies, it was checked for null
    // in Factory.create before reaching here.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Depends on both contextProvider and catalogDataServiceProvider, which is why it comes after
    // both assignments.
    this.catalogCartDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_CatalogCartDataServiceFactory.create(module, contextProvider, catalogDataServiceProvider));
    // Built over the cached catalog data service, so the item provider and the cart service work
    // with the same data service object.
    this.catalogItemProviderProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_CatalogItemProviderFactory.create(module, catalogDataServiceProvider));
    // Cached once per component. The same navigation-events object is given to the folder, codes,
    // units and edit-units children and returned by externalNavigationEvents().
    this.externalNavigationEventsProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ExternalNavigationEventsFactory.create(module));
    this.componentProvider = InstanceFactory.create(commonSingletonComponentParam);
    // No DoubleCheck wrapper: every get() calls the module with the common component again, so
    // consumers that ask at different times each trigger a separate module call.
    this.resourceProviderProvider = CatalogScreenSingletonDiModule_ProvideResourceProviderFactory.create(module, componentProvider);
    // A plain, uncached provider whose get() may return null. It is passed only into the codes
    // view-model factory.
    this.barcodeFeatureProvider = new BarcodeFeatureProvider(dependenciesParam);
    // This and the next two data services take no inputs beyond the module and are each cached
    // once per component.
    this.whrBalanceDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_WhrBalanceDataServiceFactory.create(module));
    this.classifierDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_ProvideClassifierDataServiceFactory.create(module));
    this.nomenclatureTypeDataServiceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_NomenclatureTypeDataServiceFactory.create(module));
    // Uncached for the same reason as resourceProviderProvider. The folder view-model factory is
    // its only consumer in this class.
    this.networkUtilsProvider = CatalogScreenSingletonDiModule_NetworkUtilsFactory.create(module, componentProvider);
    // Reuses internalCatalogScopeCheckerProvider from above, so it must stay after that
    // assignment.
    this.markedProductionGroupDataSourceProvider = DoubleCheck.provider(CatalogScreenSingletonDiModule_MarkedProductionGroupDataSourceFactory.create(module, internalCatalogScopeCheckerProvider));
  }

  // Not cached: the warehouse provider is fetched from the dependencies on every call.
  // checkNotNullFromComponent throws NullPointerException if they return null.
  @Override
  public CurrentWarehouseProvider currentWarehouseProvider() {
    return Preconditions.checkNotNullFromComponent(dependencies.getCurrentWarehouseProvider());
  }

  // Fetches the login interface with the same null check as LoginInterfaceProvider, but directly,
  // without going through that provider.
  @Override
  public LoginInterface loginInterface() {
    return Preconditions.checkNotNullFromComponent(dependencies.getLoginInterface());
  }

  // Returns the cart service cached by its DoubleCheck provider. The first call from any thread
  // creates it, and later calls return the same object.
  @Override
  public CatalogCartDataService catalogCartDataService() {
    return catalogCartDataServiceProvider.get();
  }

  // The same cached instance that the cart service, the item provider and the child view-model
  // factories received.
  @Override
  public CatalogDataService catalogDataService() {
    return catalogDataServiceProvider.get();
  }

  @Override
  public RouterNavigationEvent routerNavigationEvent() {
    // Cached once per component like the other DoubleCheck-backed accessors.
    return routerNavigationEventProvider.get();
  }

  @Override
  public CatalogItemProvider catalogItemProvider() {
    return catalogItemProviderProvider.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    // Calls the module method directly with the stored common component instead of going through
    // resourceProviderProvider. Neither path caches, so each call asks the module again.
    return CatalogScreenSingletonDiModule_ProvideResourceProviderFactory.provideResourceProvider(module, commonSingletonComponent);
  }

  @Override
  public CatalogScopeChecker catalogScopeChecker() {
    // Returns the public scope checker, which is built over the cached internal checker shared
    // with the marked production group data source.
    return catalogScopeCheckerProvider.get();
  }

  @Override
  public AlertDialogInterface alertDialogInterface() {
    // Read from the dependencies on each call and null-checked. Child components that inject an
    // alert dialog interface repeat this same lookup rather than calling this method.
    return Preconditions.checkNotNullFromComponent(dependencies.alertDialogInterface());
  }

  @Override
  public TooltipInterface tooltipInterface() {
    // Same per-call lookup and null check as alertDialogInterface(). The folder, codes and edit
    // screens inject their tooltip interface through the same dependencies call.
    return Preconditions.checkNotNullFromComponent(dependencies.tooltipInterface());
  }

  @Override
  public ScrollHelper scrollHelper() {
    // Calls the module directly on every request. FolderComponentImpl uses this method, so each
    // folder injection triggers its own module call.
    return CatalogScreenSingletonDiModule_ScrollHelperFactory.scrollHelper(module, commonSingletonComponent);
  }

  @Override
  public NetworkUtils networkUtils() {
    // Direct module call, separate from networkUtilsProvider, with the same lack of caching.
    return CatalogScreenSingletonDiModule_NetworkUtilsFactory.networkUtils(module, commonSingletonComponent);
  }

  @Override
  public AlternativeNetworkUtils alternativeNetworkUtils() {
    // Has no provider field at all and is only reachable through this accessor.
    return CatalogScreenSingletonDiModule_AlternativeNetworkUtilsFactory.alternativeNetworkUtils(module, commonSingletonComponent);
  }

  @Override
  public BarCodesController barCodesController() {
    // Returns the controller cached once per component. The codes view-model factory receives the
    // same provider.
    return barCodesControllerProvider.get();
  }

  @Override
  public ExternalNavigationEvents externalNavigationEvents() {
    // Same cached object that child components inject into edit-units fragments and pass into
    // several view-model factories.
    return externalNavigationEventsProvider.get();
  }

  @Override
  public FolderComponent.Builder folderComponentBuilder$storekeeper() {
    // Each call returns a fresh builder with no arguments set, so builders are never shared
    // between screens. The other builder methods below follow the same rule.
    return new FolderComponentBuilder(thisComponent);
  }

  @Override
  public ClassifiersComponent.Builder classifiersComponent$storekeeper() {
    return new ClassifiersComponentBuilder(thisComponent);
  }

  @Override
  public NomenclatureTypeListComponent.Builder nomenclatureTypeComponent$storekeeper() {
    return new NomenclatureTypeListComponentBuilder(thisComponent);
  }

  @Override
  public NomCodesComponent.Builder nomCodesComponentBuilder$storekeeper() {
    return new NomCodesComponentBuilder(thisComponent);
  }

  @Override
  public NomBalanceComponent.Builder nomBalanceComponent$storekeeper() {
    return new NomBalanceComponentBuilder(thisComponent);
  }

  @Override
  public UnitsNomenclatureComponent.Builder unitsComponentBuilder$storekeeper() {
    return new UnitsNomenclatureComponentBuilder(thisComponent);
  }

  // Factory-style children take all their arguments in one create call instead of a chain of
  // setters. Each call returns a new factory bound to this component.
  @Override
  public EditPackNomenclatureComponent.Factory editPackNomenclatureComponentFactory$storekeeper(
      ) {
    return new EditPackNomenclatureComponentFactory(thisComponent);
  }

  @Override
  public EditUnitsNomenclatureComponent.Factory editUnitsNomenclatureComponentFactory$storekeeper(
      ) {
    return new EditUnitsNomenclatureComponentFactory(thisComponent);
  }

  @Override
  public MarkedProductionGroupChoiceComponent.Factory markedProductionGroupChoiceComponentFactory$storekeeper(
      ) {
    return new MarkedProductionGroupChoiceComponentFactory(thisComponent);
  }

  // Stateless factory. Each create call produces a component with a brand-new module.
  private static final class Factory implements CatalogScreenSingletonComponent.Factory {
    @Override
    public CatalogScreenSingletonComponent create(CommonSingletonComponent commonComponent,
        CatalogScreenModuleDependencies dependencies, Context context) {
      // All three arguments are checked here with NullPointerException before anything is
      // constructed, so a component never exists with a null common component, dependencies or
      // Context.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(context);
      // The module is created here rather than passed in, so callers of this factory cannot supply
      // their own module.
      return new DaggerCatalogScreenSingletonComponent(new CatalogScreenSingletonDiModule(), dependencies, commonComponent, context);
    }
  }

  // Passes through the barcode feature from the dependencies on every get(), including null,
  // because the method is marked nullable. Nothing is cached.
  private static final class BarcodeFeatureProvider implements Provider<BarcodeFeature> {
    private final CatalogScreenModuleDependencies dependencies;

    BarcodeFeatureProvider(CatalogScreenModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    @Nullable
    public BarcodeFeature get() {
      return dependencies.getBarcodeFeature();
    }
  }

  // Unlike BarcodeFeatureProvider, this provider rejects null: get() throws NullPointerException
  // through checkNotNullFromComponent when the dependencies return no login interface.
  private static final class LoginInterfaceProvider implements Provider<LoginInterface> {
    private final CatalogScreenModuleDependencies dependencies;

    LoginInterfaceProvider(CatalogScreenModuleDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LoginInterface get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getLoginInterface());
    }
  }

  // Collects folder-screen arguments. The fragment and layout id are required at build time, while
  // the parent UUID is optional.
  private static final class FolderComponentBuilder implements FolderComponent.Builder {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private Fragment fragment;

    private UUID parentUuid;

    /**
     * Boxed Integer so that "not set" can be told apart: it stays null until layoutId() is called,
     * and build() checks for that.
     */
    private Integer layoutId;

    private FolderComponentBuilder(DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public FolderComponentBuilder with(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public FolderComponentBuilder layoutId(int layoutIdParam) {
      // The int is autoboxed before the check, so this never throws. What it does is mark the
      // layout id as set.
      this.layoutId = Preconditions.checkNotNull(layoutIdParam);
      return this;
    }

    @Override
    public FolderComponentBuilder parentUuid(UUID parentUuidParam) {
      // Null is accepted and stored as is. The child component then supplies null wherever a
      // parent UUID is requested.
      this.parentUuid = parentUuidParam;
      return this;
    }

    @Override
    public FolderComponent build() {
      // Example: with(f).layoutId(5).build() succeeds with a null parent UUID, but with(f).build()
      // throws IllegalStateException naming Integer, because layoutId was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(layoutId, Integer.class);
      return new FolderComponentImpl(thisComponent, new FolderModule(), fragment, parentUuid, layoutId);
    }
  }

  // Child component for one folder screen. It keeps the fragment and layout id for injection and
  // reads the parent's providers for the view-model factory.
  private static final class FolderComponentImpl implements FolderComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final FolderModule module;

    private final Integer layoutId;

    private final Fragment fragment;

    private Provider<UUID> uuidProvider;

    private Provider<RetailFolderViewModelFactory> viewModelFactoryProvider;

    private FolderComponentImpl(DaggerCatalogScreenSingletonComponent thisComponentParam,
        FolderModule moduleParam, Fragment fragmentParam, UUID parentUuid, Integer layoutIdParam) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.fragment = fragmentParam;
      this.layoutId = layoutIdParam;

      initialize(moduleParam, fragmentParam, parentUuid, layoutIdParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FolderModule moduleParam, final Fragment fragmentParam,
        final UUID parentUuid, final Integer layoutIdParam) {
      // createNullable lets a null parent UUID through, whereas InstanceFactory.create would throw
      // on null.
      this.uuidProvider = InstanceFactory.createNullable(parentUuid);
      // Cached once per child component. Its inputs are the parent's cached catalog service and
      // navigation events and the parent's uncached network utils and resource provider, which are
      // asked for when this factory is first created.
      this.viewModelFactoryProvider = DoubleCheck.provider(RetailFolderViewModelFactory_Factory.create(uuidProvider, thisComponent.catalogDataServiceProvider, thisComponent.externalNavigationEventsProvider, thisComponent.networkUtilsProvider, thisComponent.resourceProviderProvider));
    }

    @Override
    public void inject(FolderFragment fragmentArg) {
      injectFragment(fragmentArg);
    }

    /**
     * The view model is set through the shared base-fragment injector first, then the
     * folder-specific members. The alert and tooltip interfaces are re-read from the dependencies
     * and null-checked on each call, so injection throws NullPointerException if either is missing
     * at that moment.
     */
    private FolderFragment injectFragment(FolderFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      FolderFragment_MembersInjector.injectSetLayoutId$storekeeper(instance, layoutId);
      FolderFragment_MembersInjector.injectSetAlertDialogInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.alertDialogInterface()));
      FolderFragment_MembersInjector.injectSetTooltipInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.tooltipInterface()));
      FolderFragment_MembersInjector.injectSetScrollHelper$storekeeper(instance, thisComponent.scrollHelper());
      return instance;
    }

    /**
     * Called on each injection. It hands the module the stored fragment and the cached factory, so
     * the factory is built at most once, and whether the same view model comes back is decided by
     * the module method.
     */
    private FolderContract.ViewModel getViewModel() {
      return FolderModule_ProvideViewModelFactory.provideViewModel(module, fragment, viewModelFactoryProvider.get());
    }
  }

  // Collects classifier-screen arguments. The fragment and view-model key are required, while the
  // parent classifier may stay null.
  private static final class ClassifiersComponentBuilder implements ClassifiersComponent.Builder {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private Fragment fragment;

    private Classifier parent;

    private String viewModelKey;

    private ClassifiersComponentBuilder(DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public ClassifiersComponentBuilder with(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public ClassifiersComponentBuilder parent(Classifier parentParam) {
      this.parent = parentParam;
      return this;
    }

    @Override
    public ClassifiersComponentBuilder viewModelKey(String viewModelKeyParam) {
      // The key is required and checked for null here. An empty string passes, since only null is
      // rejected.
      this.viewModelKey = Preconditions.checkNotNull(viewModelKeyParam);
      return this;
    }

    @Override
    public ClassifiersComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(viewModelKey, String.class);
      // Example: with(f).viewModelKey("k").build() succeeds with a null parent, but omitting
      // viewModelKey throws IllegalStateException naming String.
      return new ClassifiersComponentImpl(thisComponent, new ClassifierModule(), fragment, parent, viewModelKey);
    }
  }

  // Child component for the classifier list. Default and retail fragments are injected with the
  // same view-model lookup.
  private static final class ClassifiersComponentImpl implements ClassifiersComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final ClassifierModule module;

    private final String viewModelKey;

    private final Fragment fragment;

    private Provider<Classifier> classifierProvider;

    private Provider<ClassifiersFactory> viewModelFactoryProvider;

    private ClassifiersComponentImpl(DaggerCatalogScreenSingletonComponent thisComponentParam,
        ClassifierModule moduleParam, Fragment fragmentParam, Classifier parent,
        String viewModelKeyParam) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.fragment = fragmentParam;
      this.viewModelKey = viewModelKeyParam;

      initialize(moduleParam, fragmentParam, parent, viewModelKeyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClassifierModule moduleParam, final Fragment fragmentParam,
        final Classifier parent, final String viewModelKeyParam) {
      // A null parent classifier is allowed and is passed on as null to the view-model factory.
      this.classifierProvider = InstanceFactory.createNullable(parent);
      // Cached per child. It combines the parent's cached classifier data service with the
      // optional parent classifier.
      this.viewModelFactoryProvider = DoubleCheck.provider(ClassifiersFactory_Factory.create(thisComponent.classifierDataServiceProvider, classifierProvider));
    }

    @Override
    public void inject(ClassifiersFragmentDefault fragmentArg) {
      injectDefaultFragment(fragmentArg);
    }

    @Override
    public void inject(ClassifiersFragmentRetail fragmentArg) {
      injectRetailFragment(fragmentArg);
    }

    /**
     * The default fragment receives only the view model, set through the base-fragment injector.
     */
    private ClassifiersFragmentDefault injectDefaultFragment(ClassifiersFragmentDefault instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    /**
     * Identical to the default variant: the retail fragment also gets only the view model.
     */
    private ClassifiersFragmentRetail injectRetailFragment(ClassifiersFragmentRetail instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    private ClassifiersContract.ViewModel getViewModel() {
      // Unlike the folder screen, the view-model key is passed to the module along with the
      // fragment and factory.
      return ClassifierModule_ProvideViewModelFactory.provideViewModel(module, fragment, viewModelFactoryProvider.get(), viewModelKey);
    }
  }

  // Uses fragment() instead of with() for the required fragment. The parent folder is optional and
  // the view-model key is required.
  private static final class NomenclatureTypeListComponentBuilder implements NomenclatureTypeListComponent.Builder {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private Fragment fragment;

    private NomenclatureTypeModel parentFolder;

    private String viewModelKey;

    private NomenclatureTypeListComponentBuilder(DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public NomenclatureTypeListComponentBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public NomenclatureTypeListComponentBuilder parentFolder(NomenclatureTypeModel parentFolderParam) {
      this.parentFolder = parentFolderParam;
      return this;
    }

    @Override
    public NomenclatureTypeListComponentBuilder viewModelKey(String viewModelKeyParam) {
      this.viewModelKey = Preconditions.checkNotNull(viewModelKeyParam);
      return this;
    }

    @Override
    public NomenclatureTypeListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(viewModelKey, String.class);
      // Passes the key before the parent folder, matching the child constructor's parameter order
      // rather than the builder's field order.
      return new NomenclatureTypeListComponentImpl(thisComponent, new NomenclatureTypeListComponentModule(), fragment, viewModelKey, parentFolder);
    }
  }

  // Child component for the nomenclature type list. It keeps the fragment and key for the module's
  // view-model lookup.
  private static final class NomenclatureTypeListComponentImpl implements NomenclatureTypeListComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final NomenclatureTypeListComponentModule module;

    private final Fragment fragment;

    private final String viewModelKey;

    private Provider<NomenclatureTypeModel> modelProvider;

    private Provider<NomenclatureTypeListViewModelFactory> viewModelFactoryProvider;

    private NomenclatureTypeListComponentImpl(
        DaggerCatalogScreenSingletonComponent thisComponentParam,
        NomenclatureTypeListComponentModule moduleParam, Fragment fragmentParam,
        String viewModelKeyParam, NomenclatureTypeModel parentFolder) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.fragment = fragmentParam;
      this.viewModelKey = viewModelKeyParam;

      initialize(moduleParam, fragmentParam, viewModelKeyParam, parentFolder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NomenclatureTypeListComponentModule moduleParam,
        final Fragment fragmentParam, final String viewModelKeyParam,
        final NomenclatureTypeModel parentFolder) {
      // A null parent folder is wrapped with createNullable and reaches the view-model factory as
      // null.
      this.modelProvider = InstanceFactory.createNullable(parentFolder);
      // Cached per child and built over the parent's cached nomenclature type data service.
      this.viewModelFactoryProvider = DoubleCheck.provider(NomenclatureTypeListViewModelFactory_Factory.create(modelProvider, thisComponent.nomenclatureTypeDataServiceProvider));
    }

    @Override
    public void inject(NomenclatureTypeListFragmentDefault fragmentArg) {
      injectDefaultFragment(fragmentArg);
    }

    @Override
    public void inject(NomenclatureTypeListFragmentRetail fragmentArg) {
      injectRetailFragment(fragmentArg);
    }

    /**
     * The default and retail fragments each receive only the view model, set through the
     * base-fragment injector.
     */
    private NomenclatureTypeListFragmentDefault injectDefaultFragment(
        NomenclatureTypeListFragmentDefault instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    private NomenclatureTypeListFragmentRetail injectRetailFragment(
        NomenclatureTypeListFragmentRetail instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    private NomenclatureTypeListContract.ViewModel getViewModel() {
      // Here the key is passed before the factory, which is a different argument order from the
      // classifier module's call.
      return NomenclatureTypeListComponentModule_ProvideViewModelFactory.provideViewModel(module, fragment, viewModelKey, viewModelFactoryProvider.get());
    }
  }

  // Collects codes-screen arguments. The fragment, codes model and change mode are required, while
  // the nomenclature name is optional.
  private static final class NomCodesComponentBuilder implements NomCodesComponent.Builder {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private Fragment fragment;

    private CodesModel codesModel;

    /**
     * Boxed so build() can detect that changeMode was never called.
     */
    private Boolean changeMode;

    private String nomenclatureName;

    private NomCodesComponentBuilder(DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public NomCodesComponentBuilder with(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public NomCodesComponentBuilder codesModel(CodesModel codesModelParam) {
      this.codesModel = Preconditions.checkNotNull(codesModelParam);
      return this;
    }

    @Override
    public NomCodesComponentBuilder changeMode(boolean changeModeParam) {
      // Example: changeMode(false) stores Boolean.FALSE, which is non-null, so the requirement in
      // build() is met. Only a missing call fails.
      this.changeMode = Preconditions.checkNotNull(changeModeParam);
      return this;
    }

    @Override
    public NomCodesComponentBuilder nomenclatureName(String nomenclatureNameParam) {
      // Null is accepted here, unlike the other setters, and is carried into the view-model
      // factory as null.
      this.nomenclatureName = nomenclatureNameParam;
      return this;
    }

    @Override
    public NomCodesComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(codesModel, CodesModel.class);
      Preconditions.checkBuilderRequirement(changeMode, Boolean.class);
      // Throws IllegalStateException naming the first missing requirement, in the order fragment,
      // codes model, change mode.
      return new NomCodesComponentImpl(thisComponent, new NomCodesModule(), fragment, codesModel, changeMode, nomenclatureName);
    }
  }

  // Child component for the codes screen. Besides the view model, it supplies a barcode reader
  // feature and dialog and tooltip interfaces.
  private static final class NomCodesComponentImpl implements NomCodesComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final NomCodesModule module;

    private final Fragment fragment;

    private Provider<CodesModel> codesModelProvider;

    private Provider<Boolean> changeModeProvider;

    private Provider<String> nomenclatureNameProvider;

    /**
     * Written in full because the imported simple name NomCodesCodesViewModelFactory refers to the
     * class in the balance package. This field holds the codes package class of the same simple
     * name.
     */
    private Provider<ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesCodesViewModelFactory> viewModelFactoryProvider;

    private NomCodesComponentImpl(DaggerCatalogScreenSingletonComponent thisComponentParam,
        NomCodesModule moduleParam, Fragment fragmentParam, CodesModel codesModelParam,
        Boolean changeModeParam, String nomenclatureName) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.fragment = fragmentParam;

      initialize(moduleParam, fragmentParam, codesModelParam, changeModeParam, nomenclatureName);

    }

    /**
     * Reads the barcode feature from the dependencies directly on each call, bypassing
     * barcodeFeatureProvider, and lets the module turn it into a reader feature. Whatever the
     * dependencies return, null included, goes to the module.
     */
    private BarcodeReaderFeature getBarcodeReaderFeature() {
      BarcodeFeature barcodeFeature = thisComponent.dependencies.getBarcodeFeature();
      return module.provideBarcodeFeature(barcodeFeature);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NomCodesModule moduleParam, final Fragment fragmentParam,
        final CodesModel codesModelParam, final Boolean changeModeParam,
        final String nomenclatureName) {
      // Required values use InstanceFactory.create, which rejects null, while the optional name
      // uses createNullable.
      this.codesModelProvider = InstanceFactory.create(codesModelParam);
      this.changeModeProvider = InstanceFactory.create(changeModeParam);
      this.nomenclatureNameProvider = InstanceFactory.createNullable(nomenclatureName);
      // Cached per child. It combines four of the parent's providers, three values from the
      // builder, and the nullable barcode feature provider.
      this.viewModelFactoryProvider = DoubleCheck.provider(ru.gardetra.sbis.catalog_screens.presentation.codes.di.NomCodesCodesViewModelFactory_Factory.create(thisComponent.externalNavigationEventsProvider, thisComponent.barCodesControllerProvider, thisComponent.catalogDataServiceProvider, thisComponent.resourceProviderProvider, codesModelProvider, changeModeProvider, nomenclatureNameProvider, thisComponent.barcodeFeatureProvider));
    }

    @Override
    public void inject(NomCodesFragment fragmentArg) {
      injectFragment(fragmentArg);
    }

    /**
     * Each injection re-reads the dialog and tooltip interfaces with null checks, and calls
     * getBarcodeReaderFeature() again rather than reusing an earlier result.
     */
    private NomCodesFragment injectFragment(NomCodesFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      NomCodesFragment_MembersInjector.injectSetAlertDialogInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.alertDialogInterface()));
      NomCodesFragment_MembersInjector.injectSetTooltipInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.tooltipInterface()));
      NomCodesFragment_MembersInjector.injectSetBarcodeReaderFeature$storekeeper(instance, getBarcodeReaderFeature());
      return instance;
    }

    /**
     * Each call hands the module the stored fragment and the cached codes factory.
     */
    private NomCodesContract.ViewModel getViewModel() {
      return NomCodesModule_ProvideViewModelFactory.provideViewModel(module, fragment, viewModelFactoryProvider.get());
    }
  }

  // Collects balance-screen arguments. All four values are required, and each setter also rejects
  // null as soon as it is called.
  private static final class NomBalanceComponentBuilder implements NomBalanceComponent.Builder {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private Fragment fragment;

    private UUID uuid;

    private String nomName;

    private String nomUnits;

    private NomBalanceComponentBuilder(DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public NomBalanceComponentBuilder with(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public NomBalanceComponentBuilder nomUUID(UUID uuidParam) {
      // The nomenclature UUID, name and units are each checked for null at the setter, so a null
      // fails here with NullPointerException rather than later in build().
      this.uuid = Preconditions.checkNotNull(uuidParam);
      return this;
    }

    @Override
    public NomBalanceComponentBuilder nomName(String nomNameParam) {
      this.nomName = Preconditions.checkNotNull(nomNameParam);
      return this;
    }

    @Override
    public NomBalanceComponentBuilder nomUnits(String nomUnitsParam) {
      this.nomUnits = Preconditions.checkNotNull(nomUnitsParam);
      return this;
    }

    @Override
    public NomBalanceComponent build() {
      // Example: with(f).nomUUID(id).nomName("n").build() throws IllegalStateException naming
      // String, because nomUnits was never set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(uuid, UUID.class);
      Preconditions.checkBuilderRequirement(nomName, String.class);
      Preconditions.checkBuilderRequirement(nomUnits, String.class);
      return new NomBalanceComponentImpl(thisComponent, new NomBalanceModule(), fragment, uuid, nomName, nomUnits);
    }
  }

  // Child component for the balance screen. Default and retail fragments receive the same
  // view-model lookup.
  private static final class NomBalanceComponentImpl implements NomBalanceComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final NomBalanceModule module;

    private final Fragment fragment;

    private Provider<UUID> uuidProvider;

    private Provider<String> nomNameProvider;

    private Provider<String> nomUnitsProvider;

    /**
     * This is the balance package class imported by simple name, which is distinct from the codes
     * package class of the same simple name used in NomCodesComponentImpl.
     */
    private Provider<NomCodesCodesViewModelFactory> viewModelFactoryProvider;

    private NomBalanceComponentImpl(DaggerCatalogScreenSingletonComponent thisComponentParam,
        NomBalanceModule moduleParam, Fragment fragmentParam, UUID uuid, String nomName,
        String nomUnits) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.fragment = fragmentParam;

      initialize(moduleParam, fragmentParam, uuid, nomName, nomUnits);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NomBalanceModule moduleParam, final Fragment fragmentParam,
        final UUID uuid, final String nomName, final String nomUnits) {
      // All three use the non-nullable InstanceFactory.create, since the builder already
      // guaranteed the values are present.
      this.uuidProvider = InstanceFactory.create(uuid);
      this.nomNameProvider = InstanceFactory.create(nomName);
      this.nomUnitsProvider = InstanceFactory.create(nomUnits);
      // Cached per child. It joins the three screen values with the parent's cached balance and
      // catalog data services.
      this.viewModelFactoryProvider = DoubleCheck.provider(NomCodesCodesViewModelFactory_Factory.create(uuidProvider, nomNameProvider, nomUnitsProvider, thisComponent.whrBalanceDataServiceProvider, thisComponent.catalogDataServiceProvider));
    }

    @Override
    public void inject(NomBalanceFragment fragmentArg) {
      injectFragment(fragmentArg);
    }

    @Override
    public void inject(NomBalanceFragmentRetail fragmentArg) {
      injectRetailFragment(fragmentArg);
    }

    /**
     * Both balance fragments receive only the view model, set through the base-fragment injector.
     */
    private NomBalanceFragment injectFragment(NomBalanceFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    private NomBalanceFragmentRetail injectRetailFragment(NomBalanceFragmentRetail instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      return instance;
    }

    /**
     * Each call hands the module the stored fragment and the cached factory.
     */
    private NomBalanceContract.ViewModel getViewModel() {
      return NomBalanceModule_ProvideViewModelFactory.provideViewModel(module, fragment, viewModelFactoryProvider.get());
    }
  }

  // Collects the units-list arguments. Both the fragment and the init params are required.
  private static final class UnitsNomenclatureComponentBuilder implements UnitsNomenclatureComponent.Builder {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private Fragment fragment;

    private UnitsNomenclatureInitParams params;

    private UnitsNomenclatureComponentBuilder(DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public UnitsNomenclatureComponentBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public UnitsNomenclatureComponentBuilder initParams(UnitsNomenclatureInitParams paramsParam) {
      this.params = Preconditions.checkNotNull(paramsParam);
      return this;
    }

    @Override
    public UnitsNomenclatureComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Throws IllegalStateException naming UnitsNomenclatureInitParams when initParams() was
      // never called.
      Preconditions.checkBuilderRequirement(params, UnitsNomenclatureInitParams.class);
      return new UnitsNomenclatureComponentImpl(thisComponent, new UnitsNomenclatureDiModule(), fragment, params);
    }
  }

  // Child component for the units list. It produces both a contract view model and a store, each
  // derived from the same underlying view-model object lookup.
  private static final class UnitsNomenclatureComponentImpl implements UnitsNomenclatureComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final UnitsNomenclatureDiModule module;

    private final Fragment fragment;

    private Provider<UnitsNomenclatureInitParams> paramsProvider;

    private Provider<UnitsNomenclatureVMFactory> viewModelImplFactoryProvider;

    private UnitsNomenclatureComponentImpl(DaggerCatalogScreenSingletonComponent thisComponentParam,
        UnitsNomenclatureDiModule moduleParam, Fragment fragmentParam,
        UnitsNomenclatureInitParams paramsParam) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.fragment = fragmentParam;

      initialize(moduleParam, fragmentParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnitsNomenclatureDiModule moduleParam,
        final Fragment fragmentParam, final UnitsNomenclatureInitParams paramsParam) {
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Cached per child. It combines the init params with the parent's cached navigation events.
      this.viewModelImplFactoryProvider = DoubleCheck.provider(UnitsNomenclatureVMFactory_Factory.create(paramsProvider, thisComponent.externalNavigationEventsProvider));
    }

    @Override
    public void inject(UnitsNomenclatureFragmentDefault fragmentArg) {
      injectDefaultFragment(fragmentArg);
    }

    @Override
    public void inject(UnitsNomenclatureFragmentRetail fragmentArg) {
      injectRetailFragment(fragmentArg);
    }

    /**
     * The default fragment uses its own view-model setter instead of the base-fragment injector.
     * Each injection sets the alert interface, the view model and the store, in that sequence.
     */
    private UnitsNomenclatureFragmentDefault injectDefaultFragment(
        UnitsNomenclatureFragmentDefault instance) {
      UnitsNomenclatureFragmentDefault_MembersInjector.injectSetAlertDialogInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.alertDialogInterface()));
      UnitsNomenclatureFragmentDefault_MembersInjector.injectSetViewModel$storekeeper(instance, getViewModel());
      UnitsNomenclatureFragmentDefault_MembersInjector.injectSetUnitsNomenclatureStore$storekeeper(instance, getUnitsNomenclatureStore());
      return instance;
    }

    /**
     * The retail fragment takes the view model through the base-fragment injector and then sets
     * the alert interface and the store.
     */
    private UnitsNomenclatureFragmentRetail injectRetailFragment(
        UnitsNomenclatureFragmentRetail instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      UnitsNomenclatureFragmentRetail_MembersInjector.injectSetAlertDialogInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.alertDialogInterface()));
      UnitsNomenclatureFragmentRetail_MembersInjector.injectSetUnitsNomenclatureStore$storekeeper(instance, getUnitsNomenclatureStore());
      return instance;
    }

    /**
     * Called twice per injection, once via getViewModel() and once via
     * getUnitsNomenclatureStore(). Both calls use the same fragment and cached factory, and
     * whether they yield one shared object is decided by the module method.
     */
    private UnitsNomenclatureViewModel getUnitsNomenclatureViewModelImpl() {
      return UnitsNomenclatureDiModule_ProvideViewModelImplFactory.provideViewModelImpl(module, fragment, viewModelImplFactoryProvider.get());
    }

    private UnitsNomenclatureContract.ViewModel getViewModel() {
      // The contract view model is obtained by handing the module the underlying view-model object
      // rather than the fragment.
      return UnitsNomenclatureDiModule_ProvideViewModelFactory.provideViewModel(module, getUnitsNomenclatureViewModelImpl());
    }

    private UnitsNomenclatureStore getUnitsNomenclatureStore() {
      // The store comes from the same underlying view-model lookup, so the view model and the
      // store are produced through the same path.
      return UnitsNomenclatureDiModule_ProvideStoreFactory.provideStore(module, getUnitsNomenclatureViewModelImpl());
    }
  }

  // Creates the edit-packs child. The owner, store and packs list are required, while the units
  // pack may be null.
  private static final class EditPackNomenclatureComponentFactory implements EditPackNomenclatureComponent.Factory {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private EditPackNomenclatureComponentFactory(
        DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public EditPackNomenclatureComponent create(ViewModelStoreOwner owner,
        UnitsNomenclatureStore store, List<Packs> packsList, Packs units) {
      Preconditions.checkNotNull(owner);
      Preconditions.checkNotNull(store);
      // Only null is rejected, so an empty packs list is accepted and reaches the view-model
      // factory as is.
      Preconditions.checkNotNull(packsList);
      return new EditPackNomenclatureComponentImpl(thisComponent, new EditPackNomenclatureComponentModule(), owner, store, packsList, units);
    }
  }

  // Child component for editing packs. It looks up its view model through a ViewModelStoreOwner
  // rather than a fragment.
  private static final class EditPackNomenclatureComponentImpl implements EditPackNomenclatureComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final EditPackNomenclatureComponentModule module;

    private final ViewModelStoreOwner owner;

    private Provider<UnitsNomenclatureStore> storeProvider;

    private Provider<List<Packs>> packsListProvider;

    private Provider<Packs> packsProvider;

    private Provider<EditPackNomenclatureViewModelFactory> viewModelFactoryProvider;

    private EditPackNomenclatureComponentImpl(
        DaggerCatalogScreenSingletonComponent thisComponentParam,
        EditPackNomenclatureComponentModule moduleParam, ViewModelStoreOwner ownerParam,
        UnitsNomenclatureStore store, List<Packs> packsList, Packs units) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.owner = ownerParam;

      initialize(moduleParam, ownerParam, store, packsList, units);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditPackNomenclatureComponentModule moduleParam,
        final ViewModelStoreOwner ownerParam, final UnitsNomenclatureStore store,
        final List<Packs> packsList, final Packs units) {
      // The store and list were null-checked in the factory, so create() cannot throw here. The
      // optional units pack uses createNullable.
      this.storeProvider = InstanceFactory.create(store);
      this.packsListProvider = InstanceFactory.create(packsList);
      this.packsProvider = InstanceFactory.createNullable(units);
      // Cached per child. It uses only values passed to create and takes nothing from the parent.
      this.viewModelFactoryProvider = DoubleCheck.provider(EditPackNomenclatureViewModelFactory_Factory.create(storeProvider, packsListProvider, packsProvider));
    }

    @Override
    public void inject(EditPackNomenclatureContainerFragment fragmentArg) {
      injectContainerFragment(fragmentArg);
    }

    @Override
    public void inject(EditPackNomenclatureDialogFragment fragmentArg) {
      injectDialogFragment(fragmentArg);
    }

    /**
     * The container and dialog fragments receive the same two members: the view model first, then
     * the tooltip interface read from the dependencies and null-checked.
     */
    private EditPackNomenclatureContainerFragment injectContainerFragment(
        EditPackNomenclatureContainerFragment instance) {
      EditPackNomenclatureContainerFragment_MembersInjector.injectSetViewModel$storekeeper(instance, getViewModel());
      EditPackNomenclatureContainerFragment_MembersInjector.injectSetTooltipInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.tooltipInterface()));
      return instance;
    }

    private EditPackNomenclatureDialogFragment injectDialogFragment(
        EditPackNomenclatureDialogFragment instance) {
      EditPackNomenclatureDialogFragment_MembersInjector.injectSetViewModel$storekeeper(instance, getViewModel());
      EditPackNomenclatureDialogFragment_MembersInjector.injectSetTooltipInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.tooltipInterface()));
      return instance;
    }

    private EditPackNomenclatureContract.ViewModel getViewModel() {
      // The lookup goes through the owner given to create, so the fragments injected here get view
      // models scoped by that owner rather than by themselves.
      return EditPackNomenclatureComponentModule_ProvideViewModelFactory.provideViewModel(module, owner, viewModelFactoryProvider.get());
    }
  }

  // Creates the edit-units child. The packs list and owner are required, while packs may be null.
  private static final class EditUnitsNomenclatureComponentFactory implements EditUnitsNomenclatureComponent.Factory {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private EditUnitsNomenclatureComponentFactory(
        DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public EditUnitsNomenclatureComponent create(Packs packs, List<Packs.Pack> packsList,
        ViewModelStoreOwner owner) {
      Preconditions.checkNotNull(packsList);
      Preconditions.checkNotNull(owner);
      return new EditUnitsNomenclatureComponentImpl(thisComponent, new EditUnitsNomenclatureComponentModule(), packs, packsList, owner);
    }
  }

  // Child component for editing units. Like edit-packs, it looks up its view model through a
  // ViewModelStoreOwner.
  private static final class EditUnitsNomenclatureComponentImpl implements EditUnitsNomenclatureComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final EditUnitsNomenclatureComponentModule module;

    private final ViewModelStoreOwner owner;

    private Provider<Packs> packsProvider;

    private Provider<List<Packs.Pack>> packsListProvider;

    private Provider<EditUnitsNomenclatureViewModelFactory> viewModelFactoryProvider;

    private EditUnitsNomenclatureComponentImpl(
        DaggerCatalogScreenSingletonComponent thisComponentParam,
        EditUnitsNomenclatureComponentModule moduleParam, Packs packs, List<Packs.Pack> packsList,
        ViewModelStoreOwner ownerParam) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.owner = ownerParam;

      initialize(moduleParam, packs, packsList, ownerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditUnitsNomenclatureComponentModule moduleParam,
        final Packs packs, final List<Packs.Pack> packsList,
        final ViewModelStoreOwner ownerParam) {
      // A null packs value passes through createNullable, while the list uses create, which the
      // factory's check guarantees will not throw.
      this.packsProvider = InstanceFactory.createNullable(packs);
      this.packsListProvider = InstanceFactory.create(packsList);
      // Cached per child. It shares the parent's cached navigation events with the fragments
      // injected below.
      this.viewModelFactoryProvider = DoubleCheck.provider(EditUnitsNomenclatureViewModelFactory_Factory.create(packsProvider, packsListProvider, thisComponent.externalNavigationEventsProvider));
    }

    @Override
    public void inject(EditUnitsNomenclatureContainerFragment fragmentArg) {
      injectContainerFragment(fragmentArg);
    }

    @Override
    public void inject(EditUnitsNomenclatureDialogFragment fragmentArg) {
      injectDialogFragment(fragmentArg);
    }

    /**
     * The container and dialog fragments get the same three members. The navigation events come
     * from the parent's cached provider, so they are the same object returned by
     * externalNavigationEvents().
     */
    private EditUnitsNomenclatureContainerFragment injectContainerFragment(
        EditUnitsNomenclatureContainerFragment instance) {
      EditUnitsNomenclatureContainerFragment_MembersInjector.injectSetExternalNavigationEvents$storekeeper(instance, thisComponent.externalNavigationEventsProvider.get());
      EditUnitsNomenclatureContainerFragment_MembersInjector.injectSetTooltipInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.tooltipInterface()));
      EditUnitsNomenclatureContainerFragment_MembersInjector.injectSetViewModel$storekeeper(instance, getViewModel());
      return instance;
    }

    private EditUnitsNomenclatureDialogFragment injectDialogFragment(
        EditUnitsNomenclatureDialogFragment instance) {
      EditUnitsNomenclatureDialogFragment_MembersInjector.injectSetExternalNavigationEvents$storekeeper(instance, thisComponent.externalNavigationEventsProvider.get());
      EditUnitsNomenclatureDialogFragment_MembersInjector.injectSetTooltipInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.tooltipInterface()));
      EditUnitsNomenclatureDialogFragment_MembersInjector.injectSetViewModel$storekeeper(instance, getViewModel());
      return instance;
    }

    private EditUnitsNomenclatureContract.ViewModel getViewModel() {
      // Each call hands the module the stored owner and the cached factory.
      return EditUnitsNomenclatureComponentModule_ProvideViewModelFactory.provideViewModel(module, owner, viewModelFactoryProvider.get());
    }
  }

  // Creates the marked-production-group choice child. The owner and application are required,
  // while the group may be null.
  private static final class MarkedProductionGroupChoiceComponentFactory implements MarkedProductionGroupChoiceComponent.Factory {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private MarkedProductionGroupChoiceComponentFactory(
        DaggerCatalogScreenSingletonComponent thisComponent) {
      this.thisComponent = thisComponent;
    }

    @Override
    public MarkedProductionGroupChoiceComponent create(ViewModelStoreOwner owner,
        Application application, MarkedProductionGroup group) {
      Preconditions.checkNotNull(owner);
      Preconditions.checkNotNull(application);
      return new MarkedProductionGroupChoiceComponentImpl(thisComponent, new MarkedProductionGroupChoiceComponentModule(), owner, application, group);
    }
  }

  // Child component for choosing a marked production group. The plain and retail fragments receive
  // different sets of members.
  private static final class MarkedProductionGroupChoiceComponentImpl implements MarkedProductionGroupChoiceComponent {
    private final DaggerCatalogScreenSingletonComponent thisComponent;

    private final MarkedProductionGroupChoiceComponentModule module;

    private final ViewModelStoreOwner owner;

    private Provider<Application> applicationProvider;

    private Provider<MarkedProductionGroup> groupProvider;

    private Provider<MarkedProductionGroupChoiceViewModelFactory> viewModelFactoryProvider;

    private MarkedProductionGroupChoiceComponentImpl(
        DaggerCatalogScreenSingletonComponent thisComponentParam,
        MarkedProductionGroupChoiceComponentModule moduleParam, ViewModelStoreOwner ownerParam,
        Application application, MarkedProductionGroup group) {
      this.thisComponent = thisComponentParam;
      this.module = moduleParam;
      this.owner = ownerParam;

      initialize(moduleParam, ownerParam, application, group);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MarkedProductionGroupChoiceComponentModule moduleParam,
        final ViewModelStoreOwner ownerParam, final Application application,
        final MarkedProductionGroup group) {
      this.applicationProvider = InstanceFactory.create(application);
      // A null group is allowed and reaches the view-model factory as null.
      this.groupProvider = InstanceFactory.createNullable(group);
      // Cached per child and built over the parent's cached marked production group data source,
      // which in turn shares the internal scope checker.
      this.viewModelFactoryProvider = DoubleCheck.provider(MarkedProductionGroupChoiceViewModelFactory_Factory.create(thisComponent.markedProductionGroupDataSourceProvider, applicationProvider, groupProvider));
    }

    @Override
    public void inject(MarkedProductionGroupChoiceFragment fragmentArg) {
      injectMarkedProductionGroupChoiceFragment(fragmentArg);
    }

    @Override
    public void inject(MarkedProductionGroupChoiceRetailFragment fragmentArg) {
      injectMarkedProductionGroupChoiceRetailFragment(fragmentArg);
    }

    /**
     * The plain fragment gets only the view model, through its own setter.
     */
    private MarkedProductionGroupChoiceFragment injectMarkedProductionGroupChoiceFragment(
        MarkedProductionGroupChoiceFragment instance) {
      MarkedProductionGroupChoiceFragment_MembersInjector.injectSetViewModel$storekeeper(instance, getViewModel());
      return instance;
    }

    /**
     * The retail fragment gets the view model through the base-fragment injector and also an alert
     * interface, read from the dependencies and null-checked.
     */
    private MarkedProductionGroupChoiceRetailFragment injectMarkedProductionGroupChoiceRetailFragment(
        MarkedProductionGroupChoiceRetailFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, getViewModel());
      MarkedProductionGroupChoiceRetailFragment_MembersInjector.injectSetAlertDialogInterface$storekeeper(instance, Preconditions.checkNotNullFromComponent(thisComponent.dependencies.alertDialogInterface()));
      return instance;
    }

    private MarkedProductionGroupChoiceContract.ViewModel getViewModel() {
      // Each call hands the module the stored owner and the cached factory.
      return MarkedProductionGroupChoiceComponentModule_ProvideViewModelFactory.provideViewModel(module, owner, viewModelFactoryProvider.get());
    }
  }
}
