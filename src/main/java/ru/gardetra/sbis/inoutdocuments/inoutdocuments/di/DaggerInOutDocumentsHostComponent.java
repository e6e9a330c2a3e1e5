/*
 * Builds the object graph for the in/out documents host screen and its three child fragments. A
 * factory takes a RegistryType and an InOutDocumentSingletonComponent and constructs the host
 * component, whose initialize step creates every provider up front. Adapter providers read both
 * the "in" and "out" variants of filter, document, folder and counter objects from the singleton
 * component. Host module factories then receive the registry type together with both variants, and
 * their results are memoized once per host component. Injecting the host fragment gives it a
 * dispatcher that maps each child fragment class to a subcomponent, which layers that fragment's
 * own view models on the shared host providers.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.inout.decl.InOutPermissionRepository;
import ru.gardetra.sbis.inout.decl.RegistryType;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentDependency;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment_MembersInjector;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListViewModel;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListViewModelFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule_ProvideInOutDocumentCounterProviderFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactoryFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule_ProvideInOutErrorsStringsFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule_ProvideMenuStringsFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsListModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutErrorsStrings;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMenuStrings;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutDocumentFilterModule;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutDocumentFilterModule_ProvideInOutFilterItemViewModelFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutDocumentFilterModule_ProvideInOutFiltersListViewModelFactoryFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersFragment;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersFragment_MembersInjector;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersListViewModel;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersListViewModelFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutDocumentOptionalFilterModule;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactoryFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFilterOptionalsListViewModel;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFilterOptionalsListViewModelFactory;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFiltersOptionalsFragment;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFiltersOptionalsFragment_MembersInjector;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepository;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFoldersProviderImpl;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation.InOutDocumentsHostFragment;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation.InOutDocumentsHostFragment_MembersInjector;

/**
 * Host component implementation. Provider fields are assigned once in initialize and then only
 * read, both by this class and by the subcomponents that hold a reference to it. Every object
 * memoized here is shared by all child subcomponents created from the same host.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInOutDocumentsHostComponent implements InOutDocumentsHostComponent {
  // Kept as a plain field so that list fragment injection can hand over the value directly,
  // without going through registryTypeProvider.
  public final RegistryType registryType;

  // Kept after construction because list fragment injection reads the bottom navigation scroll
  // helper from it each time a fragment is injected.
  public final InOutDocumentSingletonComponent singletonComponent;

  // Assigned by a field initializer, which runs before the constructor body, so the anonymous
  // providers created in initialize already capture a non-null reference.
  public final DaggerInOutDocumentsHostComponent self = this;

  // Each call to get() on these three providers builds a new subcomponent factory. The factories
  // are not cached, so they must stay stateless apart from the host reference they hold.
  public Provider<FragmentBuilder_BindInOutFiltersFragment.InOutFiltersFragmentSubcomponent.Factory> filtersSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_BindInOutFiltersOptionalsFragment.InOutFiltersOptionalsFragmentSubcomponent.Factory> filtersOptionalsSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_BindInOutDocumentListFragment.InOutDocumentListFragmentSubcomponent.Factory> documentListSubcomponentFactoryProvider;

  // Wraps the constructor argument, so every get() returns that same RegistryType instance.
  public Provider<RegistryType> registryTypeProvider;

  // The plain in/out adapter providers are not memoized here. Each get() asks the singleton
  // component again, and any caching depends on that component.
  public Provider<InOutFilterRepository> inFilterRepositoryProvider;

  public Provider<InOutFilterRepository> outFilterRepositoryProvider;

  // Wrapped in DoubleCheck, so the module factory runs at most once per host component. The
  // filters, optional filters and document list subcomponents all receive this one repository.
  public Provider<InOutFilterRepository> provideInOutFilterRepositoryProvider;

  public Provider<InOutRepository> inRepositoryProvider;

  public Provider<InOutRepository> outRepositoryProvider;

  // Memoized document repository, chosen from registryTypeProvider and the in/out repository
  // providers. Only the document list view model factory consumes it.
  public Provider<InOutRepository> provideInOutRepositoryProvider;

  public Provider<InOutFolderRepository> inFolderRepositoryProvider;

  public Provider<InOutFolderRepository> outFolderRepositoryProvider;

  public Provider<InOutFolderRepository> provideInOutFolderRepositoryProvider;

  // Built from the raw in/out folder repository providers rather than from
  // provideInOutFolderRepositoryProvider, so its module factory resolves the registry type on its
  // own.
  public Provider<InOutFoldersProviderImpl> provideFoldersProvider;

  // Counter adapters are used only by the document list subcomponent, which picks between them per
  // subcomponent instance.
  public Provider<InOutDocumentCounterProvider> inCounterProvider;

  public Provider<InOutDocumentCounterProvider> outCounterProvider;

  public Provider<InOutPermissionRepository> permissionRepositoryProvider;

  public Provider<PassageDI> passageDIProvider;

  public Provider<InOutDocumentDependency> dependencyProvider;

  // Stores the two values needed after construction and then builds all providers. The host module
  // is not stored as a field: only the module factories created in initialize keep it.
  public DaggerInOutDocumentsHostComponent(InOutDocumentsHostModule inOutDocumentsHostModuleParam,
      InOutDocumentSingletonComponent inOutDocumentSingletonComponentParam,
      RegistryType registryTypeParam) {
    this.registryType = registryTypeParam;
    this.singletonComponent = inOutDocumentSingletonComponentParam;
    initialize(inOutDocumentsHostModuleParam, inOutDocumentSingletonComponentParam, registryTypeParam);

  }

  // Entry point for callers. Each call returns a new, stateless factory, and every create call on
  // it produces an independent graph with its own memoized instances.
  public static InOutDocumentsHostComponent.Factory factory() {
    return new InOutDocumentsHostComponentFactory();
  }

  // Order matters here. Each module factory's create call receives the current value of the
  // provider fields passed to it. registryTypeProvider and the in/out adapters therefore have to
  // be assigned before the DoubleCheck wrappers that use them, or those wrappers would hold null.
  public final void initialize(final InOutDocumentsHostModule inOutDocumentsHostModuleParam,
      final InOutDocumentSingletonComponent inOutDocumentSingletonComponentParam,
      final RegistryType registryTypeParam) {
    // Creating this provider builds nothing yet. A subcomponent exists only after the dispatcher
    // calls get() and then create with the fragment being injected.
    this.filtersSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindInOutFiltersFragment.InOutFiltersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindInOutFiltersFragment.InOutFiltersFragmentSubcomponent.Factory get(
          ) {
        return new InOutFiltersSubcomponentFactory(self);
      }
    };
    this.filtersOptionalsSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindInOutFiltersOptionalsFragment.InOutFiltersOptionalsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindInOutFiltersOptionalsFragment.InOutFiltersOptionalsFragmentSubcomponent.Factory get(
          ) {
        return new InOutFiltersOptionalsSubcomponentFactory(self);
      }
    };
    this.documentListSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindInOutDocumentListFragment.InOutDocumentListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindInOutDocumentListFragment.InOutDocumentListFragmentSubcomponent.Factory get(
          ) {
        return new InOutDocumentListSubcomponentFactory(self);
      }
    };
    // Must come before the four DoubleCheck providers below, which capture it.
    this.registryTypeProvider = InstanceFactory.create(registryTypeParam);
    this.inFilterRepositoryProvider = new InFilterRepositoryProvider(inOutDocumentSingletonComponentParam);
    this.outFilterRepositoryProvider = new OutFilterRepositoryProvider(inOutDocumentSingletonComponentParam);
    // DoubleCheck caches the first result of get() using double-checked locking, so concurrent
    // first calls still yield a single repository.
    this.provideInOutFilterRepositoryProvider = DoubleCheck.provider(InOutDocumentsHostModule_ProvideInOutFilterRepositoryFactory.create(inOutDocumentsHostModuleParam, registryTypeProvider, inFilterRepositoryProvider, outFilterRepositoryProvider));
    this.inRepositoryProvider = new InRepositoryProvider(inOutDocumentSingletonComponentParam);
    this.outRepositoryProvider = new OutRepositoryProvider(inOutDocumentSingletonComponentParam);
    // Same pattern as the filter repository: the registry type plus both variants go to the module
    // factory, and the result is cached for this host component.
    this.provideInOutRepositoryProvider = DoubleCheck.provider(InOutDocumentsHostModule_ProvideInOutRepositoryFactory.create(inOutDocumentsHostModuleParam, registryTypeProvider, inRepositoryProvider, outRepositoryProvider));
    this.inFolderRepositoryProvider = new InFolderRepositoryProvider(inOutDocumentSingletonComponentParam);
    this.outFolderRepositoryProvider = new OutFolderRepositoryProvider(inOutDocumentSingletonComponentParam);
    this.provideInOutFolderRepositoryProvider = DoubleCheck.provider(InOutDocumentsHostModule_ProvideInOutFolderRepositoryFactory.create(inOutDocumentsHostModuleParam, registryTypeProvider, inFolderRepositoryProvider, outFolderRepositoryProvider));
    this.provideFoldersProvider = DoubleCheck.provider(InOutDocumentsHostModule_ProvideFoldersProviderFactory.create(inOutDocumentsHostModuleParam, registryTypeProvider, inFolderRepositoryProvider, outFolderRepositoryProvider));
    // The counter, permission, Passage and dependency adapters are created last, and only
    // subcomponents use them.
    this.inCounterProvider = new InDocumentCounterProvider(inOutDocumentSingletonComponentParam);
    this.outCounterProvider = new OutDocumentCounterProvider(inOutDocumentSingletonComponentParam);
    this.permissionRepositoryProvider = new InOutPermissionRepositoryProvider(inOutDocumentSingletonComponentParam);
    this.passageDIProvider = new PassageDIProvider(inOutDocumentSingletonComponentParam);
    this.dependencyProvider = new DependencyProvider2(inOutDocumentSingletonComponentParam);
  }

  // Only the host fragment is injected directly. Child fragments reach their subcomponents through
  // the injector installed here.
  @Override
  public void inject(InOutDocumentsHostFragment fragment) {
    injectHostFragment(fragment);
  }

  // Installs a freshly built dispatching injector each time it runs. Repeated injection of the
  // same fragment replaces its injector, but the factories it resolves to stay shared through the
  // host provider fields.
  public final InOutDocumentsHostFragment injectHostFragment(InOutDocumentsHostFragment instance) {
    InOutDocumentsHostFragment_MembersInjector.injectChildFragmentInjector(instance, createChildInjector());
    return instance;
  }

  // The string-keyed map passed in is empty, so lookups go by fragment class alone. A child
  // fragment of a class missing from getInjectorFactories has no factory here.
  public final DispatchingAndroidInjector<Object> createChildInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Exactly three entries. The raw Provider casts only widen each field's specific factory type to
  // the map's value type. For example, dispatching an InOutFiltersOptionalsFragment calls
  // filtersOptionalsSubcomponentFactoryProvider.get(), and then create on the result with that
  // fragment.
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(InOutFiltersFragment.class, (Provider) filtersSubcomponentFactoryProvider).put(InOutFiltersOptionalsFragment.class, (Provider) filtersOptionalsSubcomponentFactoryProvider).put(InOutDocumentListFragment.class, (Provider) documentListSubcomponentFactoryProvider).build();
  }

  // Per-fragment graph for the document list. Its DoubleCheck providers cache their values per
  // subcomponent instance, while every host-level provider it reads stays shared across fragments.
  public static final class InOutDocumentListSubcomponentImpl
      implements FragmentBuilder_BindInOutDocumentListFragment.InOutDocumentListFragmentSubcomponent {
    public Provider<InOutDocumentListFragment> fragmentProvider;

    public Provider<InOutMenuStrings> provideMenuStringsProvider;

    public Provider<InOutErrorsStrings> provideInOutErrorsStringsProvider;

    public Provider<InOutDocumentCounterProvider> provideInOutDocumentCounterProviderProvider;

    public Provider<InOutDocumentListViewModelFactory> provideInOutDocumentListViewModelFactoryProvider;

    public Provider<InOutDocumentListViewModel> provideInOutDocumentListViewModelProvider;

    public Provider<PassageComponent> providePassageComponentProvider;

    public final DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImpl;

    /**
     * Keeps the host reference before initialize runs, because initialize reads host provider
     * fields through it.
     */
    public InOutDocumentListSubcomponentImpl(
        DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImplParam,
        InOutDocumentsListModule moduleParam, InOutDocumentListFragment fragmentParam) {
      this.inOutDocumentsHostComponentImpl = inOutDocumentsHostComponentImplParam;
      initialize(moduleParam, fragmentParam);
    }

    /**
     * fragmentProvider is assigned first because the strings, view model and Passage providers
     * capture it. The view model factory provider must also exist before the view model provider
     * that receives it.
     */
    public final void initialize(InOutDocumentsListModule moduleParam,
        InOutDocumentListFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideMenuStringsProvider = DoubleCheck.provider(InOutDocumentsListModule_ProvideMenuStringsFactory.create(moduleParam, fragmentProvider));
      this.provideInOutErrorsStringsProvider = DoubleCheck.provider(InOutDocumentsListModule_ProvideInOutErrorsStringsFactory.create(moduleParam, fragmentProvider));
      // The counter is chosen by the list module from the host registry type and the two host
      // counter adapters, and it is then cached for this subcomponent. The same counter is
      // injected into the fragment and passed to the view model factory.
      this.provideInOutDocumentCounterProviderProvider = DoubleCheck.provider(InOutDocumentsListModule_ProvideInOutDocumentCounterProviderFactory.create(moduleParam, inOutDocumentsHostComponentImpl.registryTypeProvider, inOutDocumentsHostComponentImpl.inCounterProvider, inOutDocumentsHostComponentImpl.outCounterProvider));
      // Mixes seven shared host providers with three subcomponent-local ones: menu strings, error
      // strings and counter. Two list fragments therefore share repositories but get separate
      // strings and counters.
      this.provideInOutDocumentListViewModelFactoryProvider = DoubleCheck.provider(InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactoryFactory.create(moduleParam, inOutDocumentsHostComponentImpl.provideInOutRepositoryProvider, inOutDocumentsHostComponentImpl.registryTypeProvider, inOutDocumentsHostComponentImpl.provideInOutFilterRepositoryProvider, provideMenuStringsProvider, provideInOutErrorsStringsProvider, inOutDocumentsHostComponentImpl.provideInOutFolderRepositoryProvider, inOutDocumentsHostComponentImpl.provideFoldersProvider, provideInOutDocumentCounterProviderProvider, inOutDocumentsHostComponentImpl.permissionRepositoryProvider));
      // The raw cast only changes the generic type seen by the module factory. It receives the
      // same memoized factory provider.
      this.provideInOutDocumentListViewModelProvider = DoubleCheck.provider(InOutDocumentsListModule_ProvideInOutDocumentListViewModelFactory.create(moduleParam, fragmentProvider, (Provider) provideInOutDocumentListViewModelFactoryProvider));
      // Receives the host Passage and dependency adapters, which read the singleton component only
      // when this provider is first resolved.
      this.providePassageComponentProvider = DoubleCheck.provider(InOutDocumentsListModule_ProvidePassageComponentFactory.create(moduleParam, fragmentProvider, inOutDocumentsHostComponentImpl.passageDIProvider, inOutDocumentsHostComponentImpl.dependencyProvider));
    }

    @Override
    public void inject(InOutDocumentListFragment fragment) {
      injectInOutDocumentListFragment(fragment);
    }

    /**
     * The first get() calls resolve the whole chain: strings, counter, view model factory and view
     * model. Later injections through the same subcomponent reuse the cached view model, Passage
     * component and counter.
     */
    public final InOutDocumentListFragment injectInOutDocumentListFragment(
        InOutDocumentListFragment instance) {
      InOutDocumentListFragment_MembersInjector.injectViewModel(instance, provideInOutDocumentListViewModelProvider.get());
      InOutDocumentListFragment_MembersInjector.injectPassageComponent(instance, providePassageComponentProvider.get());
      // Reads the plain host field, which is the same instance that registryTypeProvider supplies.
      InOutDocumentListFragment_MembersInjector.injectRegistryType(instance, inOutDocumentsHostComponentImpl.registryType);
      InOutDocumentListFragment_MembersInjector.injectInOutDocumentCounterProvider(instance, provideInOutDocumentCounterProviderProvider.get());
      // The scroll helper is fetched from the singleton component on every injection without
      // caching. checkNotNullFromComponent throws NullPointerException if the singleton component
      // returns null.
      InOutDocumentListFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(inOutDocumentsHostComponentImpl.singletonComponent.getBottomNavigationScrollHelper()));
      return instance;
    }
  }

  // Graph for the optional filters fragment. Its only host dependency is the memoized filter
  // repository, so the selection made here is visible to the other filter and list screens of the
  // same host.
  public static final class InOutFiltersOptionalsSubcomponentImpl
      implements FragmentBuilder_BindInOutFiltersOptionalsFragment.InOutFiltersOptionalsFragmentSubcomponent {
    public Provider<InOutFiltersOptionalsFragment> fragmentProvider;

    public Provider<InOutFilterOptionalsListViewModelFactory> provideInOutFilterOptionalsListViewModelFactoryProvider;

    public Provider<InOutFilterOptionalsListViewModel> provideInOutFilterOptionalsListViewModelProvider;

    public final DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImpl;

    public InOutFiltersOptionalsSubcomponentImpl(
        DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImplParam,
        InOutDocumentOptionalFilterModule moduleParam, InOutFiltersOptionalsFragment fragmentParam) {
      this.inOutDocumentsHostComponentImpl = inOutDocumentsHostComponentImplParam;
      initialize(moduleParam, fragmentParam);
    }

    public final void initialize(InOutDocumentOptionalFilterModule moduleParam,
        InOutFiltersOptionalsFragment fragmentParam) {
      // Assigned before the view model factory provider that captures it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The view model factory is built from this fragment and the shared host filter repository,
      // then cached for this subcomponent.
      this.provideInOutFilterOptionalsListViewModelFactoryProvider = DoubleCheck.provider(InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactoryFactory.create(moduleParam, fragmentProvider, inOutDocumentsHostComponentImpl.provideInOutFilterRepositoryProvider));
      this.provideInOutFilterOptionalsListViewModelProvider = DoubleCheck.provider(InOutDocumentOptionalFilterModule_ProvideInOutFilterOptionalsListViewModelFactory.create(moduleParam, fragmentProvider, (Provider) provideInOutFilterOptionalsListViewModelFactoryProvider));
    }

    @Override
    public void inject(InOutFiltersOptionalsFragment fragment) {
      injectInOutFiltersOptionalsFragment(fragment);
    }

    /**
     * Sets only the view model. The first call builds the factory and then the view model, and
     * later calls on this subcomponent return the cached instance.
     */
    public final InOutFiltersOptionalsFragment injectInOutFiltersOptionalsFragment(
        InOutFiltersOptionalsFragment instance) {
      InOutFiltersOptionalsFragment_MembersInjector.injectViewModel(instance, provideInOutFilterOptionalsListViewModelProvider.get());
      return instance;
    }
  }

  // Graph for the filters fragment. It has the same shape as the optional filters graph and uses
  // the same host filter repository, so both screens work on one repository object.
  public static final class InOutFiltersSubcomponentImpl
      implements FragmentBuilder_BindInOutFiltersFragment.InOutFiltersFragmentSubcomponent {
    public Provider<InOutFiltersFragment> fragmentProvider;

    public Provider<InOutFiltersListViewModelFactory> provideInOutFiltersListViewModelFactoryProvider;

    public Provider<InOutFiltersListViewModel> provideInOutFilterItemViewModelProvider;

    public final DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImpl;

    public InOutFiltersSubcomponentImpl(
        DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImplParam,
        InOutDocumentFilterModule moduleParam, InOutFiltersFragment fragmentParam) {
      this.inOutDocumentsHostComponentImpl = inOutDocumentsHostComponentImplParam;
      initialize(moduleParam, fragmentParam);
    }

    public final void initialize(InOutDocumentFilterModule moduleParam,
        InOutFiltersFragment fragmentParam) {
      // Must precede the two DoubleCheck providers below, since both capture it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInOutFiltersListViewModelFactoryProvider = DoubleCheck.provider(InOutDocumentFilterModule_ProvideInOutFiltersListViewModelFactoryFactory.create(moduleParam, fragmentProvider, inOutDocumentsHostComponentImpl.provideInOutFilterRepositoryProvider));
      // The raw cast only adjusts the generic type; the memoized view model factory provider is
      // passed unchanged.
      this.provideInOutFilterItemViewModelProvider = DoubleCheck.provider(InOutDocumentFilterModule_ProvideInOutFilterItemViewModelFactory.create(moduleParam, fragmentProvider, (Provider) provideInOutFiltersListViewModelFactoryProvider));
    }

    @Override
    public void inject(InOutFiltersFragment fragment) {
      injectInOutFiltersFragment(fragment);
    }

    /**
     * The view model comes from a DoubleCheck provider, so repeated injection through one
     * subcomponent hands back the same view model.
     */
    public final InOutFiltersFragment injectInOutFiltersFragment(InOutFiltersFragment instance) {
      InOutFiltersFragment_MembersInjector.injectViewModel(instance, provideInOutFilterItemViewModelProvider.get());
      return instance;
    }
  }

  // Adapter from the singleton component's dependency getter to a Provider. Every get() calls the
  // getter again, and a null result raises NullPointerException through checkNotNullFromComponent.
  public static final class DependencyProvider2 implements Provider<InOutDocumentDependency> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public DependencyProvider2(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutDocumentDependency get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getDependency());
    }
  }

  // Supplies PassageDI to the list subcomponent's Passage provider. That provider is memoized, so
  // this getter runs once per list subcomponent.
  public static final class PassageDIProvider implements Provider<PassageDI> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public PassageDIProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public PassageDI get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getPassageDI());
    }
  }

  // Reads getInOutPermissionChecker, whose name differs from the type it returns. The result feeds
  // the list view model factory.
  public static final class InOutPermissionRepositoryProvider implements Provider<InOutPermissionRepository> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public InOutPermissionRepositoryProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutPermissionRepository get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getInOutPermissionChecker());
    }
  }

  // The out-variant counter adapter. The list module receives it alongside the in-variant and the
  // registry type.
  public static final class OutDocumentCounterProvider implements Provider<InOutDocumentCounterProvider> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public OutDocumentCounterProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutDocumentCounterProvider get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getOutDocumentCounterProvider());
    }
  }

  // The in-variant counter adapter. It is called only if the list module's provider asks for it,
  // which cannot be seen from here.
  public static final class InDocumentCounterProvider implements Provider<InOutDocumentCounterProvider> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public InDocumentCounterProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutDocumentCounterProvider get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getInDocumentCounterProvider());
    }
  }

  // The out folder repository adapter is shared by two host memoized providers, the folder
  // repository and the folders provider.
  public static final class OutFolderRepositoryProvider implements Provider<InOutFolderRepository> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public OutFolderRepositoryProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutFolderRepository get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getOutFolderRepository());
    }
  }

  // In-variant counterpart of the folder adapter above. It feeds the same two host providers.
  public static final class InFolderRepositoryProvider implements Provider<InOutFolderRepository> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public InFolderRepositoryProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutFolderRepository get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getInFolderRepository());
    }
  }

  // Supplies the out document repository to the host's memoized repository provider, which
  // resolves it at most once per host component.
  public static final class OutRepositoryProvider implements Provider<InOutRepository> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public OutRepositoryProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutRepository get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getOutRepository());
    }
  }

  // In-variant document repository adapter. It is never memoized on its own, only through
  // provideInOutRepositoryProvider.
  public static final class InRepositoryProvider implements Provider<InOutRepository> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public InRepositoryProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutRepository get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getInRepository());
    }
  }

  // Out filter repository adapter. The cached result reaches all three child subcomponents through
  // provideInOutFilterRepositoryProvider.
  public static final class OutFilterRepositoryProvider implements Provider<InOutFilterRepository> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public OutFilterRepositoryProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutFilterRepository get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getOutFilterRepository());
    }
  }

  // In filter repository adapter. Like every adapter here, it throws NullPointerException when the
  // singleton getter returns null.
  public static final class InFilterRepositoryProvider implements Provider<InOutFilterRepository> {
    public final InOutDocumentSingletonComponent singletonComponent;

    public InFilterRepositoryProvider(InOutDocumentSingletonComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
    }

    @Override
    public InOutFilterRepository get() {
      return Preconditions.checkNotNullFromComponent(singletonComponent.getInFilterRepository());
    }
  }

  // Builds one list subcomponent per create call, each with a new InOutDocumentsListModule. Two
  // list fragments therefore never share module state or per-fragment cached objects.
  public static final class InOutDocumentListSubcomponentFactory
      implements FragmentBuilder_BindInOutDocumentListFragment.InOutDocumentListFragmentSubcomponent.Factory {
    public final DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImpl;

    public InOutDocumentListSubcomponentFactory(
        DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImplParam) {
      this.inOutDocumentsHostComponentImpl = inOutDocumentsHostComponentImplParam;
    }

    @Override
    public FragmentBuilder_BindInOutDocumentListFragment.InOutDocumentListFragmentSubcomponent create(
        InOutDocumentListFragment fragment) {
      // A null fragment is rejected with NullPointerException before any provider is built.
      Preconditions.checkNotNull(fragment);
      return new InOutDocumentListSubcomponentImpl(inOutDocumentsHostComponentImpl, new InOutDocumentsListModule(), fragment);
    }
  }

  // Same pattern for the optional filters screen: a new module and subcomponent for each fragment
  // passed in.
  public static final class InOutFiltersOptionalsSubcomponentFactory
      implements FragmentBuilder_BindInOutFiltersOptionalsFragment.InOutFiltersOptionalsFragmentSubcomponent.Factory {
    public final DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImpl;

    public InOutFiltersOptionalsSubcomponentFactory(
        DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImplParam) {
      this.inOutDocumentsHostComponentImpl = inOutDocumentsHostComponentImplParam;
    }

    @Override
    public FragmentBuilder_BindInOutFiltersOptionalsFragment.InOutFiltersOptionalsFragmentSubcomponent create(
        InOutFiltersOptionalsFragment fragment) {
      // Rejects a null fragment up front, so the fragment provider inside the subcomponent always
      // wraps a non-null instance.
      Preconditions.checkNotNull(fragment);
      return new InOutFiltersOptionalsSubcomponentImpl(inOutDocumentsHostComponentImpl, new InOutDocumentOptionalFilterModule(), fragment);
    }
  }

  // Factory for the filters screen's subcomponent. It holds only the host reference, so building
  // several instances through the host provider is harmless.
  public static final class InOutFiltersSubcomponentFactory
      implements FragmentBuilder_BindInOutFiltersFragment.InOutFiltersFragmentSubcomponent.Factory {
    public final DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImpl;

    public InOutFiltersSubcomponentFactory(
        DaggerInOutDocumentsHostComponent inOutDocumentsHostComponentImplParam) {
      this.inOutDocumentsHostComponentImpl = inOutDocumentsHostComponentImplParam;
    }

    @Override
    public FragmentBuilder_BindInOutFiltersFragment.InOutFiltersFragmentSubcomponent create(
        InOutFiltersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new InOutDocumentFilterModule is passed for each fragment, and the shared host is the
      // only link between filter subcomponents.
      return new InOutFiltersSubcomponentImpl(inOutDocumentsHostComponentImpl, new InOutDocumentFilterModule(), fragment);
    }
  }

  // Stateless factory returned by factory(). Any number of instances produce independent host
  // components.
  public static final class InOutDocumentsHostComponentFactory implements InOutDocumentsHostComponent.Factory {
    public InOutDocumentsHostComponentFactory() {
    }

    @Override
    public InOutDocumentsHostComponent create(RegistryType type,
        InOutDocumentSingletonComponent getInOutDocumentSingletonComponent) {
      // Both arguments are required, and either one being null throws NullPointerException before
      // construction.
      Preconditions.checkNotNull(type);
      Preconditions.checkNotNull(getInOutDocumentSingletonComponent);
      // Note the argument order: the constructor takes the module, then the singleton component,
      // then the registry type. A new InOutDocumentsHostModule is created for each host component.
      return new DaggerInOutDocumentsHostComponent(new InOutDocumentsHostModule(), getInOutDocumentSingletonComponent, type);
    }
  }
}
