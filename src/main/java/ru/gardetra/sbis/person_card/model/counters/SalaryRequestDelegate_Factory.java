/*
 * Supplies SalaryRequestDelegate objects for the dependency graph: get fetches a
 * PersonCardDependency from the stored provider and hands it to newInstance, which calls the
 * constructor; create wraps a provider without fetching anything.
 */
package ru.gardetra.sbis.person_card.model.counters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.contract.PersonCardDependency;

@DaggerGenerated
public final class SalaryRequestDelegate_Factory implements Factory<SalaryRequestDelegate> {
  public final Provider<PersonCardDependency> dependencyProvider;

  public SalaryRequestDelegate_Factory(Provider<PersonCardDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SalaryRequestDelegate get() {
    // The dependency is fetched on each call, not at construction, so create never touches the
    // provider.
    return newInstance(dependencyProvider.get());
  }

  public static SalaryRequestDelegate_Factory create(Provider<PersonCardDependency> dependencyProvider) {
    return new SalaryRequestDelegate_Factory(dependencyProvider);
  }

  public static SalaryRequestDelegate newInstance(PersonCardDependency dependency) {
    return new SalaryRequestDelegate(dependency);
  }
}
