/*
 * Adapts the module's providePrepareTaskViewModelFactory method to a provider of
 * PrepareTaskViewModelFactory. It holds providers for the tasks repository, the milestones
 * repository, the add-attachments use case and the fragment args. get() resolves all four and
 * hands them to the module in that order. Nothing is cached here; the component's DoubleCheck
 * wrapper makes the parent lookups and the module call happen once per component.
 */
package ru.gardetra.sbis.tasks.create.prepare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
public final class PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory implements Factory<PrepareTaskViewModelFactory> {
  public final PrepareTaskModule module;

  /**
   * In the component these repository and use-case providers read from the parent component on
   * every call, so caching depends on the outer wrapper.
   */
  public final Provider<TasksRepository> tasksRepositoryProvider;

  public final Provider<MilestonesRepository> milestonesRepositoryProvider;

  public final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  /**
   * Wraps the args instance given to the component Factory, which has already been checked for
   * null.
   */
  public final Provider<PrepareTaskFragmentArgs> argsProvider;

  public PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory(PrepareTaskModule module,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<PrepareTaskFragmentArgs> argsProvider) {
    this.module = module;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.milestonesRepositoryProvider = milestonesRepositoryProvider;
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public PrepareTaskViewModelFactory get() {
    // Arguments are resolved left to right; if the parent returns null for the tasks repository,
    // the later lookups never run.
    return providePrepareTaskViewModelFactory(module, tasksRepositoryProvider.get(), milestonesRepositoryProvider.get(), addAttachmentsUseCaseProvider.get(), argsProvider.get());
  }

  public static PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory create(
      PrepareTaskModule module, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider,
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<PrepareTaskFragmentArgs> argsProvider) {
    return new PrepareTaskModule_ProvidePrepareTaskViewModelFactoryFactory(module, tasksRepositoryProvider, milestonesRepositoryProvider, addAttachmentsUseCaseProvider, argsProvider);
  }

  public static PrepareTaskViewModelFactory providePrepareTaskViewModelFactory(
      PrepareTaskModule instance, TasksRepository tasksRepository,
      MilestonesRepository milestonesRepository, AddAttachmentsUseCase addAttachmentsUseCase,
      PrepareTaskFragmentArgs args) {
    // A null result from the module throws NullPointerException rather than being handed to the
    // view model provider.
    return Preconditions.checkNotNullFromProvides(instance.providePrepareTaskViewModelFactory(tasksRepository, milestonesRepository, addAttachmentsUseCase, args));
  }
}
