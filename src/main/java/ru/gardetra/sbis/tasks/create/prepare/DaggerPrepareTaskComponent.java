/*
 * Builds the object graph for the prepare-task screen and exposes its PrepareTaskViewModel. A
 * Factory checks the key, the args, the parent component and the fragment, then creates a
 * component with a new module. initialize turns the parent's tasks repository, milestones
 * repository and add-attachments use case, together with the args, into a memoized
 * PrepareTaskViewModelFactory. The key is turned into a memoized unique key, and the fragment, the
 * view model factory and the unique key feed the memoized view model provider. Nothing is built
 * until getPrepareTaskViewModel is first called.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
public final class DaggerPrepareTaskComponent implements PrepareTaskComponent {
  public Provider<String> key;

  public Provider<PrepareTaskFragmentArgs> argsProvider;

  public Provider<TasksRepository> tasksRepositoryProvider;

  public Provider<MilestonesRepository> milestonesRepositoryProvider;

  public Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public Provider<PrepareTaskViewModelFactory> providePrepareTaskViewModelFactoryProvider;

  public Provider<String> uniqueKey;

  public Provider<PrepareTaskFragment> fragmentProvider;

  public Provider<PrepareTaskViewModel> providePrepareTaskViewModelProvider;

  public DaggerPrepareTaskComponent(PrepareTaskModule prepareTaskModuleParam,
      TasksCreateComponent tasksCreateComponentParam, String paramKey,
      PrepareTaskFragmentArgs argsParam, PrepareTaskFragment fragmentParam) {
    initialize(prepareTaskModuleParam, tasksCreateComponentParam, paramKey, argsParam, fragmentParam);

  }

  public static PrepareTaskComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final PrepareTaskModule prepareTaskModuleParam,
      final TasksCreateComponent tasksCreateComponentParam, final String paramKey,
      final PrepareTaskFragmentArgs argsParam, final PrepareTaskFragment fragmentParam) {
    // Each provider is assigned before a later line hands it to a dependent factory, because those
    // factories capture the Provider references at creation; reordering these lines would pass
    // null and fail on first use.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // These three wrappers are not cached and query the parent on each get(); within this class
    // they are read only when the view model factory is first built, so each is fetched once per
    // component.
    this.tasksRepositoryProvider = new TasksRepositoryProvider(tasksCreateComponentParam);
    this.milestonesRepositoryProvider = new PrepareTaskMilestonesRepositoryProvider(tasksCreateComponentParam);
    this.addAttachmentsUseCaseProvider = new AddAttachmentsUseCaseProvider(tasksCreateComponentParam);
    this.argsProvider = InstanceFactory.create(argsParam);
    // DoubleCheck keeps one view model factory per component, so the repositories and use case
    // captured in it are the ones read on the first request.
    this.providePrepareTaskViewModelFactoryProvider = DoubleCheck.provider(PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory.create(prepareTaskModuleParam, tasksRepositoryProvider, milestonesRepositoryProvider, addAttachmentsUseCaseProvider, argsProvider));
    this.key = InstanceFactory.create(paramKey);
    // The derived key is memoized so the same value is passed as factoryKey whenever the view
    // model provider resolves.
    this.uniqueKey = DoubleCheck.provider(PrepareTaskModule_ProvideUniqueKeyFactory.create(prepareTaskModuleParam, key));
    // The view model provider is also memoized, so the module's providePrepareTaskViewModel runs
    // at most once per component.
    this.providePrepareTaskViewModelProvider = DoubleCheck.provider(PrepareTaskModule_ProvidePrepareTaskViewModelFactory.create(prepareTaskModuleParam, fragmentProvider, providePrepareTaskViewModelFactoryProvider, uniqueKey));
  }

  @Override
  public PrepareTaskViewModel getPrepareTaskViewModel() {
    // The first call triggers the whole chain; later calls return the same view model instance
    // from the DoubleCheck cache.
    return providePrepareTaskViewModelProvider.get();
  }

  public static final class Factory implements PrepareTaskComponent.Factory {
    @Override
    public PrepareTaskComponent create(String key, PrepareTaskFragmentArgs args,
        TasksCreateComponent tasksCreateComponent,
        PrepareTaskFragment fragment) {
      // Any null argument throws NullPointerException before the component is constructed.
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(fragment);
      // Each created component gets its own PrepareTaskModule, so module instances are never
      // shared between two components.
      return new DaggerPrepareTaskComponent(new PrepareTaskModule(), tasksCreateComponent, key, args, fragment);
    }
  }

  public static final class AddAttachmentsUseCaseProvider implements Provider<AddAttachmentsUseCase> {
    public final TasksCreateComponent tasksCreateComponent;

    public AddAttachmentsUseCaseProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public AddAttachmentsUseCase get() {
      // A null use case from the parent throws NullPointerException here instead of reaching the
      // view model factory.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getAddAttachmentsUseCase());
    }
  }

  public static final class PrepareTaskMilestonesRepositoryProvider implements Provider<MilestonesRepository> {
    public final TasksCreateComponent tasksCreateComponent;

    public PrepareTaskMilestonesRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public MilestonesRepository get() {
      // Same null check for the milestones repository taken from the parent component.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getMilestonesRepository());
    }
  }

  public static final class TasksRepositoryProvider implements Provider<TasksRepository> {
    public final TasksCreateComponent tasksCreateComponent;

    public TasksRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public TasksRepository get() {
      // Same null check for the tasks repository taken from the parent component.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getTasksRepository());
    }
  }
}
