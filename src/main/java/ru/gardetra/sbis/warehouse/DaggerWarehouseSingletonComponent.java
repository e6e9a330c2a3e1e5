/*
 * Builds the warehouse feature's object graph with Dagger. The Builder takes an application
 * Context and WarehouseModuleDependencies, and the constructor turns them into long-lived
 * providers for the data service, permission checker, call-all flag, scroll helper, current
 * warehouse and selection data source. Two child graphs hang off one instance. A list graph,
 * assembled through WarehouseListComponentBuilder, injects WarehouseListFragment. A host graph,
 * made in one call by WarehouseListHostComponentFactory, injects WarehouseListHostFragment. Both
 * child graphs read the parent's provider fields directly, so anything cached here is shared by
 * every list and host built from the same parent.
 */
package ru.gardetra.sbis.warehouse;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;
import ru.gardetra.sbis.warehouse.data.WarehouseSelectionDataSource;
import ru.gardetra.sbis.warehouse.presentation.module.list.WarehouseListInputModuleContract;
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract;
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListComponent;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListDiModule;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListDiModule_ProvideSelectionStrategyFactory;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListDiModule_ProvideViewStateFactory;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListDiModule_ProvideWarehouseListViewModelFactory;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListDiModule_ProvidesDelegatesFactoryFactory;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListVMFactory;
import ru.gardetra.sbis.warehouse.presentation.module.list.di.WarehouseListVMFactory_Factory;
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListAdapterDelegateFactory;
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListFragment;
import ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment.WarehouseListFragment_MembersInjector;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.SelectionStrategy;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListFragmentProvider;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListHostContract;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListFragmentProviderModule;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListFragmentProviderModule_ProvideWarehouseListFragmentProviderFactory;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostComponent;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostModule;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostModule_ProvideViewModelFactory;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostModule_ProvideWarehouseListModuleFactory;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostViewModelFactory;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseListHostViewModelFactory_Factory;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseObtainStrategyModule;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.di.WarehouseObtainStrategyModule_ProvideObtainStrategyFactory;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.WarehouseListHostFragment;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.view.WarehouseListHostFragment_MembersInjector;
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionObtainStrategy;

/**
 * Parent graph. Its constructor fills every provider field before returning, so child graphs made
 * later can read those fields freely.
 */
@DaggerGenerated
public final class DaggerWarehouseSingletonComponent extends WarehouseSingletonComponent {
  /**
   * Kept after construction because buildOurOrgFeature passes it to the module on every call; the
   * same object is also wrapped in moduleDependenciesProvider.
   */
  public final WarehouseModuleDependencies dependencies;

  /**
   * Module whose factory methods back the providers below; buildOurOrgFeature also calls it
   * directly.
   */
  public final WarehouseSingletonDiModule module;

  /**
   * Self reference handed to the child builders and factories, so their graphs can reach this
   * object's provider fields.
   */
  public final DaggerWarehouseSingletonComponent component = this;

  /**
   * Fixed-instance provider of the application Context; only the data service factory reads it.
   */
  public Provider<Context> contextProvider;

  /**
   * Cached provider: the first get() creates the data service, and every later get(), including
   * those made from list graphs, returns that same object.
   */
  public Provider<WarehouseDataService> warehouseDataServiceProvider;

  public Provider<WarehouseModuleDependencies> moduleDependenciesProvider;

  /**
   * Not cached, so each get() asks the module again for a checker. The list view-model factory
   * receives this provider as it is.
   */
  public Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Cached flag computed once from the module dependencies and handed to every list view-model
   * factory.
   */
  public Provider<Boolean> callAllWarehouseProvider;

  /**
   * Cached, so every WarehouseListFragment injected from this parent gets the same scroll helper.
   */
  public Provider<ScrollHelper> scrollHelperProvider;

  /**
   * Cached; its only reader here is the selection data source factory.
   */
  public Provider<CurrentWarehouseProvider> currentWarehouseProvider;

  /**
   * Cached data source that every host graph's obtain strategy reads.
   */
  public Provider<WarehouseSelectionDataSource> warehouseSelectionDataSourceProvider;

