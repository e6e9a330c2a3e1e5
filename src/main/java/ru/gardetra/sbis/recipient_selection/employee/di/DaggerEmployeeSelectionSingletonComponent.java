/*
 * Holds the services that employee selection components built on it share. The context, network
 * utilities and scroll helper are read from the common component on each call, the dependency is
 * kept as given, and the result manager is created once and then reused. The factory null-checks
 * both inputs and supplies a new EmployeeSelectionSingletonModule. The constructor stores the
 * fields and then calls initialize, which sets the provider that the result manager getter reads.
 */
package ru.gardetra.sbis.recipient_selection.employee.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionDependency;
import ru.gardetra.sbis.recipient_selection.employee.ui.EmployeesSelectionResultManager;

@DaggerGenerated
public final class DaggerEmployeeSelectionSingletonComponent extends EmployeeSelectionSingletonComponent {
  public final CommonSingletonComponent commonComponent;

  public final EmployeeSelectionDependency dependency;

  /**
   * DoubleCheck makes the first get create the manager through the module, and every later get
   * returns that same instance, even across threads.
   */
  public Provider<EmployeesSelectionResultManager> employeesSelectionResultManagerProvider;

  public DaggerEmployeeSelectionSingletonComponent(EmployeeSelectionSingletonModule employeeSelectionSingletonModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      EmployeeSelectionDependency dependencyParam) {
    this.commonComponent = commonSingletonComponentParam;
    this.dependency = dependencyParam;
    initialize(employeeSelectionSingletonModuleParam, commonSingletonComponentParam, dependencyParam);
  }

  public static EmployeeSelectionSingletonComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final EmployeeSelectionSingletonModule employeeSelectionSingletonModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final EmployeeSelectionDependency dependencyParam) {
    this.employeesSelectionResultManagerProvider = DoubleCheck.provider(EmployeeSelectionSingletonModule_ProvideEmployeeSelectionResultManagerFactory.create(employeeSelectionSingletonModuleParam));
  }

  @Override
  public Context getContext$recipient_selection_release() {
    // Not cached here: each call asks the common component again and throws if it returns null.
    return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
  }

  @Override
  public EmployeeSelectionDependency getDependency$recipient_selection_release() {
    // Returned without a check because the factory already rejected a null dependency.
    return dependency;
  }

  @Override
  public EmployeesSelectionResultManager getEmployeeSelectionResultManager$recipient_selection_release(
      ) {
    return employeesSelectionResultManagerProvider.get();
  }

  @Override
  public NetworkUtils getNetworkUtils$recipient_selection_release() {
    return Preconditions.checkNotNullFromComponent(commonComponent.getNetworkUtils());
  }

  @Override
  public ScrollHelper getScrollHelper$recipient_selection_release() {
    return Preconditions.checkNotNullFromComponent(commonComponent.getScrollHelper());
  }

  public static final class Factory implements EmployeeSelectionSingletonComponent.Factory {
    public Factory() {
    }

    @Override
    public EmployeeSelectionSingletonComponent create(EmployeeSelectionDependency dependency,
        CommonSingletonComponent commonComponent) {
      // Both inputs are checked before the module or component is built, so a null throws
      // NullPointerException at once.
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(commonComponent);
      return new DaggerEmployeeSelectionSingletonComponent(new EmployeeSelectionSingletonModule(), commonComponent, dependency);
    }
  }
}
