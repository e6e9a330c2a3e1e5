/*
 * Produces the TasksListViewModel by passing the fragment, a TasksListViewModelFactory and a
 * string key into TasksListModule.provideTasksListViewModel. Each of the three is taken from its
 * provider at the time of get(). The factory and key come from other providers, so this class only
 * wires their current results together and adds a null check on the output.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideTasksListViewModelFactory implements Factory<TasksListViewModel> {
  public final TasksListModule module;

  public final Provider<TasksListFragment> fragmentProvider;

  public final Provider<TasksListViewModelFactory> factoryProvider;

  public final Provider<String> uniqueKeyProvider;

  public TasksListModule_ProvideTasksListViewModelFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksListViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public TasksListViewModel get() {
    // No result is kept, so repeated get() calls reach the module each time with freshly fetched
    // arguments.
    return provideTasksListViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static TasksListModule_ProvideTasksListViewModelFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider, Provider<TasksListViewModelFactory> factoryProvider,
      Provider<String> uniqueKeyProvider) {
    return new TasksListModule_ProvideTasksListViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  public static TasksListViewModel provideTasksListViewModel(TasksListModule instance, TasksListFragment fragment,
      TasksListViewModelFactory factory, String uniqueKey) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksListViewModel(fragment, factory, uniqueKey));
  }
}