  /**
   * Stores the two values still needed after construction, then creates the providers. Nothing
   * from the module is built yet, because the factories only call it when get() is first invoked.
   */
  public DaggerWarehouseSingletonComponent(WarehouseSingletonDiModule warehouseSingletonDiModuleParam,
      WarehouseModuleDependencies dependenciesParam, Context appContextParam) {
    this.dependencies = dependenciesParam;
    this.module = warehouseSingletonDiModuleParam;
    initialize(warehouseSingletonDiModuleParam, dependenciesParam, appContextParam);

  }

  /**
   * Entry point. Both appContext and moduleDependencies must be set on the returned builder before
   * build(), or build() throws.
   */
  public static WarehouseSingletonComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module on every invocation with no caching, so whether repeated calls yield the same
   * feature is decided by the module. Each host fragment injection calls this once.
   */
  public final OurOrgFeature buildOurOrgFeature() {
    return module.ourOrgFeature(dependencies);
  }

  /**
   * Order matters: each provider is created after the providers it is given. For example,
   * moduleDependenciesProvider comes before the four that read it, and both
   * currentWarehouseProvider and warehouseDataServiceProvider come before
   * warehouseSelectionDataSourceProvider. Moving a line above its inputs would hand a still-unset
   * field to the factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final WarehouseSingletonDiModule warehouseSingletonDiModuleParam,
      final WarehouseModuleDependencies dependenciesParam, final Context appContextParam) {
    // InstanceFactory.create rejects null, so a null Context would end construction with an
    // exception.
    this.contextProvider = InstanceFactory.create(appContextParam);
    this.warehouseDataServiceProvider = DoubleCheck.provider(WarehouseSingletonDiModule_WarehouseDataServiceFactory.create(warehouseSingletonDiModuleParam, contextProvider));
    this.moduleDependenciesProvider = InstanceFactory.create(dependenciesParam);
    // Left unwrapped, so each get() calls the module again with the dependencies.
    this.permissionCheckerProvider = WarehouseSingletonDiModule_ProvidePermissionComponentFactory.create(warehouseSingletonDiModuleParam, moduleDependenciesProvider);
    this.callAllWarehouseProvider = DoubleCheck.provider(WarehouseSingletonDiModule_CallAllWarehouseFactory.create(warehouseSingletonDiModuleParam, moduleDependenciesProvider));
    this.scrollHelperProvider = DoubleCheck.provider(WarehouseSingletonDiModule_ScrollHelperFactory.create(warehouseSingletonDiModuleParam));
    this.currentWarehouseProvider = DoubleCheck.provider(WarehouseSingletonDiModule_CurrentWarehouseProviderFactory.create(warehouseSingletonDiModuleParam, moduleDependenciesProvider));
    // Both inputs are cached providers, so the data source, built once, receives the same
    // current-warehouse and data service objects as every other reader.
    this.warehouseSelectionDataSourceProvider = DoubleCheck.provider(WarehouseSingletonDiModule_ProvideWarehouseSelectionDataSourceFactory.create(warehouseSingletonDiModuleParam, currentWarehouseProvider, warehouseDataServiceProvider));
  }

  /**
   * Returns the same cached data service that list graphs pass to their view-model factory.
   */
  @Override
  public WarehouseDataService warehouseDataService() {
    return warehouseDataServiceProvider.get();
  }

  /**
   * Each call returns a new, empty builder. The list graph it builds has its own cache and shares
   * this object's providers.
   */
  @Override
  public WarehouseListComponent.Builder warehouseListComponentBuilder$storekeeper() {
    return new WarehouseListComponentBuilder(component);
  }

  /**
   * Each call returns a new factory bound to this parent. Host graphs made from it share the
   * parent's selection data source.
   */
  @Override
  public WarehouseListHostComponent.Factory warehouseListHostComponentFactory$storekeeper() {
    return new WarehouseListHostComponentFactory(component);
  }

  /**
   * Collects the list graph's inputs one setter at a time. Options are held as boxed Booleans, so
   * null means not yet set; build() rejects any left null, while parentFolder and byOurOrgId may
   * stay null.
   */
  public static final class WarehouseListComponentBuilder implements WarehouseListComponent.Builder {
    public final DaggerWarehouseSingletonComponent component;

    /**
     * Used only when creating the list view model, in WarehouseListComponentImpl.createViewModel.
     */
    public Fragment fragment;

    public WarehouseData parentFolder;

