/*
 * Builds CadresInteractor objects for Dagger: each get() takes an EmployeeCommonDependency from
 * the stored provider and passes it to the constructor through newInstance, keeping no instance of
 * its own.
 */
package ru.gardetra.sbis.employee_common.cadres.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;

@DaggerGenerated
public final class CadresInteractor_Factory implements Factory<CadresInteractor> {
  public final Provider<EmployeeCommonDependency> dependencyProvider;

  public CadresInteractor_Factory(Provider<EmployeeCommonDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CadresInteractor get() {
    // Asks the provider on every call, so whether the dependency is shared is decided by that
    // provider, not by this factory.
    return newInstance(dependencyProvider.get());
  }

  public static CadresInteractor_Factory create(
      Provider<EmployeeCommonDependency> dependencyProvider) {
    return new CadresInteractor_Factory(dependencyProvider);
  }

  public static CadresInteractor newInstance(EmployeeCommonDependency dependency) {
    return new CadresInteractor(dependency);
  }
}
