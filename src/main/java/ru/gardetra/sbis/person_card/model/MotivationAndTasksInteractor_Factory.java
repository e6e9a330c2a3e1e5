/*
 * Builds MotivationAndTasksInteractor for the dependency graph from two providers, salary counters
 * and tasks counters. get asks each provider for an instance and hands both to newInstance in that
 * order; create only wraps the providers, and newInstance builds from ready instances without any
 * provider.
 */
package ru.gardetra.sbis.person_card.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.model.counters.SalaryCountersProvider;
import ru.gardetra.sbis.person_card.model.counters.TasksCountersProvider;

@DaggerGenerated
public final class MotivationAndTasksInteractor_Factory implements Factory<MotivationAndTasksInteractor> {
  public final Provider<SalaryCountersProvider> salaryCountersProvider;

  public final Provider<TasksCountersProvider> tasksCountersProvider;

  public MotivationAndTasksInteractor_Factory(Provider<SalaryCountersProvider> salaryCountersProvider,
      Provider<TasksCountersProvider> tasksCountersProvider) {
    this.salaryCountersProvider = salaryCountersProvider;
    this.tasksCountersProvider = tasksCountersProvider;
  }

  @Override
  public MotivationAndTasksInteractor get() {
    // Each call pulls from both providers, so whether interactors share counters providers depends
    // on how those providers are scoped.
    return newInstance(salaryCountersProvider.get(), tasksCountersProvider.get());
  }

  public static MotivationAndTasksInteractor_Factory create(
      Provider<SalaryCountersProvider> salaryCountersProvider,
      Provider<TasksCountersProvider> tasksCountersProvider) {
    return new MotivationAndTasksInteractor_Factory(salaryCountersProvider, tasksCountersProvider);
  }

  public static MotivationAndTasksInteractor newInstance(SalaryCountersProvider salaryCountersProvider,
      TasksCountersProvider tasksCountersProvider) {
    return new MotivationAndTasksInteractor(salaryCountersProvider, tasksCountersProvider);
  }
}
