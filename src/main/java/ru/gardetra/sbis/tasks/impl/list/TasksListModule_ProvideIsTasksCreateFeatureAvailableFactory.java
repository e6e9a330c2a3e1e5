/*
 * Reads the create-tasks flag from TasksDependency through
 * TasksListModule.provideIsTasksCreateFeatureAvailable on each get. The list component wraps it in
 * DoubleCheck, so the first answer is kept for the component's lifetime.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.impl.TasksDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory implements Factory<Boolean> {
  private final TasksListModule module;

  private final Provider<TasksDependency> dependencyProvider;

  public TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory(TasksListModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Boolean get() {
    // Autoboxes the module's primitive result into the Boolean that the Factory interface
    // requires.
    return provideIsTasksCreateFeatureAvailable(module, dependencyProvider.get());
  }

  public static TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory create(
      TasksListModule module, Provider<TasksDependency> dependencyProvider) {
    return new TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory(module, dependencyProvider);
  }

  // Returns a primitive boolean, so unlike the other module factories there is no null check on
  // the result.
  public static boolean provideIsTasksCreateFeatureAvailable(TasksListModule instance,
      TasksDependency dependency) {
    return instance.provideIsTasksCreateFeatureAvailable(dependency);
  }
}
