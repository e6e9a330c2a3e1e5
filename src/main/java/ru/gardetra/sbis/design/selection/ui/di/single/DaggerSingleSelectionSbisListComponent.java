/*
 * Builds the list-screen graph for single selection as a child of a SingleSelectionComponent. It
 * reuses the parent's selection view model, arguments, customisation, item-meta factory and
 * fixed-button listener. On top of these it adds search, click handling, view-holder helpers,
 * result mapping, paging and list entities, repository, interactor and the list screen view model.
 * The factory null-checks eight inputs and passes them, with fresh modules, to the constructor,
 * which stores the parent and wires the providers lazily in initialize. The screen view model lies
 * on a cycle through the hierarchy listener, so its provider is a placeholder filled in as the
 * last wiring step.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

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

import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings;
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader;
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

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSingleSelectionSbisListComponent implements SingleSelectionSbisListComponent {
  // The parent graph. getFixedButtonListener reads it directly, and the four adapter providers at
  // the bottom call into it on each get.
  public final SingleSelectionComponent component;

  public Provider<FilterFactory<? super SelectorItemModel, ?, Object>> filterFactoryProvider;

  public Provider<SelectorListFilterMetaFactory<Object>> listFilterMetaFactoryProvider;

  public Provider<Fragment> fragmentProvider;

  // Bundle derived from the fragment by ListScreenViewModelModule. It is separate from
  // argumentsProvider, which comes from the parent, and only the filter creator reads it.
  public Provider<Bundle> listArgumentsProvider;

  public Provider<SelectorFilterCreator<Object, Object>> selectorFilterCreatorProvider;

  public Provider<PrefetchCheckFunction<SelectorItemModel>> prefetchCheckFunctionProvider;

  public Provider<SelectorStrings> selectorStringsProvider;

  public Provider<StubContentProviderAdapter<Object>> stubContentProviderAdapterProvider;

  public Provider<ResultHelper<Object, Object>> resultHelperProvider;

  public Provider<PagingEntity<Object, Object, Object>> pagingEntityProvider;

  public Provider<SelectionListScreenEntityFactory<Object, Object, Object>> selectionListScreenEntityFactoryProvider;

  public Provider<SelectionListScreenEntity<Object, Object, Object>> selectionListScreenEntityProvider;

  public Provider<ServiceWrapper<Object, Object>> serviceWrapperProvider;

  public Provider<Repository<SelectionListScreenEntity<Object, Object, Object>, Object>> repositoryProvider;

  public Provider<SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>>> selectionListInteractorProvider;

  public Provider<ViewModelProvider.Factory> listScreenViewModelFactoryProvider;

  public Provider<ListMapper<Object, ? extends SelectorItemModel>> listMapperProvider;

  public Provider<SingleSelectionViewModel<SelectorItemModel>> singleSelectionViewModelProvider;

  // The parent's arguments, read through ArgumentsProvider. The search factory, hierarchy
  // listener, item listeners, fixed-button view model, prefetch check, stub adapter, repository
  // and interactor all take it.
  public Provider<Bundle> argumentsProvider;

  public Provider<ViewModelProvider.Factory> searchViewModelFactoryProvider;

  public Provider<SearchViewModel> searchViewModelProvider;

  // Holds a DelegateFactory placeholder until the end of initialize; calling get before the
  // delegate is set throws IllegalStateException.
  public Provider<SelectionListScreenVM> screenVmProvider;

  public Provider<Function1<SelectorItemModel, Unit>> hierarchyListenerProvider;

  public Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>> selectorItemListenersProvider;

  public Provider<FragmentActivity> fragmentActivityProvider;

  public Provider<SelectionClickDelegate<SelectorItemModel>> clickDelegateProvider;

  public Provider<SelectorCustomisation> customisationProvider;

  public Provider<ItemClickListener<SelectorItemModel, FragmentActivity>> iconClickListenerProvider;

  public Provider<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>> viewHolderHelpersProvider;

  public Provider<ListItemMapper> listItemMapperProvider;

  // Forwards to the parent on each get and is not memoized here, so whether the instance is shared
  // depends on the parent's own provider.
  public Provider<ItemMetaFactory> itemMetaFactoryProvider;

  public Provider<FixedButtonViewModel<Object>> fixedButtonViewModelProvider;

  public Provider<ChooseAllFixedButtonViewModel> chooseAllViewModelProvider;

  public Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> filterFunctionProvider;

  public Provider<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>> mergeFunctionProvider;

  public Provider<RecentSelectionCachingFunction> selectionCachingFunctionProvider;

  public Provider<ResultMapper<Object>> resultMapperProvider;

  public DaggerSingleSelectionSbisListComponent(
      InteractorModule interactorModuleParam, ListScreenViewModelModule listScreenViewModelModuleParam,
      SearchViewModelModule searchViewModelModuleParam,
      SingleMapperDependencies singleMapperDependenciesParam,
      EntityFactoryModule entityFactoryModuleParam, MapperModule mapperModuleParam,
      SingleViewHolderHelperModule singleViewHolderHelperModuleParam,
      SingleSelectorListFilterMetaFactoryModule singleSelectorListFilterMetaFactoryModuleParam,
      SelectorItemListenersModule selectorItemListenersModuleParam,
      SingleSelectionComponent componentParam, Fragment fragmentParam,
      ServiceWrapper<Object, Object> serviceWrapperParam,
      SingleSelectionLoader<? extends SelectorItemModel> loaderParam,
      FilterFactory<? super SelectorItemModel, ?, Object> filterFactoryParam,
      ResultHelper<Object, Object> resultHelperParam,
      ListMapper<Object, ? extends SelectorItemModel> mapperParam,
      SelectorStrings stringsParam) {
    this.component = componentParam;
    initialize(interactorModuleParam, listScreenViewModelModuleParam, searchViewModelModuleParam, singleMapperDependenciesParam, entityFactoryModuleParam, mapperModuleParam, singleViewHolderHelperModuleParam, singleSelectorListFilterMetaFactoryModuleParam, selectorItemListenersModuleParam, componentParam, fragmentParam, serviceWrapperParam, loaderParam, filterFactoryParam, resultHelperParam, mapperParam, stringsParam);

  }

  public static SingleSelectionSbisListComponent.Factory factory() {
    return new DaggerSingleSelectionSbisListComponentFactory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final InteractorModule interactorModuleParam,
      final ListScreenViewModelModule listScreenViewModelModuleParam,
      final SearchViewModelModule searchViewModelModuleParam,
      final SingleMapperDependencies singleMapperDependenciesParam,
      final EntityFactoryModule entityFactoryModuleParam, final MapperModule mapperModuleParam,
      final SingleViewHolderHelperModule singleViewHolderHelperModuleParam,
      final SingleSelectorListFilterMetaFactoryModule singleSelectorListFilterMetaFactoryModuleParam,
      final SelectorItemListenersModule selectorItemListenersModuleParam,
      final SingleSelectionComponent componentParam, final Fragment fragmentParam,
      final ServiceWrapper<Object, Object> serviceWrapperParam,
      final SingleSelectionLoader<? extends SelectorItemModel> loaderParam,
      final FilterFactory<? super SelectorItemModel, ?, Object> filterFactoryParam,
      final ResultHelper<Object, Object> resultHelperParam,
      final ListMapper<Object, ? extends SelectorItemModel> mapperParam,
      final SelectorStrings stringsParam) {
    // The fragment and mapper instances come first, because the module factories below capture
    // these provider objects when created; an unassigned field would be captured as null.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.listMapperProvider = InstanceFactory.create(mapperParam);
    // The parent-backed adapters are not wrapped in DoubleCheck, so each get asks the parent
    // again; with DaggerSingleSelectionComponent as the parent, that returns its one kept
    // instance.
    this.singleSelectionViewModelProvider = new SelectionViewModelProvider(componentParam);
    this.argumentsProvider = new ArgumentsProvider(componentParam);
    // The search view-model factory needs only the parent's arguments; the search view model is
    // then resolved for the fragment through it and kept once.
    this.searchViewModelFactoryProvider = DoubleCheck.provider((Provider<ViewModelProvider.Factory>) SearchViewModelModule_ProvideViewModelFactoryFactory.create(searchViewModelModuleParam, argumentsProvider));
    this.searchViewModelProvider = DoubleCheck.provider((Provider<SearchViewModel>) SearchViewModelModule_ProvideSearchViewModelFactory.create(searchViewModelModuleParam, fragmentProvider, searchViewModelFactoryProvider));
    // Placeholder for the screen view model. The chain runs screen view model, list view-model
    // factory, screen entity, entity factory, result mapper, list item mapper, view-holder
    // helpers, click delegate, hierarchy listener and back here. The listener therefore needs this
    // provider before the real one can be built.
    this.screenVmProvider = new DelegateFactory<>();
    this.hierarchyListenerProvider = DoubleCheck.provider((Provider<Function1<SelectorItemModel, Unit>>) ListScreenViewModelModule_ProvideHierarchyListenerFactory.create(listScreenViewModelModuleParam, argumentsProvider, screenVmProvider));
    this.selectorItemListenersProvider = DoubleCheck.provider((Provider<SelectorItemListeners<SelectorItemModel, FragmentActivity>>) SelectorItemListenersModule_ProvideSelectorItemListenersFactory.create(selectorItemListenersModuleParam, argumentsProvider));
    // The activity is derived from the fragment by the module on first get, and one instance is
    // shared by the click delegate and the view-holder helpers.
    this.fragmentActivityProvider = DoubleCheck.provider((Provider<FragmentActivity>) SingleViewHolderHelperModule_ProvideFragmentActivityFactory.create(singleViewHolderHelperModuleParam, fragmentProvider));
    // The click delegate joins the parent's selection view model, the search view model, the
    // hierarchy listener, the item listeners and the activity. Each of these is assigned above
    // because the factory captures provider references at creation.
    this.clickDelegateProvider = DoubleCheck.provider((Provider<SelectionClickDelegate<SelectorItemModel>>) SingleViewHolderHelperModule_ProvideClickDelegateFactory.create(singleViewHolderHelperModuleParam, singleSelectionViewModelProvider, searchViewModelProvider, hierarchyListenerProvider, selectorItemListenersProvider, fragmentActivityProvider));
    this.customisationProvider = new SelectorCustomisationProvider(componentParam);
    // The icon click listener is taken from the one kept item-listeners object, so both come from
    // the same arguments bundle.
    this.iconClickListenerProvider = DoubleCheck.provider((Provider<ItemClickListener<SelectorItemModel, FragmentActivity>>) SelectorItemListenersModule_ProvideIconClickListenerFactory.create(selectorItemListenersModuleParam, selectorItemListenersProvider));
    // The view-holder helper map and the list item mapper below share the single click delegate,
    // and read customisation from the parent.
    this.viewHolderHelpersProvider = DoubleCheck.provider((Provider<Map<Object, ViewHolderHelper<SelectorItemModel, ?>>>) SingleViewHolderHelperModule_ProvideViewHolderHelpersFactory.create(singleViewHolderHelperModuleParam, clickDelegateProvider, customisationProvider, iconClickListenerProvider, fragmentActivityProvider));
    this.listItemMapperProvider = DoubleCheck.provider((Provider<ListItemMapper>) MapperModule_ProvideListItemMapperFactory.create(mapperModuleParam, viewHolderHelpersProvider, clickDelegateProvider, customisationProvider));
    this.itemMetaFactoryProvider = new ItemMetaFactoryProvider(componentParam);
    this.fixedButtonViewModelProvider = DoubleCheck.provider((Provider<FixedButtonViewModel<Object>>) ListScreenViewModelModule_ProvideFixedButtonViewModelFactory.create(listScreenViewModelModuleParam, argumentsProvider));
    // Wraps the one kept fixed-button view model, which the list view-model factory at the end
    // also receives, so the choose-all state and the screen see the same instance.
    this.chooseAllViewModelProvider = DoubleCheck.provider((Provider<ChooseAllFixedButtonViewModel>) ListScreenViewModelModule_ProvideChooseAllViewModelFactory.create(listScreenViewModelModuleParam, fixedButtonViewModelProvider));
    this.filterFunctionProvider = DoubleCheck.provider((Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>>) SingleMapperDependencies_ProvidesFilterFunctionFactory.create(singleMapperDependenciesParam));
    // Only the merge function reads the parent's selection view model; the filter and caching
    // functions need only the module.
    this.mergeFunctionProvider = DoubleCheck.provider((Provider<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>>) SingleMapperDependencies_ProvidesMergeFunctionFactory.create(singleMapperDependenciesParam, singleSelectionViewModelProvider));
    this.selectionCachingFunctionProvider = DoubleCheck.provider((Provider<RecentSelectionCachingFunction>) SingleMapperDependencies_ProvidesSelectionCachingFunctionFactory.create(singleMapperDependenciesParam));
    // The result mapper is where the list mapper, the list item mapper, item meta, choose-all
    // state and the three list functions meet; the paging entity and entity factory below both
    // take it.
    this.resultMapperProvider = DoubleCheck.provider((Provider<ResultMapper<Object>>) MapperModule_ProvideResultMapperFactory.create(mapperModuleParam, listMapperProvider, listItemMapperProvider, itemMetaFactoryProvider, chooseAllViewModelProvider, filterFunctionProvider, mergeFunctionProvider, selectionCachingFunctionProvider));
    this.filterFactoryProvider = InstanceFactory.create(filterFactoryParam);
    this.listFilterMetaFactoryProvider = DoubleCheck.provider((Provider<SelectorListFilterMetaFactory<Object>>) SingleSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory.create(singleSelectorListFilterMetaFactoryModuleParam));
    this.listArgumentsProvider = DoubleCheck.provider((Provider<Bundle>) ListScreenViewModelModule_ProvideListArgumentsFactory.create(listScreenViewModelModuleParam, fragmentProvider));
    // Combines the filter factory instance, the module's filter meta factory and the list
    // arguments; the entity factory and the list view-model factory share this one creator.
    this.selectorFilterCreatorProvider = DoubleCheck.provider((Provider<SelectorFilterCreator<Object, Object>>) EntityFactoryModule_ProvideFilterCreatorFactory.create(entityFactoryModuleParam, filterFactoryProvider, listFilterMetaFactoryProvider, listArgumentsProvider));
    this.prefetchCheckFunctionProvider = DoubleCheck.provider((Provider<PrefetchCheckFunction<SelectorItemModel>>) EntityFactoryModule_ProviderPrefetchCheckFunctionFactory.create(entityFactoryModuleParam, argumentsProvider));
    this.selectorStringsProvider = InstanceFactory.create(stringsParam);
    // The stub content adapter is built from the parent's arguments and the strings instance, and
    // one kept adapter feeds both the paging entity and the entity factory.
    this.stubContentProviderAdapterProvider = DoubleCheck.provider((Provider<StubContentProviderAdapter<Object>>) EntityFactoryModule_ProvideStubContentProviderFactory.create(entityFactoryModuleParam, argumentsProvider, selectorStringsProvider));
    this.resultHelperProvider = InstanceFactory.create(resultHelperParam);
    // The paging entity combines the result mapper, the result helper instance and the stub
    // adapter, and it is then passed into the entity factory.
    this.pagingEntityProvider = DoubleCheck.provider((Provider<PagingEntity<Object, Object, Object>>) EntityFactoryModule_ProvidePagingEntityFactory.create(entityFactoryModuleParam, resultMapperProvider, resultHelperProvider, stubContentProviderAdapterProvider));
    this.selectionListScreenEntityFactoryProvider = DoubleCheck.provider((Provider<SelectionListScreenEntityFactory<Object, Object, Object>>) EntityFactoryModule_ProvideEntityFactoryFactory.create(entityFactoryModuleParam, resultMapperProvider, selectorFilterCreatorProvider, prefetchCheckFunctionProvider, stubContentProviderAdapterProvider, pagingEntityProvider));
    // The screen entity is produced from the kept entity factory and kept itself, while the
    // repository below takes the factory rather than this entity.
    this.selectionListScreenEntityProvider = DoubleCheck.provider((Provider<SelectionListScreenEntity<Object, Object, Object>>) EntityFactoryModule_ProvideEntityFactory.create(entityFactoryModuleParam, selectionListScreenEntityFactoryProvider));
    this.serviceWrapperProvider = InstanceFactory.create(serviceWrapperParam);
    // The repository takes the entity factory, the service wrapper instance and the parent's
    // arguments; the interactor below wraps it together with the fragment.
    this.repositoryProvider = DoubleCheck.provider((Provider<Repository<SelectionListScreenEntity<Object, Object, Object>, Object>>) InteractorModule_ProvidersRepositoryFactory.create(interactorModuleParam, selectionListScreenEntityFactoryProvider, serviceWrapperProvider, argumentsProvider));
    this.selectionListInteractorProvider = DoubleCheck.provider((Provider<SelectionListInteractor<Object, Object, Object, SelectionListScreenEntity<Object, Object, Object>>>) InteractorModule_ProvideListInteractorFactory.create(interactorModuleParam, repositoryProvider, fragmentProvider, argumentsProvider));
    // The list view-model factory is fed by the screen entity, the filter creator, the interactor
    // and the shared fixed-button view model.
    this.listScreenViewModelFactoryProvider = DoubleCheck.provider((Provider<ViewModelProvider.Factory>) ListScreenViewModelModule_ProvideViewModelFactoryFactory.create(listScreenViewModelModuleParam, fragmentProvider, selectionListScreenEntityProvider, selectorFilterCreatorProvider, selectionListInteractorProvider, fixedButtonViewModelProvider));
    // Closes the cycle by installing the double-checked screen view-model provider into the
    // placeholder. setDelegate throws IllegalStateException if a delegate is already set, so
    // initialize must run only once per component.
    DelegateFactory.setDelegate(screenVmProvider, DoubleCheck.provider((Provider<SelectionListScreenVM>) ListScreenViewModelModule_ProvideListViewModelFactory.create(listScreenViewModelModuleParam, fragmentProvider, listScreenViewModelFactoryProvider)));
  }

  @Override
  public SelectionListScreenVM getScreenVm() {
    // The first call builds the chain traced at the placeholder. The hierarchy listener inside
    // that chain holds the placeholder, which by then delegates to this same kept view model.
    return screenVmProvider.get();
  }

  @Override
  public SearchViewModel getSearchVm() {
    return searchViewModelProvider.get();
  }

  @Override
  public ListItemMapper getListItemMapper() {
    return listItemMapperProvider.get();
  }

  @Override
  public FixedButtonListener<Object, FragmentActivity> getFixedButtonListener() {
    // Read straight from the parent on every call rather than through a local provider, so callers
    // get the parent's instance.
    return component.getFixedButtonListener();
  }

  public static final class DaggerSingleSelectionSbisListComponentFactory implements SingleSelectionSbisListComponent.Factory {
    public DaggerSingleSelectionSbisListComponentFactory() {
    }

    @Override
    public SingleSelectionSbisListComponent create(Fragment fragmentParam,
        ServiceWrapper<Object, Object> serviceWrapperParam,
        SingleSelectionLoader<? extends SelectorItemModel> loaderParam,
        FilterFactory<? super SelectorItemModel, ?, Object> filterFactoryParam,
        ResultHelper<Object, Object> resultHelperParam,
        ListMapper<Object, ? extends SelectorItemModel> mapperParam, SelectorStrings stringsParam,
        SingleSelectionComponent componentParam) {
      // Any of the eight inputs being null throws NullPointerException here, before any module or
      // provider is created.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(serviceWrapperParam);
      Preconditions.checkNotNull(loaderParam);
      Preconditions.checkNotNull(filterFactoryParam);
      Preconditions.checkNotNull(resultHelperParam);
      Preconditions.checkNotNull(mapperParam);
      Preconditions.checkNotNull(stringsParam);
      Preconditions.checkNotNull(componentParam);
      // Fresh modules are created on each call, so every child keeps its own double-checked
      // values, while the parent and what it keeps are shared by all children built on it.
      return new DaggerSingleSelectionSbisListComponent(new InteractorModule(), new ListScreenViewModelModule(), new SearchViewModelModule(), new SingleMapperDependencies(), new EntityFactoryModule(), new MapperModule(), new SingleViewHolderHelperModule(), new SingleSelectorListFilterMetaFactoryModule(), new SelectorItemListenersModule(), componentParam, fragmentParam, serviceWrapperParam, loaderParam, filterFactoryParam, resultHelperParam, mapperParam, stringsParam);
    }
  }

  // Exposes the parent's getter as a provider. checkNotNullFromComponent throws
  // NullPointerException if the parent returns null, and the value is fetched again on every get.
  public static final class ItemMetaFactoryProvider implements Provider<ItemMetaFactory> {
    public final SingleSelectionComponent component;

    public ItemMetaFactoryProvider(SingleSelectionComponent component) {
      this.component = component;
    }

    @Override
    public ItemMetaFactory get() {
      return Preconditions.checkNotNullFromComponent(component.getMetaFactory());
    }
  }

  public static final class SelectionViewModelProvider implements Provider<SingleSelectionViewModel<SelectorItemModel>> {
    public final SingleSelectionComponent component;

    public SelectionViewModelProvider(SingleSelectionComponent component) {
      this.component = component;
    }

    @Override
    public SingleSelectionViewModel<SelectorItemModel> get() {
      // Feeds both the click delegate and the merge function, so selection and merging work on the
      // parent's view model.
      return Preconditions.checkNotNullFromComponent(component.getSelectionVm());
    }
  }

  public static final class ArgumentsProvider implements Provider<Bundle> {
    public final SingleSelectionComponent component;

    public ArgumentsProvider(SingleSelectionComponent component) {
      this.component = component;
    }

    @Override
    public Bundle get() {
      // Asked once per reader that is double-checked, since those readers keep their first result;
      // there are eight such readers of this adapter.
      return Preconditions.checkNotNullFromComponent(component.getArguments());
    }
  }

  public static final class SelectorCustomisationProvider implements Provider<SelectorCustomisation> {
    public final SingleSelectionComponent component;

    public SelectorCustomisationProvider(SingleSelectionComponent component) {
      this.component = component;
    }

    @Override
    public SelectorCustomisation get() {
      // Read by the view-holder helpers and the list item mapper, so list items follow the
      // parent's customisation.
      return Preconditions.checkNotNullFromComponent(component.getSelectorCustomisation());
    }
  }
}
