/*
 * Builds the object graph for one HostFragment: Factory.create rejects null arguments, then the
 * constructor wires every provider once in initialize. inject gives the fragment a child-fragment
 * injector, its view model and its router. The injector maps DocumentFragment and
 * DocumentExecutorsListFragment to factories, and each factory creates a fresh child subcomponent
 * for every child it injects. Child subcomponents read this component's provider fields directly,
 * so the Router and the application-level services are shared with the host, while child view
 * models and related objects are cached per child subcomponent.
 */
package ru.gardetra.sbis.document.impl.ui.host;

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

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager;
import ru.gardetra.sbis.document.impl.DataSource;
import ru.gardetra.sbis.document.impl.DocumentApplicationComponent;
import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.ui.Router;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideActualDataSourceFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideDocumentAnalyticsFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideDocumentItemsProviderFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvidePassageComponentFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule_ProvideViewModelFactoryFactory;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment_MembersInjector;
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModel;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment_MembersInjector;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvideFacesRepositoryFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListViewModel;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListViewModelFactory;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.richtext.converter.TextConverter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHostFragmentComponent implements HostFragmentComponent {
  // Lets the anonymous providers in initialize hand this component to the child subcomponent
  // factories; it is the same object as this.
  private final DaggerHostFragmentComponent self = this;

  // Wrapped in DoubleCheck, so repeated inject calls on one component receive the same
  // HostViewModel instance.
  private Provider<HostViewModel> hostViewModelProvider;

  // Cached once per component and read by both child subcomponents, so the host and every injected
  // child fragment share a single Router.
  private Provider<Router> routerProvider;

  // Asks the application component on every get; only consumers wrapped in DoubleCheck, such as
  // the Router, keep a single result.
  private Provider<DocumentDependency> documentDependencyProvider;

  // Always returns the HostFragment given to Factory.create, never a new one.
  private Provider<HostFragment> fragmentProvider;

  // Cached by DoubleCheck and consumed only by hostViewModelProvider.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Each get returns a new factory object that holds nothing but a reference to this component.
  private Provider<FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory> documentExecutorsListFragmentSubcomponentFactoryProvider;

  // Fixed tag passed to Factory.create, read only when the HostViewModel is first built.
  private Provider<String> tagProvider;

  // This and the next four providers are application-level services that only the child
  // subcomponents use; the host's own inject never reads them.
  private Provider<DataSource.Set> dataSourcesProvider;

  private Provider<ActivityStatusConductor> activityStatusConductorProvider;

  private Provider<TextConverter> textConverterProvider;

  private Provider<ClipboardManager> clipboardManagerProvider;

  private Provider<ExecutorsSelectionManager> executorsSelectionManagerProvider;

  // Private so that construction goes through factory(), where the null checks happen; the module
  // always comes from Factory.create.
  private DaggerHostFragmentComponent(HostFragmentModule hostFragmentModuleParam,
      DocumentApplicationComponent documentApplicationComponentParam,
      HostFragment fragmentParam, String tagParam) {

    initialize(hostFragmentModuleParam, documentApplicationComponentParam, fragmentParam, tagParam);

  }

  // Each create call on the returned factory yields an independent graph with its own cached view
  // model and router.
  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new DispatchingAndroidInjector on every call from the class-keyed factory map and an
  // empty string-keyed map, so a child fragment is found only through its class entry; the factory
  // for that class is obtained only when a child of that class is injected.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Fields must be assigned before any provider that takes them as arguments, e.g. tagProvider,
  // fragmentProvider and viewModelFactoryProvider before hostViewModelProvider, and
  // documentDependencyProvider before routerProvider; reordering would store a null provider
  // inside a factory and fail on first get.
  @SuppressWarnings("unchecked")
  private void initialize(final HostFragmentModule hostFragmentModuleParam,
      DocumentApplicationComponent documentApplicationComponentParam,
      final HostFragment fragmentParam, final String tagParam) {

    // Anonymous providers defer creating the child factory until the dispatching injector asks for
    // a fragment of that class.
    this.documentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory get() {
        return new DocumentFragmentSubcomponentFactory(self);
      }
    };
    this.documentExecutorsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory get() {
        return new DocumentExecutorsListSubcomponentFactory(self);
      }
    };
    // Wrap the already null-checked tag and fragment as constant providers.
    this.tagProvider = InstanceFactory.create(tagParam);
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // DoubleCheck caches the first result, making the view-model factory, HostViewModel and Router
    // single instances per component.
    this.viewModelFactoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostViewModelFactoryFactory.create(hostFragmentModuleParam));
    this.hostViewModelProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostViewModelFactory.create(hostFragmentModuleParam, tagProvider, fragmentProvider, viewModelFactoryProvider));
    // Lookups into the application component are not wrapped in DoubleCheck, so each get calls the
    // matching getter again and fails with NullPointerException on a null result.
    this.documentDependencyProvider = new DocumentDependencyProvider(documentApplicationComponentParam);
    this.routerProvider = DoubleCheck.provider(HostFragmentModule_ProvideRouterFactory.create(hostFragmentModuleParam, fragmentProvider, documentDependencyProvider));
    this.dataSourcesProvider = new DataSourcesProvider(documentApplicationComponentParam);
    this.activityStatusConductorProvider = new ActivityStatusConductorProvider(documentApplicationComponentParam);
    this.textConverterProvider = new TextConverterProvider(documentApplicationComponentParam);
    this.clipboardManagerProvider = new ClipboardManagerProvider(documentApplicationComponentParam);
    this.executorsSelectionManagerProvider = new ExecutorsSelectionManagerProvider(documentApplicationComponentParam);
  }

  @Override
  public void inject(HostFragment fragment) {
    injectHostFragment(fragment);
  }

  // Injects the child injector first, then the view model, then the router; the first view-model
  // get also builds the ViewModelFactory and reads the tag and fragment.
  private HostFragment injectHostFragment(HostFragment instance) {
    HostFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
    HostFragment_MembersInjector.injectViewModel(instance, hostViewModelProvider.get());
    HostFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  // Two entries, matching the map size of 2; the raw Provider casts are needed because the fields
  // are typed with the concrete subcomponent factory interfaces rather than
  // AndroidInjector.Factory<?>.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(DocumentFragment.class, ((Provider) documentFragmentSubcomponentFactoryProvider)).put(DocumentExecutorsListFragment.class, ((Provider) documentExecutorsListFragmentSubcomponentFactoryProvider)).build();
  }

  // Throws NullPointerException for any null argument before building; the module is always a new
  // HostFragmentModule, so callers cannot supply their own.
  private static final class Factory implements HostFragmentComponent.Factory {
    @Override
    public HostFragmentComponent create(DocumentApplicationComponent documentApplicationComponentParam,
        HostFragment fragmentParam, String tagParam) {
      Preconditions.checkNotNull(documentApplicationComponentParam);
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(tagParam);
      return new DaggerHostFragmentComponent(new HostFragmentModule(), documentApplicationComponentParam, fragmentParam, tagParam);
    }
  }

  // This class and the five that follow each keep the application component and call one getter
  // per get, turning a null result into a NullPointerException.
  private static final class DocumentDependencyProvider implements Provider<DocumentDependency> {
    private final DocumentApplicationComponent documentApplicationComponent;

    DocumentDependencyProvider(DocumentApplicationComponent documentApplicationComponent) {
      this.documentApplicationComponent = documentApplicationComponent;
    }

    @Override
    public DocumentDependency get() {
      return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getDependency());
    }
  }

  private static final class DataSourcesProvider implements Provider<DataSource.Set> {
    private final DocumentApplicationComponent documentApplicationComponent;

    DataSourcesProvider(DocumentApplicationComponent documentApplicationComponent) {
      this.documentApplicationComponent = documentApplicationComponent;
    }

    @Override
    public DataSource.Set get() {
      return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getDataSources());
    }
  }

  private static final class TextConverterProvider implements Provider<TextConverter> {
    private final DocumentApplicationComponent documentApplicationComponent;

    TextConverterProvider(DocumentApplicationComponent documentApplicationComponent) {
      this.documentApplicationComponent = documentApplicationComponent;
    }

    @Override
    public TextConverter get() {
      return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getRichTextConverter());
    }
  }

  private static final class ActivityStatusConductorProvider implements Provider<ActivityStatusConductor> {
    private final DocumentApplicationComponent documentApplicationComponent;

    ActivityStatusConductorProvider(
        DocumentApplicationComponent documentApplicationComponent) {
      this.documentApplicationComponent = documentApplicationComponent;
    }

    @Override
    public ActivityStatusConductor get() {
      return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getActivityStatusConductor());
    }
  }

  private static final class ClipboardManagerProvider implements Provider<ClipboardManager> {
    private final DocumentApplicationComponent documentApplicationComponent;

    ClipboardManagerProvider(DocumentApplicationComponent documentApplicationComponent) {
      this.documentApplicationComponent = documentApplicationComponent;
    }

    @Override
    public ClipboardManager get() {
      return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getClipboardManager());
    }
  }

  private static final class ExecutorsSelectionManagerProvider implements Provider<ExecutorsSelectionManager> {
    private final DocumentApplicationComponent documentApplicationComponent;

    ExecutorsSelectionManagerProvider(
        DocumentApplicationComponent documentApplicationComponent) {
      this.documentApplicationComponent = documentApplicationComponent;
    }

    @Override
    public ExecutorsSelectionManager get() {
      return Preconditions.checkNotNullFromComponent(documentApplicationComponent.getExecutorsSelectionManager());
    }
  }

  // Each create builds a new subcomponent with a new DocumentFragmentModule, so two
  // DocumentFragment instances never share a view model, data source or passage component; a null
  // fragment throws NullPointerException.
  private static final class DocumentFragmentSubcomponentFactory implements FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.Factory {
    private final DaggerHostFragmentComponent parentComponent;

    private DocumentFragmentSubcomponentFactory(DaggerHostFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent create(
        DocumentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DocumentFragmentSubcomponentImpl(parentComponent, new DocumentFragmentModule(), instance);
    }
  }

  // Same per-instance rule for DocumentExecutorsListFragment: a new module and subcomponent on
  // each create, and a null fragment is rejected.
  private static final class DocumentExecutorsListSubcomponentFactory implements FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.Factory {
    private final DaggerHostFragmentComponent parentComponent;

    private DocumentExecutorsListSubcomponentFactory(DaggerHostFragmentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent create(
        DocumentExecutorsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DocumentExecutorsListSubcomponentImpl(parentComponent, new DocumentExecutorsListModule(), instance);
    }
  }

  // Child graph for one DocumentFragment; objects it caches live as long as this instance, and
  // host-level objects come from parentComponent's fields.
  private static final class DocumentFragmentSubcomponentImpl implements FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent {
    private final DaggerHostFragmentComponent parentComponent;

    private Provider<DocumentFragment> fragmentProvider;

    /**
     * Chosen from the shared data-source set using the fragment, then cached; the items provider,
     * the view-model factory, the passage component and the message-service dependency all receive
     * this one instance.
     */
    private Provider<DataSource> actualDataSourceProvider;

    private Provider<DocumentItemsProvider<?>> provideDocumentItemsProvider;

    private Provider<ru.gardetra.sbis.document.impl.ui.document.ViewModelFactory> provideViewModelFactoryProvider;

    private Provider<DocumentViewModel> provideViewModelProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<DocumentMessageServiceDependency> provideDocumentMessageServiceDependencyProvider;

    private Provider<DocumentAnalytics> provideDocumentAnalyticsProvider;

    private DocumentFragmentSubcomponentImpl(DaggerHostFragmentComponent parentComponentParam,
        DocumentFragmentModule documentFragmentModuleParam,
        DocumentFragment fragmentParam) {
      this.parentComponent = parentComponentParam;

      initialize(documentFragmentModuleParam, fragmentParam);

    }

    /**
     * fragmentProvider is assigned first because most providers take it; actualDataSourceProvider
     * must exist before the four providers that use it, and provideDocumentItemsProvider before
     * the view-model factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DocumentFragmentModule documentFragmentModuleParam,
        DocumentFragment fragmentParam) {

      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.actualDataSourceProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideActualDataSourceFactory.create(documentFragmentModuleParam, fragmentProvider, parentComponent.dataSourcesProvider));
      this.provideDocumentItemsProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentItemsProviderFactory.create(documentFragmentModuleParam, fragmentProvider, actualDataSourceProvider, parentComponent.textConverterProvider, parentComponent.activityStatusConductorProvider, parentComponent.documentDependencyProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideViewModelFactoryFactory.create(documentFragmentModuleParam, fragmentProvider, actualDataSourceProvider, parentComponent.documentDependencyProvider, parentComponent.clipboardManagerProvider, parentComponent.executorsSelectionManagerProvider, provideDocumentItemsProvider, parentComponent.activityStatusConductorProvider));
      // Built from the cached factory, so the data source, items provider and factory are created
      // lazily on the first view-model get in injectDocumentFragment.
      this.provideViewModelProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideViewModelFactory.create(documentFragmentModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      this.providePassageComponentProvider = DoubleCheck.provider(DocumentFragmentModule_ProvidePassageComponentFactory.create(documentFragmentModuleParam, fragmentProvider, parentComponent.documentDependencyProvider, actualDataSourceProvider));
      this.provideDocumentMessageServiceDependencyProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentMessageServiceDependencyFactory.create(documentFragmentModuleParam, actualDataSourceProvider));
      this.provideDocumentAnalyticsProvider = DoubleCheck.provider(DocumentFragmentModule_ProvideDocumentAnalyticsFactory.create(documentFragmentModuleParam, parentComponent.documentDependencyProvider));
    }

    @Override
    public void inject(DocumentFragment fragment) {
      injectDocumentFragment(fragment);
    }

    /**
     * The router comes from the parent, so this fragment navigates with the host's Router; each
     * other get resolves a cached child object, creating it on the first call.
     */
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      DocumentFragment_MembersInjector.injectRouter(instance, parentComponent.routerProvider.get());
      DocumentFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      DocumentFragment_MembersInjector.injectPassageComponent(instance, providePassageComponentProvider.get());
      DocumentFragment_MembersInjector.injectMessageServiceDependency(instance, provideDocumentMessageServiceDependencyProvider.get());
      DocumentFragment_MembersInjector.injectDocumentAnalytics(instance, provideDocumentAnalyticsProvider.get());
      return instance;
    }
  }

  // Child graph for one DocumentExecutorsListFragment: it reuses the parent's data sources and
  // activity-status conductor but builds its own faces repository, photo size and view model.
  private static final class DocumentExecutorsListSubcomponentImpl implements FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent {
    private final DaggerHostFragmentComponent parentComponent;

    private Provider<DocumentExecutorsListFragment> fragmentProvider;

    private Provider<FacesRepository> provideFacesRepositoryProvider;

    /**
     * Photo size is computed from the fragment once and cached, then passed to the view-model
     * factory.
     */
    private Provider<Integer> providePersonPhotoSizeProvider;

    private Provider<DocumentExecutorsListViewModelFactory> provideDocumentExecutorsListViewModelFactoryProvider;

    private Provider<DocumentExecutorsListViewModel> provideDocumentExecutorsListViewModelProvider;

    private DocumentExecutorsListSubcomponentImpl(DaggerHostFragmentComponent parentComponentParam,
        DocumentExecutorsListModule documentExecutorsListModuleParam,
        DocumentExecutorsListFragment fragmentParam) {
      this.parentComponent = parentComponentParam;

      initialize(documentExecutorsListModuleParam, fragmentParam);

    }

    /**
     * The faces repository and photo size must be assigned before the view-model factory that
     * takes them, and that factory before the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final DocumentExecutorsListModule documentExecutorsListModuleParam,
        DocumentExecutorsListFragment fragmentParam) {

      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideFacesRepositoryProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideFacesRepositoryFactory.create(documentExecutorsListModuleParam, parentComponent.dataSourcesProvider));
      this.providePersonPhotoSizeProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory.create(documentExecutorsListModuleParam, fragmentProvider));
      this.provideDocumentExecutorsListViewModelFactoryProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactoryFactory.create(documentExecutorsListModuleParam, provideFacesRepositoryProvider, fragmentProvider, parentComponent.activityStatusConductorProvider, providePersonPhotoSizeProvider));
      this.provideDocumentExecutorsListViewModelProvider = DoubleCheck.provider(DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory.create(documentExecutorsListModuleParam, fragmentProvider, provideDocumentExecutorsListViewModelFactoryProvider));
    }

    @Override
    public void inject(DocumentExecutorsListFragment fragment) {
      injectDocumentExecutorsListFragment(fragment);
    }

    /**
     * The router is the host's shared instance; the view model is cached per subcomponent, so
     * repeated injection of the same subcomponent returns it unchanged.
     */
    private DocumentExecutorsListFragment injectDocumentExecutorsListFragment(
        DocumentExecutorsListFragment instance) {
      DocumentExecutorsListFragment_MembersInjector.injectRouter(instance, parentComponent.routerProvider.get());
      DocumentExecutorsListFragment_MembersInjector.injectViewModel(instance, provideDocumentExecutorsListViewModelProvider.get());
      return instance;
    }
  }
}