    public Boolean choiceAll;

    public WarehouseFeature.OurOrganisation ourOrganisation;

    public Boolean withOnlyUsed;

    public Boolean toSideIsLast;

    public Boolean displayFilterByOurOrganisation;

    public Boolean isMultiSelection;

    public Boolean needHideOnScrollSearchPanel;

    public WarehouseStoreProvider.Store store;

    public WarehouseListComponentBuilder(DaggerWarehouseSingletonComponent componentParam) {
      this.component = componentParam;
    }

    /**
     * Accepts null with no check. A null folder reaches the view-model factory through a nullable
     * provider.
     */
    @Override
    public WarehouseListComponentBuilder parentFolder(WarehouseData parentFolder) {
      this.parentFolder = parentFolder;
      return this;
    }

    /**
     * Rejects null right here, so the failure points at this call rather than at build().
     */
    @Override
    public WarehouseListComponentBuilder with(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * The boolean is boxed as it is stored, so once this is called the field is non-null and this
     * requirement of build() is met.
     */
    @Override
    public WarehouseListComponentBuilder withOnlyUsed(boolean withOnlyUsed) {
      this.withOnlyUsed = Preconditions.checkNotNull(withOnlyUsed);
      return this;
    }

    /**
     * Null is allowed and is passed on unchanged; build() does not require this setter.
     */
    @Override
    public WarehouseListComponentBuilder byOurOrgId(WarehouseFeature.OurOrganisation ourOrganisation) {
      this.ourOrganisation = ourOrganisation;
      return this;
    }

    @Override
    public WarehouseListComponentBuilder displayFilterByOurOrganisation(
        boolean displayFilterByOurOrganisation) {
      this.displayFilterByOurOrganisation = Preconditions.checkNotNull(displayFilterByOurOrganisation);
      return this;
    }

    @Override
    public WarehouseListComponentBuilder needHideOnScrollSearchPanel(
        boolean needHideOnScrollSearchPanel) {
      this.needHideOnScrollSearchPanel = Preconditions.checkNotNull(needHideOnScrollSearchPanel);
      return this;
    }

    /**
     * This option feeds both the view-model factory and the adapter delegate factory of the list
     * graph.
     */
    @Override
    public WarehouseListComponentBuilder choiceAll(boolean choiceAll) {
      this.choiceAll = Preconditions.checkNotNull(choiceAll);
      return this;
    }

    /**
     * Picks the selection strategy in the list graph and also reaches the delegate factory.
     */
    @Override
    public WarehouseListComponentBuilder isMultiSelection(boolean isMultiSelection) {
      this.isMultiSelection = Preconditions.checkNotNull(isMultiSelection);
      return this;
    }

    @Override
    public WarehouseListComponentBuilder toSideIsLast(boolean toSideIsLast) {
      this.toSideIsLast = Preconditions.checkNotNull(toSideIsLast);
      return this;
    }

    /**
     * The store backs the view state, which in turn backs the selection strategy and the
     * view-model factory, so it is required.
     */
    @Override
    public WarehouseListComponentBuilder store(WarehouseStoreProvider.Store store) {
      this.store = Preconditions.checkNotNull(store);
      return this;
    }

    /**
     * Checks the required inputs in turn and throws IllegalStateException on the first one left
     * null. The message names only the type, so a missing toSideIsLast and a missing
     * isMultiSelection both report Boolean. Each build makes a new WarehouseListDiModule, so each
     * list graph has its own module instance.
     */
    @Override
    public WarehouseListComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(choiceAll, Boolean.class);
      Preconditions.checkBuilderRequirement(withOnlyUsed, Boolean.class);
      Preconditions.checkBuilderRequirement(toSideIsLast, Boolean.class);
      Preconditions.checkBuilderRequirement(displayFilterByOurOrganisation, Boolean.class);
      Preconditions.checkBuilderRequirement(isMultiSelection, Boolean.class);
      Preconditions.checkBuilderRequirement(needHideOnScrollSearchPanel, Boolean.class);
      Preconditions.checkBuilderRequirement(store, WarehouseStoreProvider.Store.class);
      return new WarehouseListComponentImpl(component, new WarehouseListDiModule(), fragment, parentFolder, choiceAll, ourOrganisation, withOnlyUsed, toSideIsLast, displayFilterByOurOrganisation, isMultiSelection, needHideOnScrollSearchPanel, store);
    }
  }

