/*
 * Supplies the employees selection result manager by calling the module's
 * employeesSelectionManager method on every get call, holding only the module it was created with.
 * The component wraps this factory in DoubleCheck, so each component shares one manager.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;

@DaggerGenerated
public final class AuthorityDetailsDIModule_EmployeesSelectionManagerFactory implements Factory<EmployeesSelectionResultManagerContract> {
  public final AuthorityDetailsDIModule module;

  public AuthorityDetailsDIModule_EmployeesSelectionManagerFactory(AuthorityDetailsDIModule module) {
    this.module = module;
  }

  @Override
  public EmployeesSelectionResultManagerContract get() {
    return employeesSelectionManager(module);
  }

  public static AuthorityDetailsDIModule_EmployeesSelectionManagerFactory create(
      AuthorityDetailsDIModule module) {
    return new AuthorityDetailsDIModule_EmployeesSelectionManagerFactory(module);
  }

  public static EmployeesSelectionResultManagerContract employeesSelectionManager(
      AuthorityDetailsDIModule instance) {
    // Fails with a NullPointerException if the module returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(instance.employeesSelectionManager());
  }
}
