/*
 * Creates the employee selection interactor from EmployeeSelectionModule, using a context and the
 * selection dependency. get reads both from providers, while the static provideInteractor takes
 * ready values. The component's getInteractor uses the static route with values taken from the
 * singleton component.
 */
package ru.gardetra.sbis.recipient_selection.employee.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionInteractor;
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionDependency;

@DaggerGenerated
public final class EmployeeSelectionModule_ProvideInteractorFactory implements Factory<EmployeeSelectionInteractor> {
  public final EmployeeSelectionModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EmployeeSelectionDependency> dependencyProvider;

  public EmployeeSelectionModule_ProvideInteractorFactory(EmployeeSelectionModule module,
      Provider<Context> contextProvider, Provider<EmployeeSelectionDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EmployeeSelectionInteractor get() {
    // Each call reads both providers and asks the module again, so nothing is cached at this
    // level.
    return provideInteractor(module, contextProvider.get(), dependencyProvider.get());
  }

  public static EmployeeSelectionModule_ProvideInteractorFactory create(
      EmployeeSelectionModule module, Provider<Context> contextProvider,
      Provider<EmployeeSelectionDependency> dependencyProvider) {
    return new EmployeeSelectionModule_ProvideInteractorFactory(module, contextProvider, dependencyProvider);
  }

  public static EmployeeSelectionInteractor provideInteractor(EmployeeSelectionModule instance,
      Context context, EmployeeSelectionDependency dependency) {
    // A null interactor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(context, dependency));
  }
}