  /**
   * Builds a host graph in a single call instead of through a builder; all arguments are passed
   * straight through.
   */
  public static final class WarehouseListHostComponentFactory implements WarehouseListHostComponent.Factory {
    public final DaggerWarehouseSingletonComponent component;

    public WarehouseListHostComponentFactory(DaggerWarehouseSingletonComponent componentParam) {
      this.component = componentParam;
    }

    /**
     * Only fragment can fail the null checks. The six booleans are primitives, boxed before the
     * check, so they always pass. parentFolderParam, selectedIdsParam, mapParam, ourOrgIdParam and
     * ourOrgParam may be null and become nullable providers.
     */
    @Override
    public WarehouseListHostComponent create(Fragment fragment, WarehouseData parentFolderParam,
        boolean choiceAllParam, Set<Long> selectedIdsParam, Map<Long, UUID> mapParam,
        Long ourOrgIdParam, WarehouseFeature.OurOrganisation ourOrgParam,
        boolean withOnlyUsedParam, boolean toSideIsLastParam, boolean filterByOurOrgsParam,
        boolean multiSelectionParam, boolean needHideOnScrollParam) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(choiceAllParam);
      Preconditions.checkNotNull(withOnlyUsedParam);
      Preconditions.checkNotNull(toSideIsLastParam);
      Preconditions.checkNotNull(filterByOurOrgsParam);
      Preconditions.checkNotNull(multiSelectionParam);
      Preconditions.checkNotNull(needHideOnScrollParam);
      // Each host graph gets its own three module instances.
      return new WarehouseListHostComponentImpl(component, new WarehouseListHostModule(), new WarehouseObtainStrategyModule(), new WarehouseListFragmentProviderModule(), fragment, parentFolderParam, choiceAllParam, selectedIdsParam, mapParam, ourOrgIdParam, ourOrgParam, withOnlyUsedParam, toSideIsLastParam, filterByOurOrgsParam, multiSelectionParam, needHideOnScrollParam);
    }
  }

  /**
   * Graph for one host fragment. It keeps the fragment and host module for view-model creation and
   * caches the obtain strategy, view-model factory, list module and fragment provider per
   * instance. The selection data source comes from the parent.
   */
  public static final class WarehouseListHostComponentImpl implements WarehouseListHostComponent {
    public final DaggerWarehouseSingletonComponent component;

    public final WarehouseListHostModule warehouseListHostModule;

    public final Fragment fragment;

    public Provider<Boolean> multiSelectionProvider;

    /**
     * Made with createNullable, so get() may return null; the same holds for the selected ids and
     * the id map below.
     */
    public Provider<Long> ourOrgIdProvider;

    public Provider<Set<Long>> selectedIdsProvider;

    public Provider<Map<Long, UUID>> idToUuidMapProvider;

    /**
     * Cached per host graph. It combines the multi-selection flag, organisation id, selected ids
     * and id map with the parent's selection data source.
     */
    public Provider<WarehousesSelectionObtainStrategy> obtainStrategyProvider;

    public Provider<WarehouseListHostViewModelFactory> viewModelFactoryProvider;

    public Provider<WarehouseData> parentFolderProvider;

    public Provider<Boolean> choiceAllProvider;

    public Provider<WarehouseFeature.OurOrganisation> ourOrganisationProvider;

    public Provider<Boolean> withOnlyUsedProvider;

    public Provider<Boolean> toSideIsLastProvider;

    public Provider<Boolean> filterByOurOrgProvider;

    /**
     * Cached list module object, passed into the fragment provider factory.
     */
    public Provider<WarehouseListInputModuleContract> warehouseListModuleProvider;

    public Provider<Boolean> needHideOnScrollProvider;

    /**
     * Cached; this is the object injected into the host fragment as its fragment provider.
     */
    public Provider<WarehouseListFragmentProvider> fragmentProviderProvider;

    /**
     * Keeps the module and fragment because createViewModel needs them on every injection;
     * everything else lives only in providers.
     */
    public WarehouseListHostComponentImpl(DaggerWarehouseSingletonComponent componentParam,
        WarehouseListHostModule warehouseListHostModuleParam,
        WarehouseObtainStrategyModule warehouseObtainStrategyModuleParam,
        WarehouseListFragmentProviderModule warehouseListFragmentProviderModuleParam,
        Fragment fragmentParam, WarehouseData parentFolderParam, Boolean choiceAllParam,
        Set<Long> selectedIdsParam, Map<Long, UUID> mapParam, Long ourOrgIdParam,
        WarehouseFeature.OurOrganisation ourOrgParam, Boolean withOnlyUsedParam,
        Boolean toSideIsLastParam, Boolean filterByOurOrgsParam, Boolean isMultiSelectionParam,
        Boolean needHideOnScrollParam) {
      this.component = componentParam;
      this.warehouseListHostModule = warehouseListHostModuleParam;
      this.fragment = fragmentParam;
      initialize(warehouseListHostModuleParam, warehouseObtainStrategyModuleParam, warehouseListFragmentProviderModuleParam, fragmentParam, parentFolderParam, choiceAllParam, selectedIdsParam, mapParam, ourOrgIdParam, ourOrgParam, withOnlyUsedParam, toSideIsLastParam, filterByOurOrgsParam, isMultiSelectionParam, needHideOnScrollParam);

    }

    /**
     * Required values use InstanceFactory.create, which throws on null, and optional ones use
     * createNullable. The lines are ordered so that each cached provider is made after its inputs:
     * the four selection inputs before obtainStrategyProvider, that before
     * viewModelFactoryProvider, and all nine inputs before fragmentProviderProvider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final WarehouseListHostModule warehouseListHostModuleParam,
        final WarehouseObtainStrategyModule warehouseObtainStrategyModuleParam,
        final WarehouseListFragmentProviderModule warehouseListFragmentProviderModuleParam,
        final Fragment fragmentParam, final WarehouseData parentFolderParam,
        final Boolean choiceAllParam, final Set<Long> selectedIdsParam,
        final Map<Long, UUID> mapParam, final Long ourOrgIdParam,
        final WarehouseFeature.OurOrganisation ourOrgParam, final Boolean withOnlyUsedParam,
        final Boolean toSideIsLastParam, final Boolean filterByOurOrgsParam,
        final Boolean isMultiSelectionParam, final Boolean needHideOnScrollParam) {
      // Read by both the obtain strategy and the fragment provider, so both see the same
      // multi-selection value.
      this.multiSelectionProvider = InstanceFactory.create(isMultiSelectionParam);
      this.ourOrgIdProvider = InstanceFactory.createNullable(ourOrgIdParam);
      this.selectedIdsProvider = InstanceFactory.createNullable(selectedIdsParam);
      this.idToUuidMapProvider = InstanceFactory.createNullable(mapParam);
      // Reads the parent's field directly. The parent finished initialize in its constructor, so
      // that field is already set here.
      this.obtainStrategyProvider = DoubleCheck.provider(WarehouseObtainStrategyModule_ProvideObtainStrategyFactory.create(warehouseObtainStrategyModuleParam, multiSelectionProvider, ourOrgIdProvider, selectedIdsProvider, idToUuidMapProvider, component.warehouseSelectionDataSourceProvider));
      this.viewModelFactoryProvider = DoubleCheck.provider(WarehouseListHostViewModelFactory_Factory.create(obtainStrategyProvider));
      this.parentFolderProvider = InstanceFactory.createNullable(parentFolderParam);
      this.choiceAllProvider = InstanceFactory.create(choiceAllParam);
      this.ourOrganisationProvider = InstanceFactory.createNullable(ourOrgParam);
      this.withOnlyUsedProvider = InstanceFactory.create(withOnlyUsedParam);
      this.toSideIsLastProvider = InstanceFactory.create(toSideIsLastParam);
      this.filterByOurOrgProvider = InstanceFactory.create(filterByOurOrgsParam);
      // The factory takes only the module. Being cached, it yields one list-module object per host
      // graph.
      this.warehouseListModuleProvider = DoubleCheck.provider(WarehouseListHostModule_ProvideWarehouseListModuleFactory.create(warehouseListHostModuleParam));
      this.needHideOnScrollProvider = InstanceFactory.create(needHideOnScrollParam);
      this.fragmentProviderProvider = DoubleCheck.provider(WarehouseListFragmentProviderModule_ProvideWarehouseListFragmentProviderFactory.create(warehouseListFragmentProviderModuleParam, parentFolderProvider, multiSelectionProvider, choiceAllProvider, ourOrganisationProvider, withOnlyUsedProvider, toSideIsLastProvider, filterByOurOrgProvider, warehouseListModuleProvider, needHideOnScrollProvider));
    }

    @Override
    public void inject(WarehouseListHostFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Sets three members in order: a view model made for this call, the cached fragment provider,
     * and an OurOrgFeature the parent asks the module for on each call. Injecting the same
     * fragment twice reuses the fragment provider but runs the view-model and feature code again.
     */
    public final WarehouseListHostFragment injectFragment(WarehouseListHostFragment instance) {
      WarehouseListHostFragment_MembersInjector.injectSetViewModel(instance, createViewModel());
      WarehouseListHostFragment_MembersInjector.injectSetFragmentProvider$warehouse_release(instance, fragmentProviderProvider.get());
      WarehouseListHostFragment_MembersInjector.injectSetOurOrgFeature$warehouse_release(instance, component.buildOurOrgFeature());
      return instance;
    }

    /**
     * Passes the stored fragment and the cached factory to the module. The factory object is the
     * same on every call; what repeated calls return is decided by provideViewModel.
     */
    public final WarehouseListHostContract.ViewModel createViewModel() {
      return WarehouseListHostModule_ProvideViewModelFactory.provideViewModel(warehouseListHostModule, fragment, viewModelFactoryProvider.get());
    }
  }

  /**
   * Graph for one list fragment. It caches view state, selection strategy, view-model factory and
   * delegate factory per instance, and takes the data service, permission checker, call-all flag
   * and scroll helper from the parent.
   */
  public static final class WarehouseListComponentImpl implements WarehouseListComponent {
    public final DaggerWarehouseSingletonComponent component;

    public final WarehouseListDiModule warehouseListDiModule;

    public final Fragment fragment;

    public Provider<WarehouseStoreProvider.Store> storeProvider;

    /**
     * Cached view state built from the store; the selection strategy and view-model factory both
     * receive this one object.
     */
    public Provider<WarehousesViewState> viewStateProvider;

    public Provider<Boolean> isMultiSelectionProvider;

    /**
     * Cached strategy chosen from the multi-selection flag over the shared view state.
     */
    public Provider<SelectionStrategy> selectionStrategyProvider;

    public Provider<WarehouseData> parentFolderProvider;

    public Provider<Boolean> choiceAllProvider;

    public Provider<WarehouseFeature.OurOrganisation> ourOrganisationProvider;

    public Provider<Boolean> withOnlyUsedProvider;

    public Provider<Boolean> toSideIsLastProvider;

    public Provider<Boolean> displayFilterProvider;

    /**
     * Cached factory that mixes the list options with the parent's data service, permission
     * checker and call-all flag.
     */
    public Provider<WarehouseListVMFactory> vMFactoryProvider;

    /**
     * Cached; built from the multi-selection and choice-all flags only.
     */
    public Provider<WarehouseListAdapterDelegateFactory> delegatesFactoryProvider;

    public WarehouseListComponentImpl(DaggerWarehouseSingletonComponent componentParam,
        WarehouseListDiModule warehouseListDiModuleParam, Fragment fragmentParam,
        WarehouseData parentFolderParam, Boolean choiceAllParam,
        WarehouseFeature.OurOrganisation ourOrgParam, Boolean withOnlyUsedParam,
        Boolean toSideIsLastParam, Boolean displayFilterParam, Boolean isMultiSelectionParam,
        Boolean needHideParam, WarehouseStoreProvider.Store storeParam) {
      this.component = componentParam;
      this.warehouseListDiModule = warehouseListDiModuleParam;
      this.fragment = fragmentParam;
      initialize(warehouseListDiModuleParam, fragmentParam, parentFolderParam, choiceAllParam, ourOrgParam, withOnlyUsedParam, toSideIsLastParam, displayFilterParam, isMultiSelectionParam, needHideParam, storeParam);

    }

    /**
     * Order follows the inputs: store, then view state, then the multi-selection flag and
     * selection strategy, then the option providers, then the view-model factory. The delegate
     * factory comes last and reuses the multi-selection and choice-all providers made earlier.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final WarehouseListDiModule warehouseListDiModuleParam,
        final Fragment fragmentParam, final WarehouseData parentFolderParam,
        final Boolean choiceAllParam, final WarehouseFeature.OurOrganisation ourOrgParam,
        final Boolean withOnlyUsedParam, final Boolean toSideIsLastParam,
        final Boolean displayFilterParam, final Boolean isMultiSelectionParam,
        final Boolean needHideParam, final WarehouseStoreProvider.Store storeParam) {
      this.storeProvider = InstanceFactory.create(storeParam);
      // One view state per list graph, since the cache lives in this instance.
      this.viewStateProvider = DoubleCheck.provider(WarehouseListDiModule_ProvideViewStateFactory.create(warehouseListDiModuleParam, storeProvider));
      this.isMultiSelectionProvider = InstanceFactory.create(isMultiSelectionParam);
      this.selectionStrategyProvider = DoubleCheck.provider(WarehouseListDiModule_ProvideSelectionStrategyFactory.create(warehouseListDiModuleParam, isMultiSelectionProvider, viewStateProvider));
      this.parentFolderProvider = InstanceFactory.createNullable(parentFolderParam);
      this.choiceAllProvider = InstanceFactory.create(choiceAllParam);
      this.ourOrganisationProvider = InstanceFactory.createNullable(ourOrgParam);
      this.withOnlyUsedProvider = InstanceFactory.create(withOnlyUsedParam);
      this.toSideIsLastProvider = InstanceFactory.create(toSideIsLastParam);
      this.displayFilterProvider = InstanceFactory.create(displayFilterParam);
      // The parent's permission checker provider is uncached, so this factory gets a provider that
      // asks the module anew on each get().
      this.vMFactoryProvider = DoubleCheck.provider(WarehouseListVMFactory_Factory.create(viewStateProvider, selectionStrategyProvider, parentFolderProvider, component.warehouseDataServiceProvider, component.permissionCheckerProvider, component.callAllWarehouseProvider, choiceAllProvider, ourOrganisationProvider, withOnlyUsedProvider, toSideIsLastProvider, displayFilterProvider));
      this.delegatesFactoryProvider = DoubleCheck.provider(WarehouseListDiModule_ProvidesDelegatesFactoryFactory.create(warehouseListDiModuleParam, isMultiSelectionProvider, choiceAllProvider));
    }

    @Override
    public void inject(WarehouseListFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The view model is set through the AbstractFragment injector, then the cached delegate
     * factory, then the parent's shared scroll helper.
     */
    public final WarehouseListFragment injectFragment(WarehouseListFragment instance) {
      AbstractFragment_MembersInjector.injectViewModel(instance, createViewModel());
      WarehouseListFragment_MembersInjector.injectSetDelegatesFactory$warehouse_release(instance, delegatesFactoryProvider.get());
      WarehouseListFragment_MembersInjector.injectSetScrollHelper(instance, component.scrollHelperProvider.get());
      return instance;
    }

    /**
     * Uses the stored fragment and the cached view-model factory; as in the host graph, the module
     * decides what repeated calls return.
     */
    public final WarehouseListContract.ViewModel createViewModel() {
      return WarehouseListDiModule_ProvideWarehouseListViewModelFactory.provideWarehouseListViewModel(warehouseListDiModule, fragment, vMFactoryProvider.get());
    }
  }

  /**
   * Top-level builder. Both setters reject null at once, and build() throws IllegalStateException
   * for any setter not called.
   */
  public static final class Builder implements WarehouseSingletonComponent.Builder {
    public WarehouseModuleDependencies moduleDependencies;

    public Context appContext;

    public Builder() {
    }

    @Override
    public Builder appContext(Context context) {
      this.appContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder moduleDependencies(WarehouseModuleDependencies dependencies) {
      this.moduleDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public WarehouseSingletonComponent build() {
      // moduleDependencies is checked first, so with neither value set the message names
      // WarehouseModuleDependencies.
      Preconditions.checkBuilderRequirement(moduleDependencies, WarehouseModuleDependencies.class);
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      // Each call makes a new module and component, so calling build() twice yields two
      // independent graphs with separate caches built from the same inputs.
      return new DaggerWarehouseSingletonComponent(new WarehouseSingletonDiModule(), moduleDependencies, appContext);
    }
  }
}
