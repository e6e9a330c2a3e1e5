/*
 * Creates the employee selection result manager from EmployeeSelectionSingletonModule, with no
 * other inputs. get calls the module every time. The singleton component wraps what create returns
 * in DoubleCheck, so its callers share one manager.
 */
package ru.gardetra.sbis.recipient_selection.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.recipient_selection.employee.ui.EmployeesSelectionResultManager;

@DaggerGenerated
public final class EmployeeSelectionSingletonModule_ProvideEmployeeSelectionResultManagerFactory implements Factory<EmployeesSelectionResultManager> {
  public final EmployeeSelectionSingletonModule module;

  public EmployeeSelectionSingletonModule_ProvideEmployeeSelectionResultManagerFactory(
      EmployeeSelectionSingletonModule module) {
    this.module = module;
  }

  @Override
  public EmployeesSelectionResultManager get() {
    return provideEmployeeSelectionResultManager(module);
  }

  public static EmployeeSelectionSingletonModule_ProvideEmployeeSelectionResultManagerFactory create(
      EmployeeSelectionSingletonModule module) {
    return new EmployeeSelectionSingletonModule_ProvideEmployeeSelectionResultManagerFactory(module);
  }

  public static EmployeesSelectionResultManager provideEmployeeSelectionResultManager(
      EmployeeSelectionSingletonModule instance) {
    // A null from the module throws NullPointerException instead of becoming the shared instance.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeSelectionResultManager());
  }
}
