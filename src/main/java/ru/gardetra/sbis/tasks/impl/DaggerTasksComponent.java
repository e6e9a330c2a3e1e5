/*
 * Implements TasksComponent on top of a TasksSingletonComponent plus four per-instance values. The
 * repository and service getters forward each call to the singleton component and reject a null
 * result. The key, user, environment and tablet flag are stored once at construction and returned
 * unchanged. Instances come only from factory().create, which null-checks every argument before
 * calling the private constructor.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "NullableProblems"
})
public final class DaggerTasksComponent implements TasksComponent {
  // Source for every repository and service getter; nothing is cached in this class, so each call
  // reaches the singleton component again.
  private final TasksSingletonComponent singletonComponent;

  private final String uniqueHostKey;

  private final UserOfEnvironment userOfEnvironment;

  private final TasksEnvironment environment;

  // Boxed, but create receives a primitive boolean, so this field is never null and the unboxing
  // in isTablet never meets null.
  private final Boolean tablet;

  // Each delegating getter throws NullPointerException through checkNotNullFromComponent if the
  // singleton component returns null, instead of passing the null on.
  @Override
  public TasksDependency getDependency() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getDependency());
  }

  @Override
  public PushCenter getPushCenter() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getPushCenter());
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getPersonControllerWrapper());
  }

  @Override
  public DatePickerFeature getDatePickerFeature() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getDatePickerFeature());
  }

  @Override
  public PassageDI getPassageDI() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getPassageDI());
  }

  @Override
  public ScrollHelper getBottomNavigationScrollHelper() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getBottomNavigationScrollHelper());
  }

  @Override
  public TasksRegistryState getTasksRegistryState() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getTasksRegistryState());
  }

  @Override
  public TasksRepository getTasksRepository() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getTasksRepository());
  }

  @Override
  public FoldersRepository getFoldersRepository() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getFoldersRepository());
  }

  @Override
  public FiltersRepository getFiltersRepository() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getFiltersRepository());
  }

  @Override
  public TaskListActionsRepository getTaskListActionsRepository() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getTaskListActionsRepository());
  }

  @Override
  public SidePanelRepository getSidePanelRepository() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getSidePanelRepository());
  }

  @Override
  public RegulationsRepository getRegulationsRepository() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getRegulationsRepository());
  }

  @Override
  public TasksListToolbarTabs getTasksListToolbarTabs() {
    return Preconditions.checkNotNullFromComponent(singletonComponent.getTasksListToolbarTabs());
  }

  // Returns the value given to create; the factory has already rejected null, so this is never
  // null, and the same holds for the user and environment getters below.
  @Override
  public String getUniqueHostKey() {
    return uniqueHostKey;
  }

  @Override
  public UserOfEnvironment getUserOfEnvironment() {
    return userOfEnvironment;
  }

  @Override
  public TasksEnvironment getEnvironment() {
    return environment;
  }

  // Unboxes the stored Boolean, so the result is exactly the flag that was passed to create.
  @Override
  public boolean isTablet() {
    return tablet;
  }

  // Has no state; each create call builds an independent component, so two calls with the same
  // arguments give two distinct instances.
  private static final class TasksComponentFactory implements TasksComponent.Factory {
    @Override
    public TasksComponent create(TasksSingletonComponent singletonComponent, String uniqueHostKey,
        UserOfEnvironment userOfEnvironment, TasksEnvironment environment, boolean tablet) {
      Preconditions.checkNotNull(singletonComponent);
      Preconditions.checkNotNull(uniqueHostKey);
      Preconditions.checkNotNull(userOfEnvironment);
      Preconditions.checkNotNull(environment);
      // tablet is a primitive autoboxed for this call, so this check never fails.
      Preconditions.checkNotNull(tablet);
      return new DaggerTasksComponent(singletonComponent, uniqueHostKey, userOfEnvironment, environment, tablet);
    }
  }

  // Returns a new factory object on each call; the constructor is private, so going through a
  // factory is the only way to get a component.
  public static TasksComponent.Factory factory() {
    return new TasksComponentFactory();
  }

  // No argument is validated here; the null checks are in TasksComponentFactory.create.
  private DaggerTasksComponent(TasksSingletonComponent singletonComponent, String uniqueHostKey,
      UserOfEnvironment userOfEnvironment, TasksEnvironment environment, Boolean tablet) {
    this.singletonComponent = singletonComponent;
    this.uniqueHostKey = uniqueHostKey;
    this.userOfEnvironment = userOfEnvironment;
    this.environment = environment;
    this.tablet = tablet;
  }
}
