/*
 * Supplies TasksCountersProvider objects for the dependency graph: get asks the stored
 * TasksRequestDelegate provider for a delegate and passes it to newInstance, which calls the
 * constructor; create just wraps a provider.
 */
package ru.gardetra.sbis.person_card.model.counters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TasksCountersProvider_Factory implements Factory<TasksCountersProvider> {
  public final Provider<TasksRequestDelegate> requestDelegateProvider;

  public TasksCountersProvider_Factory(Provider<TasksRequestDelegate> requestDelegateProvider) {
    this.requestDelegateProvider = requestDelegateProvider;
  }

  @Override
  public TasksCountersProvider get() {
    // A new TasksCountersProvider is built on every call; only the delegate's provider decides
    // whether delegates repeat.
    return newInstance(requestDelegateProvider.get());
  }

  public static TasksCountersProvider_Factory create(Provider<TasksRequestDelegate> requestDelegateProvider) {
    return new TasksCountersProvider_Factory(requestDelegateProvider);
  }

  public static TasksCountersProvider newInstance(TasksRequestDelegate requestDelegate) {
    return new TasksCountersProvider(requestDelegate);
  }
}
