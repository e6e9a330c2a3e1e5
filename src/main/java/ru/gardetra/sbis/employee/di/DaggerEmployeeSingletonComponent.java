/*
 * Builds and caches the employee singletons for one component instance. initialize wraps each
 * module factory in DoubleCheck, so each object is created at most once per component, on first
 * request, and then reused; the two getters hand out those cached objects. The employees
 * dependency provider is built on top of the cached employees wrapper, and the person card wrapper
 * on top of the cached person card controller provider. Builder requires a non-null Context and
 * always pairs it with a new EmployeeSingletonModule.
 */
package ru.gardetra.sbis.employee.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.employees.generated.PersonCardController;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@DaggerGenerated
public final class DaggerEmployeeSingletonComponent implements EmployeeSingletonComponent {
  public Provider<EmployeesControllerWrapper> employeesControllerWrapperProvider;

  public Provider<DependencyProvider<EmployeesControllerWrapper>> employeesDependencyProvider;

  public Provider<PersonCardControllerWrapper> personCardControllerWrapperProvider;

  public Provider<DependencyProvider<PersonCardController>> personCardControllerProvider;

  public DaggerEmployeeSingletonComponent(EmployeeSingletonModule employeeSingletonModuleParam,
      Context appContextParam) {

    initialize(employeeSingletonModuleParam, appContextParam);

  }

  public static EmployeeSingletonComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final EmployeeSingletonModule employeeSingletonModuleParam,
      final Context appContextParam) {
    // Each dependent provider is created after the field it is given. Swapping these lines would
    // pass a still-null provider into the factory, and the first get would then throw
    // NullPointerException.
    this.employeesControllerWrapperProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvideEmployeesControllerWrapperFactory.create(employeeSingletonModuleParam));
    this.employeesDependencyProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvideEmployeesControllerWrapperDependencyProviderFactory.create(employeeSingletonModuleParam, employeesControllerWrapperProvider));
    this.personCardControllerProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvidePersonCardControllerProviderFactory.create(employeeSingletonModuleParam));
    this.personCardControllerWrapperProvider = DoubleCheck.provider(EmployeeSingletonModule_ProvidePersonCardControllerWrapperFactory.create(employeeSingletonModuleParam, personCardControllerProvider));
  }

  @Override
  public DependencyProvider<EmployeesControllerWrapper> getEmployeesControllerWrapper() {
    // The first call runs the module method, which also creates the employees wrapper through its
    // own cached provider; later calls return the same object.
    return employeesDependencyProvider.get();
  }

  @Override
  public PersonCardControllerWrapper getPersonCardControllerWrapper() {
    return personCardControllerWrapperProvider.get();
  }

  public static final class Builder implements EmployeeSingletonComponent.Builder {
    public Context appContext;

    @Override
    public Builder appContext(Context appContextParam) {
      // A null argument is rejected here with NullPointerException, before build runs.
      this.appContext = Preconditions.checkNotNull(appContextParam);
      return this;
    }

    @Override
    public EmployeeSingletonComponent build() {
      // Throws IllegalStateException when appContext was never set.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      return new DaggerEmployeeSingletonComponent(new EmployeeSingletonModule(), appContext);
    }
  }
}
