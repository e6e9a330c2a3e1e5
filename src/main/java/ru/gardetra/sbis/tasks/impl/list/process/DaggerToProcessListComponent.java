/*
 * Assembles the object graph for the to-process task list from a TasksComponent and the fragment,
 * and exposes the view model and a DocOpener. The constructor runs initialize once. It wraps the
 * fragment as a fixed provider and turns five TasksComponent getters into providers. It also wraps
 * the module's factories in DoubleCheck, so the view model factory, unique key, view model and doc
 * opener are each built at most once per component instance and then reused. The first request for
 * the view model first builds the cached factory and key, then passes them with the fragment to
 * the module.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener;
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerToProcessListComponent implements ToProcessListComponent {
  public Provider<String> uniqueKeyProvider;

  public Provider<ToProcessListViewModel> viewModelProvider;

  public Provider<String> uniqueHostKeyProvider;

  public Provider<TasksRepository> tasksRepositoryProvider;

  public Provider<TaskListActionsRepository> taskListActionsRepositoryProvider;

  public Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public Provider<TasksDependency> tasksDependencyProvider;

  public Provider<ToProcessListViewModelFactory> viewModelFactoryProvider;

  public Provider<ToProcessListFragment> fragmentProvider;

  public Provider<DocOpener> docOpenerProvider;

  public DaggerToProcessListComponent(ToProcessListModule toProcessListModuleParam,
      TasksComponent tasksComponentParam, ToProcessListFragment fragmentParam) {

    initialize(toProcessListModuleParam, tasksComponentParam, fragmentParam);

  }

  public static Factory factory() {
    return new ComponentFactory();
  }

  public final void initialize(ToProcessListModule toProcessListModuleParam,
      TasksComponent tasksComponentParam, ToProcessListFragment fragmentParam) {
    // Order matters here. Each create call below captures the current value of these fields, so
    // every provider must be assigned before it is passed on; otherwise a factory would hold null
    // and fail on first use. The fragment comes first because two later factories depend on it.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The adapters backed by TasksComponent are not cached, so each get() calls the matching
    // TasksComponent method again. For example, userOfEnvironmentProvider is read once when the
    // view model factory is built and again when the unique key is built.
    this.tasksRepositoryProvider = new TasksRepositoryProvider(tasksComponentParam);
    this.taskListActionsRepositoryProvider = new TaskListActionsRepositoryProvider(tasksComponentParam);
    this.userOfEnvironmentProvider = new UserOfEnvironmentProvider(tasksComponentParam);
    this.tasksDependencyProvider = new TasksDependencyProvider(tasksComponentParam);
    this.viewModelFactoryProvider = DoubleCheck.provider(ToProcessListModule_ProvideToProcessListViewModelFactoryFactory.create(toProcessListModuleParam, tasksRepositoryProvider, taskListActionsRepositoryProvider, userOfEnvironmentProvider, fragmentProvider, tasksDependencyProvider));
    // Created just before the unique key factory, which is its only user.
    this.uniqueHostKeyProvider = new UniqueHostKeyProvider(tasksComponentParam);
    this.uniqueKeyProvider = DoubleCheck.provider(ToProcessListModule_ProvideUniqueKeyFactory.create(toProcessListModuleParam, uniqueHostKeyProvider, userOfEnvironmentProvider));
    // Built last among the view-model pieces because it captures both cached providers above. The
    // first getToProcessListViewModel call builds the factory and key through them; later calls
    // return the same view model without calling the module again.
    this.viewModelProvider = DoubleCheck.provider(ToProcessListModule_ProvideToProcessListViewModelFactory.create(toProcessListModuleParam, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider));
    // The doc opener depends only on the tasks dependency, so it is independent of the view model
    // chain. It is likewise created on first request and then reused.
    this.docOpenerProvider = DoubleCheck.provider(ToProcessListModule_ProvideDocOpenerFactory.create(toProcessListModuleParam, tasksDependencyProvider));
  }

  @Override
  public ToProcessListViewModel getToProcessListViewModel() {
    return viewModelProvider.get();
  }

  @Override
  public DocOpener getDocOpener() {
    return docOpenerProvider.get();
  }

  public static final class ComponentFactory implements Factory {
    @Override
    public ToProcessListComponent create(TasksComponent tasksComponentParam,
        ToProcessListFragment fragmentParam) {
      // Rejects a null component or fragment with NullPointerException before any provider is
      // made. A fresh ToProcessListModule is created for every component.
      Preconditions.checkNotNull(tasksComponentParam);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerToProcessListComponent(new ToProcessListModule(), tasksComponentParam, fragmentParam);
    }
  }

  public static final class TasksRepositoryProvider implements Provider<TasksRepository> {
    public final TasksComponent tasksComponent;

    public TasksRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TasksRepository get() {
      // checkNotNullFromComponent turns a null from the parent component into a
      // NullPointerException at the point of use.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRepository());
    }
  }

  public static final class TaskListActionsRepositoryProvider implements Provider<TaskListActionsRepository> {
    public final TasksComponent tasksComponent;

    public TaskListActionsRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TaskListActionsRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getTaskListActionsRepository());
    }
  }

  public static final class UserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
    public final TasksComponent tasksComponent;

    public UserOfEnvironmentProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public UserOfEnvironment get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
    }
  }

  public static final class TasksDependencyProvider implements Provider<TasksDependency> {
    public final TasksComponent tasksComponent;

    public TasksDependencyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public TasksDependency get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getDependency());
    }
  }

  public static final class UniqueHostKeyProvider implements Provider<String> {
    public final TasksComponent tasksComponent;

    public UniqueHostKeyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
    }
  }
}
