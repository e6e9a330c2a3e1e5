/*
 * Wires the dependency graph of a multi-selection list screen. The nested Factory checks the
 * caller's arguments and builds the component, and the constructor keeps the parent
 * MultiSelectionComponent and calls initialize. initialize creates one Provider per dependency.
 * Values from the caller are wrapped in InstanceFactory, values owned by the parent are read
 * through the small nested Get…Provider classes, and most of the rest are wrapped in DoubleCheck
 * so each is built once per component. Nothing is built during initialize; objects come into being
 * only when one of the four getters first calls get() and pulls its chain of providers.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings;
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper;
import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction;
import ru.gardetra.sbis.design.selection.ui.contract.list.RecentSelectionCachingFunction;
import ru.gardetra.sbis.design.selection.ui.contract.list.ResultMapper;
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener;
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners;
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule;
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule_ProvideEntityFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule_ProvideEntityFactoryFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule_ProvideFilterCreatorFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule_ProvidePagingEntityFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule_ProvideStubContentProviderFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.EntityFactoryModule_ProviderPrefetchCheckFunctionFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.InteractorModule;
import ru.gardetra.sbis.design.selection.ui.di.common.InteractorModule_ProvideListInteractorFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.InteractorModule_ProvidersRepositoryFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule;
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule_ProvideChooseAllViewModelFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule_ProvideFixedButtonViewModelFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule_ProvideHierarchyListenerFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule_ProvideListArgumentsFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule_ProvideListViewModelFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.ListScreenViewModelModule_ProvideViewModelFactoryFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.MapperModule;
import ru.gardetra.sbis.design.selection.ui.di.common.MapperModule_ProvideListItemMapperFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.MapperModule_ProvideResultMapperFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.SearchViewModelModule;
import ru.gardetra.sbis.design.selection.ui.di.common.SearchViewModelModule_ProvideSearchViewModelFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.SearchViewModelModule_ProvideViewModelFactoryFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.SelectorItemListenersModule;
import ru.gardetra.sbis.design.selection.ui.di.common.SelectorItemListenersModule_ProvideIconClickListenerFactory;
import ru.gardetra.sbis.design.selection.ui.di.common.SelectorItemListenersModule_ProvideSelectorItemListenersFactory;
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.list.ListItemMapper;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListInteractor;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntityFactory;
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM;
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorFilterCreator;
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorListFilterMetaFactory;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener;
import ru.gardetra.sbis.design.selection.ui.utils.stub.StubContentProviderAdapter;
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel;
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.ChooseAllFixedButtonViewModel;
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.list.base.domain.boundary.Repository;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

/**
 * Component for one list screen: it holds no objects of its own until asked, only providers whose
 * get() builds, caches or forwards a value.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMultiSelectionSbisListComponent implements MultiSelectionSbisListComponent {
  // Parent component. It is kept both for getFixedButtonListener and, through the nested
  // providers, as the source of the selection view model, arguments, customisation, meta factory
  // and filter function.
  public final MultiSelectionComponent multiSelectionComponent;

  public Provider<Fragment> fragmentProvider;

  public Provider<ListMapper<Object, ? extends SelectorItemModel>> listMapperProvider;

  public Provider<MultiSelectionViewModel<SelectorItemModel>> multiSelectionViewModelProvider;

  // Not cached: every get() asks the parent for its arguments again. Most module factories below
  // read their settings from this bundle.
  public Provider<Bundle> bundleProvider;

  // View model factory for the search view model only; the list screen uses the separate
  // factoryProvider2.
  public Provider<ViewModelProvider.Factory> factoryProvider;

  public Provider<SearchViewModel> searchViewModelProvider;

  // Holds a DelegateFactory until the last line of initialize, so any get() made before that point
  // cannot return a view model.
  public Provider<SelectionListScreenVM> selectionListScreenVMProvider;

  public Provider<Function1<SelectorItemModel, Unit>> provideHierarchyListenerProvider;

  public Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> selectorItemListenersProvider;

  public Provider<FragmentActivity> fragmentActivityProvider;

  public Provider<SelectionClickDelegate<SelectorItemModel>> selectionClickDelegateProvider;

  public Provider<SelectorCustomisation> selectorCustomisationProvider;

  public Provider<ItemClickListener<SelectorItemModel, FragmentActivity>> provideIconClickListenerProvider;

  public Provider<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>> provideViewHolderHelpersProvider;

  public Provider<ListItemMapper> provideListItemMapperProvider;

  public Provider<ItemMetaFactory> listItemMetaFactoryProvider;

  public Provider<FixedButtonViewModel<Object>> fixedButtonViewModelProvider;

  public Provider<ChooseAllFixedButtonViewModel> chooseAllViewModelProvider;

  public Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> filterFunctionProvider;

  public Provider<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>> mergeFunctionProvider;

  // Boxed copy of the primitive flag given to Factory.create.
  public Provider<Boolean> cachingSelectionEnabledProvider;

  public Provider<RecentSelectionCachingFunction> selectionCachingFunctionProvider;

  public Provider<ResultMapper<Object>> resultMapperProvider;

  public Provider<FilterFactory<? super SelectorItemModel, ?, Object>> filterFactoryProvider;

  public Provider<SelectorListFilterMetaFactory<Object>> selectorListFilterMetaFactoryProvider;

  // Arguments read from the fragment through ListScreenViewModelModule, as opposed to
  // bundleProvider, which asks the parent component.
  public Provider<Bundle> listArgumentsProvider;

  public Provider<SelectorFilterCreator<Object, Object>> filterCreatorProvider;

  public Provider<PrefetchCheckFunction<SelectorItemModel>> prefetchCheckFunctionProvider;

  public Provider<SelectorStrings> selectorStringsProvider;

  public Provider<StubContentProviderAdapter<Object>> provideStubContentProviderProvider;

  public Provider<ResultHelper<Object, Object>> resultHelperProvider;

  public Provider<PagingEntity<Object, Object, Object>> pagingEntityProvider;

  public Provider<SelectionListScreenEntityFactory<Object, Object, Object>> entityFactoryProvider;

  public Provider<SelectionListScreenEntity<Object, Object, Object>> entityProvider;

  // The only caller value wrapped with createNullable, because Factory.create does not check the
  // loader it comes from.
  public Provider<ServiceWrapper<Object, Object>> serviceWrapperProvider;

  public Provider<Repository<SelectionListScreenEntity<Object, Object, Object>, Object>> repositoryProvider;

  public Provider<SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>>> listInteractorProvider;

  // View model factory for the list screen view model. It is built from the entity, filter
  // creator, interactor and fixed-button view model, and it is what the delegate in
  // selectionListScreenVMProvider finally resolves through.
  public Provider<ViewModelProvider.Factory> factoryProvider2;

  // Module objects are passed on to initialize and not kept in fields; only the parent component
  // is stored, for the getters and nested providers.
  public DaggerMultiSelectionSbisListComponent(InteractorModule interactorModuleParam,
      ListScreenViewModelModule listScreenViewModelModuleParam,
      SearchViewModelModule searchViewModelModuleParam,
      MultiMapperDependencies multiMapperDependenciesParam,
      EntityFactoryModule entityFactoryModuleParam, MapperModule mapperModuleParam,
      MultiViewHolderHelperModule multiViewHolderHelperModuleParam,
      MultiSelectorListFilterMetaFactoryModule multiSelectorListFilterMetaFactoryModuleParam,
      SelectorItemListenersModule selectorItemListenersModuleParam,
      MultiSelectionComponent multiSelectionComponentParam, Fragment fragmentParam,
      ServiceWrapper<Object, Object> serviceWrapperParam,
      MultiSelectionLoader<? extends SelectorItemModel> multiSelectionLoaderParam,
      FilterFactory<? super SelectorItemModel, ?, Object> filterFactoryParam,
      ResultHelper<Object, Object> resultHelperParam,
      ListMapper<Object, ? extends SelectorItemModel> listMapperParam,
      SelectorStrings selectorStringsParam,
      Boolean cachingSelectionEnabledParam) {
    this.multiSelectionComponent=multiSelectionComponentParam;
    initialize(interactorModuleParam, listScreenViewModelModuleParam, searchViewModelModuleParam, multiMapperDependenciesParam, entityFactoryModuleParam, mapperModuleParam, multiViewHolderHelperModuleParam, multiSelectorListFilterMetaFactoryModuleParam, selectorItemListenersModuleParam, multiSelectionComponentParam, fragmentParam, serviceWrapperParam, multiSelectionLoaderParam, filterFactoryParam, resultHelperParam, listMapperParam, selectorStringsParam, cachingSelectionEnabledParam);
  }

  // Entry point for building this component; each call returns a fresh Factory with no state of
  // its own.
  public static MultiSelectionSbisListComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: each create(...) captures the provider objects it is given at that moment, so
  // every field must be assigned before a later line passes it on. selectionListScreenVMProvider
  // is the one field used before its real value exists, which is why it starts as a delegate.
  @SuppressWarnings("unchecked")
  public final void initialize(final InteractorModule interactorModuleParam,
      final ListScreenViewModelModule listScreenViewModelModuleParam,
      final SearchViewModelModule searchViewModelModuleParam,
      final MultiMapperDependencies multiMapperDependenciesParam,
      final EntityFactoryModule entityFactoryModuleParam, final MapperModule mapperModuleParam,
      final MultiViewHolderHelperModule multiViewHolderHelperModuleParam,
      final MultiSelectorListFilterMetaFactoryModule multiSelectorListFilterMetaFactoryModuleParam,
      final SelectorItemListenersModule selectorItemListenersModuleParam,
      final MultiSelectionComponent multiSelectionComponentParam, final Fragment fragmentParam,
      final ServiceWrapper<Object, Object> serviceWrapperParam,
      final MultiSelectionLoader<? extends SelectorItemModel> multiSelectionLoaderParam,
      final FilterFactory<? super SelectorItemModel, ?, Object> filterFactoryParam,
      final ResultHelper<Object, Object> resultHelperParam,
      final ListMapper<Object, ? extends SelectorItemModel> listMapperParam,
      final SelectorStrings selectorStringsParam,
      final Boolean cachingSelectionEnabledParam) {
    // Caller-supplied values are wrapped as fixed instances: every get() returns the same object
    // that was passed in.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.listMapperProvider = InstanceFactory.create(listMapperParam);
    // Plain forwarding provider with no caching, so the parent decides whether the selection view
    // model is shared.
    this.multiSelectionViewModelProvider = new GetSelectionVmProvider(multiSelectionComponentParam);
    this.bundleProvider = new GetArgumentsProvider(multiSelectionComponentParam);
    // DoubleCheck memoizes: the module method runs on the first get() and later calls return that
    // same result.
    this.factoryProvider = DoubleCheck.provider(SearchViewModelModule_ProvideViewModelFactoryFactory.create(searchViewModelModuleParam, bundleProvider));
    this.searchViewModelProvider = DoubleCheck.provider(SearchViewModelModule_ProvideSearchViewModelFactory.create(searchViewModelModuleParam, fragmentProvider, factoryProvider));
    // Screen view model is needed by the hierarchy listener before it can be built, so a delegate is set at the end
    this.selectionListScreenVMProvider = new DelegateFactory<>();
    // Gets the still-empty delegate. The cycle runs from the hierarchy listener through the click
    // delegate, view holder helpers, list item mapper, result mapper, entity and view model
    // factory back to the screen view model.
    this.provideHierarchyListenerProvider = DoubleCheck.provider(ListScreenViewModelModule_ProvideHierarchyListenerFactory.create(listScreenViewModelModuleParam, bundleProvider, selectionListScreenVMProvider));
    this.selectorItemListenersProvider = DoubleCheck.provider(SelectorItemListenersModule_ProvideSelectorItemListenersFactory.create(selectorItemListenersModuleParam, bundleProvider));
    this.fragmentActivityProvider = DoubleCheck.provider(MultiViewHolderHelperModule_ProvideFragmentActivityFactory.create(multiViewHolderHelperModuleParam, fragmentProvider));
    // The click delegate joins the selection view model, search view model, hierarchy listener,
    // item listeners and the activity. It is the point where the cycle through the screen view
    // model enters the list-item side.
    this.selectionClickDelegateProvider = DoubleCheck.provider(MultiViewHolderHelperModule_ProvideClickDelegateFactory.create(multiViewHolderHelperModuleParam, multiSelectionViewModelProvider, searchViewModelProvider, provideHierarchyListenerProvider, selectorItemListenersProvider, fragmentActivityProvider));
    this.selectorCustomisationProvider = new GetSelectorCustomisationProvider(multiSelectionComponentParam);
    this.provideIconClickListenerProvider = DoubleCheck.provider(SelectorItemListenersModule_ProvideIconClickListenerFactory.create(selectorItemListenersModuleParam, selectorItemListenersProvider));
    // The view holder helpers and the list item mapper (next line) take the same cached click
    // delegate and customisation provider. Because the click delegate is memoized, both see one
    // delegate instance.
    this.provideViewHolderHelpersProvider = DoubleCheck.provider(MultiViewHolderHelperModule_ProvideViewHolderHelpersFactory.create(multiViewHolderHelperModuleParam, selectionClickDelegateProvider, selectorCustomisationProvider, provideIconClickListenerProvider, fragmentActivityProvider));
    this.provideListItemMapperProvider = DoubleCheck.provider(MapperModule_ProvideListItemMapperFactory.create(mapperModuleParam, provideViewHolderHelpersProvider, selectionClickDelegateProvider, selectorCustomisationProvider));
    this.listItemMetaFactoryProvider = new GetMetaFactoryProvider(multiSelectionComponentParam);
    this.fixedButtonViewModelProvider = DoubleCheck.provider(ListScreenViewModelModule_ProvideFixedButtonViewModelFactory.create(listScreenViewModelModuleParam, bundleProvider));
    // Shares the cached fixed-button view model with factoryProvider2 below, so the choose-all
    // view model and the screen's view model factory work on the same object.
    this.chooseAllViewModelProvider = DoubleCheck.provider(ListScreenViewModelModule_ProvideChooseAllViewModelFactory.create(listScreenViewModelModuleParam, fixedButtonViewModelProvider));
    this.filterFunctionProvider = new GetFilterFunctionProvider(multiSelectionComponentParam);
    // The merge function is built from the selection view model.
    this.mergeFunctionProvider = DoubleCheck.provider(MultiMapperDependencies_ProvidesMergeFunctionFactory.create(multiMapperDependenciesParam, multiSelectionViewModelProvider));
    this.cachingSelectionEnabledProvider = InstanceFactory.create(cachingSelectionEnabledParam);
    // Receives the caller's flag through cachingSelectionEnabledProvider.
    this.selectionCachingFunctionProvider = DoubleCheck.provider(MultiMapperDependencies_ProvidesSelectionCachingFunctionFactory.create(multiMapperDependenciesParam, cachingSelectionEnabledProvider));
    // The result mapper gathers seven inputs, including the list mapper, item mapper, meta
    // factory, choose-all view model and the filter, merge and caching functions. The paging
    // entity, entity factory and everything after them depend on it.
    this.resultMapperProvider = DoubleCheck.provider(MapperModule_ProvideResultMapperFactory.create(mapperModuleParam, listMapperProvider, provideListItemMapperProvider, listItemMetaFactoryProvider, chooseAllViewModelProvider, filterFunctionProvider, mergeFunctionProvider, selectionCachingFunctionProvider));
    this.filterFactoryProvider = InstanceFactory.create(filterFactoryParam);
    this.selectorListFilterMetaFactoryProvider = DoubleCheck.provider(MultiSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory.create(multiSelectorListFilterMetaFactoryModuleParam));
    this.listArgumentsProvider = DoubleCheck.provider(ListScreenViewModelModule_ProvideListArgumentsFactory.create(listScreenViewModelModuleParam, fragmentProvider));
    // Combines the caller's filter factory with the meta factory and the fragment's list
    // arguments. This cached creator is shared by the entity factory and factoryProvider2.
    this.filterCreatorProvider = DoubleCheck.provider(EntityFactoryModule_ProvideFilterCreatorFactory.create(entityFactoryModuleParam, filterFactoryProvider, selectorListFilterMetaFactoryProvider, listArgumentsProvider));
    this.prefetchCheckFunctionProvider = DoubleCheck.provider(EntityFactoryModule_ProviderPrefetchCheckFunctionFactory.create(entityFactoryModuleParam, bundleProvider));
    this.selectorStringsProvider = InstanceFactory.create(selectorStringsParam);
    // The stub content provider uses the bundle and the caller's strings. This cached instance is
    // shared by the paging entity and the entity factory.
    this.provideStubContentProviderProvider = DoubleCheck.provider(EntityFactoryModule_ProvideStubContentProviderFactory.create(entityFactoryModuleParam, bundleProvider, selectorStringsProvider));
    this.resultHelperProvider = InstanceFactory.create(resultHelperParam);
    this.pagingEntityProvider = DoubleCheck.provider(EntityFactoryModule_ProvidePagingEntityFactory.create(entityFactoryModuleParam, resultMapperProvider, resultHelperProvider, provideStubContentProviderProvider));
    // Receives the same cached result mapper, stub provider and paging entity as the providers
    // above, so these parts of one screen never hold separate copies.
    this.entityFactoryProvider = DoubleCheck.provider(EntityFactoryModule_ProvideEntityFactoryFactory.create(entityFactoryModuleParam, resultMapperProvider, filterCreatorProvider, prefetchCheckFunctionProvider, provideStubContentProviderProvider, pagingEntityProvider));
    // The screen entity is made by the entity factory and cached, so factoryProvider2 gets one
    // entity per component.
    this.entityProvider = DoubleCheck.provider(EntityFactoryModule_ProvideEntityFactory.create(entityFactoryModuleParam, entityFactoryProvider));
    this.serviceWrapperProvider = InstanceFactory.createNullable(serviceWrapperParam);
    // The repository also receives the entity factory and the possibly null service wrapper, plus
    // the bundle.
    this.repositoryProvider = DoubleCheck.provider(InteractorModule_ProvidersRepositoryFactory.create(interactorModuleParam, entityFactoryProvider, serviceWrapperProvider, bundleProvider));
    this.listInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideListInteractorFactory.create(interactorModuleParam, repositoryProvider, fragmentProvider, bundleProvider));
    // Everything the list screen view model needs comes together here. The first get() on it
    // builds most of the graph above.
    this.factoryProvider2 = DoubleCheck.provider(ListScreenViewModelModule_ProvideViewModelFactoryFactory.create(listScreenViewModelModuleParam, fragmentProvider, entityProvider, filterCreatorProvider, listInteractorProvider, fixedButtonViewModelProvider));
    // Closes the cycle: from here on, get() on selectionListScreenVMProvider runs the cached list
    // view model provider. This line must stay last, because every provider it depends on has to
    // exist first.
    DelegateFactory.setDelegate(selectionListScreenVMProvider, DoubleCheck.provider(ListScreenViewModelModule_ProvideListViewModelFactory.create(listScreenViewModelModuleParam, fragmentProvider, factoryProvider2)));
  }

  // Passes straight through to the parent on every call; there is no provider or cache for this
  // value in this component.
  @Override
  public FixedButtonListener<Object, FragmentActivity> getFixedButtonListener() {
    return multiSelectionComponent.getFixedButtonListener();
  }

  // The first call builds the mapper and its view holder helpers, click delegate and, through the
  // hierarchy listener, the screen view model's supply chain. Later calls return the cached
  // instance.
  @Override
  public ListItemMapper getListItemMapper() {
    return provideListItemMapperProvider.get();
  }

  // Resolves through the delegate set at the end of initialize, so it works only after the
  // constructor has finished.
  @Override
  public SelectionListScreenVM getScreenVm() {
    return selectionListScreenVMProvider.get();
  }

  // The search view model is cached, and it is the same instance the click delegate was given.
  @Override
  public SearchViewModel getSearchVm() {
    return searchViewModelProvider.get();
  }

  // Each get() asks the parent again and throws NullPointerException if the parent returns null,
  // so a missing value fails at the point of injection.
  public static final class GetSelectionVmProvider implements Provider<MultiSelectionViewModel<SelectorItemModel>> {
    public final MultiSelectionComponent multiSelectionComponent;

    public GetSelectionVmProvider(MultiSelectionComponent multiSelectionComponent) {
      this.multiSelectionComponent = multiSelectionComponent;
    }

    @Override
    public MultiSelectionViewModel<SelectorItemModel> get() {
      return Preconditions.checkNotNullFromComponent(multiSelectionComponent.getSelectionVm());
    }
  }

  // Source of the bundle read by most module factories. Since it is not cached, each consumer's
  // first build triggers a new call to the parent.
  public static final class GetArgumentsProvider implements Provider<Bundle> {
    public final MultiSelectionComponent multiSelectionComponent;

    public GetArgumentsProvider(MultiSelectionComponent multiSelectionComponent) {
      this.multiSelectionComponent = multiSelectionComponent;
    }

    @Override
    public Bundle get() {
      return Preconditions.checkNotNullFromComponent(multiSelectionComponent.getArguments());
    }
  }

  // Forwards the parent's customisation. The view holder helpers and the list item mapper both
  // read it through this same provider.
  public static final class GetSelectorCustomisationProvider implements Provider<SelectorCustomisation> {
    public final MultiSelectionComponent multiSelectionComponent;

    public GetSelectorCustomisationProvider(MultiSelectionComponent multiSelectionComponent) {
      this.multiSelectionComponent = multiSelectionComponent;
    }

    @Override
    public SelectorCustomisation get() {
      return Preconditions.checkNotNullFromComponent(multiSelectionComponent.getSelectorCustomisation());
    }
  }

  // Forwards the parent's item meta factory to the result mapper.
  public static final class GetMetaFactoryProvider implements Provider<ItemMetaFactory> {
    public final MultiSelectionComponent multiSelectionComponent;

    public GetMetaFactoryProvider(MultiSelectionComponent multiSelectionComponent) {
      this.multiSelectionComponent = multiSelectionComponent;
    }

    @Override
    public ItemMetaFactory get() {
      return Preconditions.checkNotNullFromComponent(multiSelectionComponent.getMetaFactory());
    }
  }

  // Forwards the parent's list filter function, which takes items and a query string, to the
  // result mapper.
  public static final class GetFilterFunctionProvider
      implements Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> {
    public final MultiSelectionComponent multiSelectionComponent;

    public GetFilterFunctionProvider(MultiSelectionComponent multiSelectionComponent) {
      this.multiSelectionComponent = multiSelectionComponent;
    }

    @Override
    public BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> get() {
      return Preconditions.checkNotNullFromComponent(multiSelectionComponent.getFilterFunction());
    }
  }

  // Stateless builder: all state goes into the component it creates.
  public static final class Factory implements MultiSelectionSbisListComponent.Factory {
    public Factory() {
    }

    /**
     * Every argument except loader is checked for null, so loader may be null and reaches
     * initialize as a nullable service wrapper.
     */
    @Override
    public MultiSelectionSbisListComponent create(Fragment fragment, ServiceWrapper<Object, Object> loader,
        MultiSelectionLoader<? extends SelectorItemModel> remoteDataRepository,
        FilterFactory<? super SelectorItemModel, ?, Object> filterFactory,
        ResultHelper<Object, Object> resultHelper, ListMapper<Object, ? extends SelectorItemModel> mapper,
        SelectorStrings selectorStrings, boolean isSelectionChachingEnable,
        MultiSelectionComponent multiSelectionComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(remoteDataRepository);
      Preconditions.checkNotNull(filterFactory);
      Preconditions.checkNotNull(resultHelper);
      Preconditions.checkNotNull(mapper);
      Preconditions.checkNotNull(selectorStrings);
      Preconditions.checkNotNull(isSelectionChachingEnable);
      Preconditions.checkNotNull(multiSelectionComponent);
      // Creates new module objects on each call and reorders the arguments: the parent component
      // moves ahead of the fragment, loader becomes the service wrapper, and the boolean flag is
      // boxed into the Boolean parameter.
      return new DaggerMultiSelectionSbisListComponent(new InteractorModule(), new ListScreenViewModelModule(), new SearchViewModelModule(), new MultiMapperDependencies(), new EntityFactoryModule(), new MapperModule(), new MultiViewHolderHelperModule(), new MultiSelectorListFilterMetaFactoryModule(), new SelectorItemListenersModule(), multiSelectionComponent, fragment, loader, remoteDataRepository, filterFactory, resultHelper, mapper, selectorStrings, isSelectionChachingEnable);
    }
  }
}
