/*
 * Supplies TasksRequestDelegate objects for the dependency graph: get fetches a
 * PersonCardDependency from the stored provider and hands it to newInstance, which calls the
 * constructor; create wraps a provider without fetching anything.
 */
package ru.gardetra.sbis.person_card.model.counters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.contract.PersonCardDependency;

@DaggerGenerated
public final class TasksRequestDelegate_Factory implements Factory<TasksRequestDelegate> {
  public final Provider<PersonCardDependency> dependencyProvider;

  public TasksRequestDelegate_Factory(Provider<PersonCardDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TasksRequestDelegate get() {
    // The dependency is fetched on each call, not at construction, so create never touches the
    // provider.
    return newInstance(dependencyProvider.get());
  }

  public static TasksRequestDelegate_Factory create(Provider<PersonCardDependency> dependencyProvider) {
    return new TasksRequestDelegate_Factory(dependencyProvider);
  }

  public static TasksRequestDelegate newInstance(PersonCardDependency dependency) {
    return new TasksRequestDelegate(dependency);
  }
}
