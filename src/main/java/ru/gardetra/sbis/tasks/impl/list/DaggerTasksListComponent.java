/*
 * Builds the object graph for the tasks list fragment on top of an outer TasksComponent. The
 * nested factory checks its arguments and creates a fresh TasksListModule; initialize then links
 * providers without calling any module method. Values taken straight from TasksComponent go
 * through small adapter classes that call it again on every get. Values the module derives
 * (folders provider, view model factories, unique key, view models, passage components and the
 * create-feature flag) are wrapped in DoubleCheck and built once per component instance on first
 * request. Public getters either delegate to TasksComponent on each call or read one of those
 * cached providers.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.folders.support.FoldersViewModel;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesComponent;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;
import ru.gardetra.sbis.tasks.impl.TasksEnvironment;
import ru.gardetra.sbis.tasks.impl.TasksRegistryState;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTasksListComponent implements TasksListComponent {
  // Kept for the getters that delegate straight to the outer component; initialize receives the
  // same object as a parameter.
  private final TasksComponent tasksComponent;

  // Wraps the fragment instance passed to the factory and feeds every module factory that needs
  // the fragment.
  private Provider<TasksListFragment> fragment;

  private Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private Provider<TasksEnvironment> environmentProvider;

  private Provider<Boolean> isTabletProvider;

  private Provider<TasksRepository> tasksRepositoryProvider;

  private Provider<TaskListActionsRepository> taskListActionsRepositoryProvider;

  private Provider<TasksDependency> dependencyProvider;

  private Provider<FoldersRepository> foldersRepositoryProvider;

  private Provider<FoldersProvider> provideFoldersProvider;

  private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

  private Provider<TasksListToolbarTabs> tasksListToolbarTabsProvider;

  private Provider<TasksListViewModelFactory> provideTasksListViewModelFactoryProvider;

  private Provider<String> uniqueHostKeyProvider;

  // Shared by the list view model and the folders view model key, so both see the same cached
  // string.
  private Provider<String> provideUniqueKeyProvider;

  private Provider<TasksListViewModel> provideTasksListViewModelProvider;

  private Provider<String> provideFoldersViewModelKeyProvider;

  private Provider<FoldersViewModelFactory> provideFoldersViewModelFactoryProvider;

  private Provider<FoldersViewModel> provideFoldersViewModelProvider;

  private Provider<PassageDI> passageDIProvider;

  private Provider<PassageComponent> providePassageComponentProvider;

  private Provider<Boolean> provideIsTasksCreateFeatureAvailableProvider;

  private Provider<MassPassagesComponent> provideMassPassageComponentProvider;

  private DaggerTasksListComponent(TasksListModule tasksListModuleParam,
      TasksComponent tasksComponentParam, TasksListFragment fragmentParam) {
    this.tasksComponent = tasksComponentParam;

    initialize(tasksListModuleParam, tasksComponentParam, fragmentParam);
  }

  public static TasksListComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TasksListModule tasksListModuleParam,
      final TasksComponent tasksComponentParam, final TasksListFragment fragmentParam) {
    // Fields are read when they are passed to each create call, so every provider must be assigned
    // before the line that uses it. For example, moving the folders provider assignment below the
    // list view model factory line would pass null into that factory, and it would fail only when
    // the view model is first requested.
    this.fragment = InstanceFactory.create(fragmentParam);
    // The adapters assigned here are not cached: each get asks TasksComponent again, so each of
    // the three module factories that take userOfEnvironmentProvider makes its own call when its
    // cached provider is first built.
    this.userOfEnvironmentProvider = new UserOfEnvironmentProvider(tasksComponentParam);
    this.environmentProvider = new TasksEnvironmentProvider(tasksComponentParam);
    this.isTabletProvider = new IsTabletProvider(tasksComponentParam);
    this.tasksRepositoryProvider = new TasksRepositoryProvider(tasksComponentParam);
    this.taskListActionsRepositoryProvider = new TaskListActionsRepositoryProvider(tasksComponentParam);
    this.dependencyProvider = new TasksDependencyProvider(tasksComponentParam);
    this.foldersRepositoryProvider = new FoldersRepositoryProvider(tasksComponentParam);
    // The folders provider is cached, so the list view model factory and the folders view model
    // factory receive the same FoldersProvider instance.
    this.provideFoldersProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersProviderFactory.create(tasksListModuleParam, fragment, userOfEnvironmentProvider, foldersRepositoryProvider));
    this.getPersonControllerWrapperProvider = new PersonControllerWrapperProvider(tasksComponentParam);
    this.tasksListToolbarTabsProvider = new ToolbarTabsProvider(tasksComponentParam);
    // Receives ten providers plus the module. Because this line is DoubleCheck-wrapped, whatever
    // the module builds from them is built once.
    this.provideTasksListViewModelFactoryProvider = DoubleCheck.provider(TasksListModule_ProvideTasksListViewModelFactoryFactory.create(tasksListModuleParam, userOfEnvironmentProvider, environmentProvider, isTabletProvider, tasksRepositoryProvider, taskListActionsRepositoryProvider, dependencyProvider, fragment, provideFoldersProvider, getPersonControllerWrapperProvider, tasksListToolbarTabsProvider));
    this.uniqueHostKeyProvider = new UniqueHostKeyProvider(tasksComponentParam);
    // Derived from the outer host key and the user. It is computed once, then reused by the list
    // view model and the folders view model key below.
    this.provideUniqueKeyProvider = DoubleCheck.provider(TasksListModule_ProvideUniqueKeyFactory.create(tasksListModuleParam, uniqueHostKeyProvider, userOfEnvironmentProvider));
    this.provideTasksListViewModelProvider = DoubleCheck.provider(TasksListModule_ProvideTasksListViewModelFactory.create(tasksListModuleParam, fragment, provideTasksListViewModelFactoryProvider, provideUniqueKeyProvider));
    // Built from the cached unique key, so both keys rest on a single host key and user lookup.
    this.provideFoldersViewModelKeyProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersViewModelKeyFactory.create(tasksListModuleParam, provideUniqueKeyProvider));
    this.provideFoldersViewModelFactoryProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersViewModelFactoryFactory.create(tasksListModuleParam, provideFoldersProvider));
    // Depends on the folders factory and the folders key, which are both cached, so repeated
    // getFoldersViewModel calls return one instance.
    this.provideFoldersViewModelProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersViewModelFactory.create(tasksListModuleParam, fragment, provideFoldersViewModelFactoryProvider, provideFoldersViewModelKeyProvider));
    this.passageDIProvider = new PassageDIProvider(tasksComponentParam);
    // The passage and mass-passage components are created on first request and then shared for the
    // lifetime of this component.
    this.providePassageComponentProvider = DoubleCheck.provider(TasksListModule_ProvidePassageComponentFactory.create(tasksListModuleParam, fragment, passageDIProvider, dependencyProvider));
    // The flag is read from the dependency once and then kept, so later calls to
    // isTasksCreateFeatureAvailable return that first answer.
    this.provideIsTasksCreateFeatureAvailableProvider = DoubleCheck.provider(TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory.create(tasksListModuleParam, dependencyProvider));
    this.provideMassPassageComponentProvider = DoubleCheck.provider(TasksListModule_ProvideMassPassageComponentFactory.create(tasksListModuleParam, fragment, dependencyProvider));
  }

  @Override
  public ScrollHelper getBottomNavigationScrollHelper() {
    // Direct getters like this one call TasksComponent on every invocation and throw if it returns
    // null, unlike the cached getters.
    return Preconditions.checkNotNullFromComponent(tasksComponent.getBottomNavigationScrollHelper());
  }

  @Override
  public MassPassagesComponent getMassPassagesComponent() {
    return provideMassPassageComponentProvider.get();
  }

  @Override
  public PassageComponent getPassageComponent() {
    return providePassageComponentProvider.get();
  }

  @Override
  public TasksEnvironment getEnvironment() {
    return Preconditions.checkNotNullFromComponent(tasksComponent.getEnvironment());
  }

  @Override
  public TasksRegistryState getTasksRegistryState() {
    return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRegistryState());
  }

  @Override
  public PassageDI getPassageDI() {
    return Preconditions.checkNotNullFromComponent(tasksComponent.getPassageDI());
  }

  @Override
  public UserOfEnvironment getUserOfEnvironment() {
    return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
  }

  @Override
  public boolean isTablet() {
    // Returns a primitive boolean, so no null check is applied.
    return (tasksComponent.isTablet());
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
    return Preconditions.checkNotNullFromComponent(tasksComponent.getPersonControllerWrapper());
  }

  @Override
  public boolean isTasksCreateFeatureAvailable() {
    // Unboxes the cached Boolean from the module provider.
    return provideIsTasksCreateFeatureAvailableProvider.get();
  }

  @Override
  public String getFoldersViewModelKey() {
    // Returns the same string on every call, built from the cached unique key.
    return provideFoldersViewModelKeyProvider.get();
  }

  @Override
  public FoldersViewModel getFoldersViewModel() {
    // Returns the cached folders view model, built from the folders factory and the folders key.
    return provideFoldersViewModelProvider.get();
  }

  @Override
  public TasksListViewModel getTasksListViewModel() {
    // Created on the first call from the cached factory and unique key, then returned unchanged.
    return provideTasksListViewModelProvider.get();
  }

  @Override
  public RegulationsRepository getRegulationsRepository() {
    return Preconditions.checkNotNullFromComponent(tasksComponent.getRegulationsRepository());
  }

  private static final class Factory implements TasksListComponent.Factory {
    @Override
    public TasksListComponent create(TasksComponent tasksComponent, TasksListFragment fragment) {
      // Null arguments fail here, before initialize stores or wraps them.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      // Each component gets its own module instance, so one module object is not reused across
      // components.
      return new DaggerTasksListComponent(new TasksListModule(), tasksComponent, fragment);
    }
  }

  // Each adapter class below holds the outer component, forwards one getter per get call and
  // throws on a null result. They add no caching; the DoubleCheck wrappers in initialize supply it
  // where needed.
  private static final class PassageDIProvider implements Provider<PassageDI> {
    private final TasksComponent tasksComponent;

    PassageDIProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public PassageDI get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getPassageDI());
    }
  }

  // Supplies the outer host key, which the module's unique key method receives together with the
  // user.
  private static final class UniqueHostKeyProvider implements Provider<String> {
    private final TasksComponent tasksComponent;

    UniqueHostKeyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
    }
  }

  private static final class ToolbarTabsProvider implements Provider<TasksListToolbarTabs> {
    private final TasksComponent tasksComponent;

    ToolbarTabsProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TasksListToolbarTabs get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksListToolbarTabs());
    }
  }

  private static final class PersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
    private final TasksComponent tasksComponent;

    PersonControllerWrapperProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getPersonControllerWrapper());
    }
  }

  private static final class FoldersRepositoryProvider implements Provider<FoldersRepository> {
    private final TasksComponent tasksComponent;

    FoldersRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public FoldersRepository get() {
      // Its only consumer is the cached folders provider, whose get asks for the repository once,
      // so this runs once per component.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getFoldersRepository());
    }
  }

  private static final class TasksDependencyProvider implements Provider<TasksDependency> {
    private final TasksComponent tasksComponent;

    TasksDependencyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TasksDependency get() {
      // Feeds four cached providers: the list view model factory, the passage and mass-passage
      // components, and the create-feature flag.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getDependency());
    }
  }

  private static final class TaskListActionsRepositoryProvider implements Provider<TaskListActionsRepository> {
    private final TasksComponent tasksComponent;

    TaskListActionsRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TaskListActionsRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getTaskListActionsRepository());
    }
  }

  private static final class TasksRepositoryProvider implements Provider<TasksRepository> {
    private final TasksComponent tasksComponent;

    TasksRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TasksRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRepository());
    }
  }

  private static final class IsTabletProvider implements Provider<Boolean> {
    private final TasksComponent tasksComponent;

    IsTabletProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public Boolean get() {
      // Returns the outer flag as a Boolean, with no null check.
      return tasksComponent.isTablet();
    }
  }

  private static final class TasksEnvironmentProvider implements Provider<TasksEnvironment> {
    private final TasksComponent tasksComponent;

    TasksEnvironmentProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TasksEnvironment get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getEnvironment());
    }
  }

  private static final class UserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
    private final TasksComponent tasksComponent;

    UserOfEnvironmentProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public UserOfEnvironment get() {
      // Consumed by three cached providers (folders provider, list view model factory and unique
      // key), so the outer getter may run up to three times per component, plus any direct
      // getUserOfEnvironment calls.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
    }
  }
}
