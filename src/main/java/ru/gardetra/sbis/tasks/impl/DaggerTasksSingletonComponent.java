/*
 * Assembles the tasks feature's singleton object graph with Dagger. Factory.create null-checks
 * eighteen objects supplied from outside and hands them, together with a new TasksSingletonModule,
 * to the constructor. The constructor stores each object in a final field, then initialize builds
 * providers for the three values the module derives: a person controller wrapper, a counters
 * manager and a registry state. Getters for supplied objects return the stored fields. Getters for
 * derived values call get on a DoubleCheck provider, so each value is built on first request and
 * the same instance is returned afterwards.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions;
import ru.gardetra.sbis.tasks.impl.folders.ReassignFolderToFaceSelectionManager;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerTasksSingletonComponent implements TasksSingletonComponent {
  /**
   * Used only by getBottomNavigationScrollHelper, which asks it for the scroll helper on every
   * call.
   */
  public final CommonSingletonComponent commonSingletonComponent;

  public final TasksDependency dependency;

  public final PushCenter pushCenter;

  public final TasksRepository tasksRepository;

  public final TasksCountersRepository tasksCountersRepository;

  public final PassageDI passageDI;

  public final FiltersRepository filtersRepository;

  public final DatePickerFeature datePickerFeature;

  public final TaskListActionsRepository taskListActionsRepository;

  public final FoldersRepository foldersRepository;

  public final SidePanelRepository sidePanelRepository;

  public final FacesRepository facesRepository;

  public final LoginInterface loginInterface;

  public final TasksMainScreenPermissions mainScreenPermissions;

  public final TasksListToolbarTabs tasksListToolbarTabs;

  public final ActivityStatusConductor activityStatusConductor;

  public final ReassignFolderToFaceSelectionManager reassignFolderToFaceSelectionManager;

  public final RegulationsRepository regulationsRepository;

  /**
   * The provider fields are not final because initialize assigns them, not the constructor's field
   * assignments. They stay null until the constructor's last step runs.
   */
  public Provider<TasksDependency> dependencyProvider;

  /**
   * Memoized through DoubleCheck, so the module's factory runs at most once per component.
   */
  public Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider;

  public Provider<TasksCountersRepository> tasksCountersRepositoryProvider;

  /**
   * Exists only to feed the counters manager factory. getLoginInterface returns the plain field
   * instead.
   */
  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<TasksCountersManager> tasksCountersManagerProvider;

  /**
   * Built from the module alone, with no supplied objects, yet still memoized so every caller
   * shares one state object.
   */
  public Provider<TasksRegistryState> tasksRegistryStateProvider;

  /**
   * Takes the module first, then the eighteen objects in the Factory's order. It does no null
   * checks itself; those happen in Factory.create. The module is not kept in a field and reaches
   * only the provider factories built in initialize.
   */
  public DaggerTasksSingletonComponent(TasksSingletonModule tasksSingletonModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      LoginInterface loginInterfaceParam, TasksDependency dependencyParam, TasksRepository tasksRepositoryParam,
      TasksCountersRepository tasksCountersRepositoryParam,
      FiltersRepository filtersRepositoryParam, FoldersRepository foldersRepositoryParam,
      SidePanelRepository sidePanelRepositoryParam, FacesRepository facesRepositoryParam,
      TaskListActionsRepository taskListActionsRepositoryParam,
      RegulationsRepository regulationsRepositoryParam,
      TasksMainScreenPermissions mainScreenPermissionsParam,
      TasksListToolbarTabs tasksListToolbarTabsParam, PushCenter pushCenterParam, PassageDI passageDIParam,
      DatePickerFeature datePickerFeatureParam, ActivityStatusConductor activityStatusConductorParam,
      ReassignFolderToFaceSelectionManager reassignFolderToFaceSelectionManagerParam) {

    this.commonSingletonComponent = commonSingletonComponentParam;
    this.dependency = dependencyParam;
    this.pushCenter = pushCenterParam;
    this.tasksRepository = tasksRepositoryParam;
    this.tasksCountersRepository = tasksCountersRepositoryParam;
    this.passageDI = passageDIParam;
    this.filtersRepository = filtersRepositoryParam;
    this.datePickerFeature = datePickerFeatureParam;
    this.taskListActionsRepository = taskListActionsRepositoryParam;
    this.foldersRepository = foldersRepositoryParam;
    this.sidePanelRepository = sidePanelRepositoryParam;
    this.facesRepository = facesRepositoryParam;
    this.loginInterface = loginInterfaceParam;
    this.mainScreenPermissions = mainScreenPermissionsParam;
    this.tasksListToolbarTabs = tasksListToolbarTabsParam;
    this.activityStatusConductor = activityStatusConductorParam;
    this.reassignFolderToFaceSelectionManager = reassignFolderToFaceSelectionManagerParam;
    this.regulationsRepository = regulationsRepositoryParam;


    // Runs last and reads its parameters rather than the fields, so the order of the assignments
    // above does not affect it. Until it returns, the provider fields are null and the derived
    // getters cannot be used.
    initialize(tasksSingletonModuleParam, commonSingletonComponentParam, loginInterfaceParam, dependencyParam, tasksRepositoryParam, tasksCountersRepositoryParam, filtersRepositoryParam, foldersRepositoryParam, sidePanelRepositoryParam, facesRepositoryParam, taskListActionsRepositoryParam, regulationsRepositoryParam, mainScreenPermissionsParam, tasksListToolbarTabsParam, pushCenterParam, passageDIParam, datePickerFeatureParam, activityStatusConductorParam, reassignFolderToFaceSelectionManagerParam);

  }

  /**
   * Each call returns a fresh Factory. The Factory holds no state, so any instance builds an
   * equivalent component.
   */
  public static TasksSingletonComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The only path in this class that validates inputs before building a component.
   */
  public static final class Factory implements TasksSingletonComponent.Factory {
    @Override
    public TasksSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        LoginInterface loginInterface, TasksDependency dependency,
        TasksRepository tasksRepository, TasksCountersRepository tasksCountersRepository,
        FiltersRepository filtersRepository, FoldersRepository foldersRepository,
        SidePanelRepository sidePanelRepository, FacesRepository facesRepository,
        TaskListActionsRepository taskListActionsRepository,
        RegulationsRepository regulationsRepository, TasksMainScreenPermissions mainScreenPermissions,
        TasksListToolbarTabs tasksListToolbarTabs, PushCenter pushCenter, PassageDI passageDI,
        DatePickerFeature datePickerFeature, ActivityStatusConductor activityStatusConductor,
        ReassignFolderToFaceSelectionManager reassignFolderToFaceSelectionManager) {
      // Each checkNotNull throws NullPointerException on a null argument, so a failing call builds
      // nothing. The checks run in parameter order, so for example a null loginInterface with a
      // valid commonSingletonComponent fails at the second check.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(loginInterface);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(tasksRepository);
      Preconditions.checkNotNull(tasksCountersRepository);
      Preconditions.checkNotNull(filtersRepository);
      Preconditions.checkNotNull(foldersRepository);
      Preconditions.checkNotNull(sidePanelRepository);
      Preconditions.checkNotNull(facesRepository);
      Preconditions.checkNotNull(taskListActionsRepository);
      Preconditions.checkNotNull(regulationsRepository);
      Preconditions.checkNotNull(mainScreenPermissions);
      Preconditions.checkNotNull(tasksListToolbarTabs);
      Preconditions.checkNotNull(pushCenter);
      Preconditions.checkNotNull(passageDI);
      Preconditions.checkNotNull(datePickerFeature);
      Preconditions.checkNotNull(activityStatusConductor);
      Preconditions.checkNotNull(reassignFolderToFaceSelectionManager);
      // A new module per component means two components never share the module's memoized values.
      return new DaggerTasksSingletonComponent(new TasksSingletonModule(), commonSingletonComponent, loginInterface, dependency, tasksRepository, tasksCountersRepository, filtersRepository, foldersRepository, sidePanelRepository, facesRepository, taskListActionsRepository, regulationsRepository, mainScreenPermissions, tasksListToolbarTabs, pushCenter, passageDI, datePickerFeature, activityStatusConductor, reassignFolderToFaceSelectionManager);
    }
  }

  /**
   * The steps must stay in this order. Each DoubleCheck factory receives provider fields by value
   * at creation time, so those fields have to be assigned before the factory that uses them is
   * created.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final TasksSingletonModule tasksSingletonModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final LoginInterface loginInterfaceParam, final TasksDependency dependencyParam, final TasksRepository tasksRepositoryParam,
      final TasksCountersRepository tasksCountersRepositoryParam,
      final FiltersRepository filtersRepositoryParam, final FoldersRepository foldersRepositoryParam,
      final SidePanelRepository sidePanelRepositoryParam, final FacesRepository facesRepositoryParam,
      final TaskListActionsRepository taskListActionsRepositoryParam,
      final RegulationsRepository regulationsRepositoryParam,
      final TasksMainScreenPermissions mainScreenPermissionsParam,
      final TasksListToolbarTabs tasksListToolbarTabsParam, final PushCenter pushCenterParam,
      final PassageDI passageDIParam, final DatePickerFeature datePickerFeatureParam,
      final ActivityStatusConductor activityStatusConductorParam,
      final ReassignFolderToFaceSelectionManager reassignFolderToFaceSelectionManagerParam) {
    // Wraps the supplied object so it can be passed where a Provider is expected; get returns that
    // same object every time.
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    // Must follow the dependencyProvider assignment. Swapping the two lines would hand the factory
    // a null provider, and the failure would show only when getPersonControllerWrapper first runs.
    this.personControllerWrapperProvider = DoubleCheck.provider(TasksSingletonModule_ProvidePersonControllerWrapperFactory.create(tasksSingletonModuleParam, dependencyProvider));
    this.tasksCountersRepositoryProvider = InstanceFactory.create(tasksCountersRepositoryParam);
    this.loginInterfaceProvider = InstanceFactory.create(loginInterfaceParam);
    // Depends on both InstanceFactory providers above, which is why those two are created first.
    // The manager is built lazily from the counters repository and login interface on the first
    // getTasksCounters call.
    this.tasksCountersManagerProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTasksCountersFactory.create(tasksSingletonModuleParam, tasksCountersRepositoryProvider, loginInterfaceProvider));
    // Needs only the module, so its position among these steps is free.
    this.tasksRegistryStateProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTasksRegistryStateFactory.create(tasksSingletonModuleParam));
  }

  @Override
  public ActivityStatusConductor getActivityStatusConductor() {
    return activityStatusConductor;
  }

  @Override
  public ScrollHelper getBottomNavigationScrollHelper() {
    // Not cached: each call goes through the common component again. checkNotNullFromComponent
    // throws NullPointerException if that component returns null.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
  }

  @Override
  public DatePickerFeature getDatePickerFeature() {
    return datePickerFeature;
  }

  @Override
  public TasksDependency getDependency() {
    return dependency;
  }

  @Override
  public FacesRepository getFacesRepository() {
    return facesRepository;
  }

  @Override
  public FiltersRepository getFiltersRepository() {
    return filtersRepository;
  }

  @Override
  public FoldersRepository getFoldersRepository() {
    return foldersRepository;
  }

  @Override
  public LoginInterface getLoginInterface() {
    return loginInterface;
  }

  @Override
  public TasksMainScreenPermissions getMainScreenPermissions() {
    return mainScreenPermissions;
  }

  @Override
  public PassageDI getPassageDI() {
    return passageDI;
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
    // The first call runs the module's factory with the supplied TasksDependency. Later calls,
    // including concurrent ones, get the same instance because DoubleCheck locks around the first
    // creation.
    return personControllerWrapperProvider.get();
  }

  @Override
  public PushCenter getPushCenter() {
    return pushCenter;
  }

  @Override
  public ReassignFolderToFaceSelectionManager getReassignFolderToFaceSelectionManager() {
    return reassignFolderToFaceSelectionManager;
  }

  @Override
  public RegulationsRepository getRegulationsRepository() {
    return regulationsRepository;
  }

  @Override
  public SidePanelRepository getSidePanelRepository() {
    return sidePanelRepository;
  }

  @Override
  public TaskListActionsRepository getTaskListActionsRepository() {
    return taskListActionsRepository;
  }

  @Override
  public TasksCountersManager getTasksCounters() {
    // Returns the module-built manager, not the raw repository. Repeated calls return one shared
    // instance.
    return tasksCountersManagerProvider.get();
  }

  @Override
  public TasksCountersRepository getTasksCountersRepository() {
    // Returns the repository exactly as passed in, the same object the counters manager was built
    // from through tasksCountersRepositoryProvider.
    return tasksCountersRepository;
  }

  @Override
  public TasksListToolbarTabs getTasksListToolbarTabs() {
    return tasksListToolbarTabs;
  }

  @Override
  public TasksRegistryState getTasksRegistryState() {
    // Lazily created on first call and then shared for the component's lifetime, so every screen
    // asking this component sees the same registry state.
    return tasksRegistryStateProvider.get();
  }

  @Override
  public TasksRepository getTasksRepository() {
    // Returned directly. Unlike the three derived values, supplied objects are never wrapped in a
    // provider unless a module factory needs them.
    return tasksRepository;
  }
}
