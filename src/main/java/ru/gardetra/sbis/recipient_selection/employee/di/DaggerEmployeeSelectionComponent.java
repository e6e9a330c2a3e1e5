/*
 * Wires the employee selection screen. The builder takes a selection filter and the longer-lived
 * singleton component, and build adds a fresh EmployeeSelectionModule. The component then creates
 * a presenter, interactor or adapter on each request and caches none of them. Shared services such
 * as the context, dependency, network utilities, scroll helper and result manager come from the
 * singleton component and are null-checked each time they are read.
 */
package ru.gardetra.sbis.recipient_selection.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter;
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionFragment_MembersInjector;
import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionAdapter;
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionFragment;
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionInteractor;
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPresenter;

@DaggerGenerated
public final class DaggerEmployeeSelectionComponent implements EmployeeSelectionComponent {
  public final EmployeeSelectionModule module;

  public final EmployeesSelectionFilter filter;

  public final EmployeeSelectionSingletonComponent singletonComponent;

  public DaggerEmployeeSelectionComponent(EmployeeSelectionModule moduleParam,
      EmployeeSelectionSingletonComponent employeeSelectionSingletonComponentParam,
      EmployeesSelectionFilter filterParam) {
    this.module = moduleParam;
    this.filter = filterParam;
    this.singletonComponent = employeeSelectionSingletonComponentParam;
  }

  public static EmployeeSelectionComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public EmployeeSelectionPresenter getPresenter() {
    // Arguments are evaluated left to right, so a new interactor is built and the singleton
    // component's three getters are each called and null-checked before the module method runs.
    return EmployeeSelectionModule_ProvideEmployeeSelectionPresenterFactory.provideEmployeeSelectionPresenter(module, filter, getInteractor(), Preconditions.checkNotNullFromComponent(singletonComponent.getNetworkUtils$recipient_selection_release()), Preconditions.checkNotNullFromComponent(singletonComponent.getScrollHelper$recipient_selection_release()), Preconditions.checkNotNullFromComponent(singletonComponent.getEmployeeSelectionResultManager$recipient_selection_release()));
  }

  @Override
  public void inject(EmployeeSelectionFragment employeeSelectionFragment) {
    // Only the adapter is set, through the multi-selection fragment injector; the presenter is not
    // injected here.
    injectFragment(employeeSelectionFragment);
  }

  public final EmployeeSelectionInteractor getInteractor() {
    // Both inputs are read from the singleton component on every call, and a null from either
    // getter throws NullPointerException.
    return EmployeeSelectionModule_ProvideInteractorFactory.provideInteractor(module, Preconditions.checkNotNullFromComponent(singletonComponent.getContext$recipient_selection_release()), Preconditions.checkNotNullFromComponent(singletonComponent.getDependency$recipient_selection_release()));
  }

  public final EmployeeSelectionFragment injectFragment(EmployeeSelectionFragment instance) {
    MultiSelectionFragment_MembersInjector.injectSetAdapter(instance, getAdapter());
    return instance;
  }

  public final MultiSelectionAdapter getAdapter() {
    // The adapter gets the same filter object that getPresenter passes on.
    return EmployeeSelectionModule_ProvideAdapterFactory.provideAdapter(module, filter);
  }

  /**
   * Both setters reject null at once, and build rejects a setter that was never called, so a built
   * component always holds a non-null filter and singleton component.
   */
  public static final class Builder implements EmployeeSelectionComponent.Builder {
    public EmployeesSelectionFilter filter;

    public EmployeeSelectionSingletonComponent singletonComponent;

    public Builder() {
    }

    @Override
    public Builder employeeSelectionSingletonComponent(
        EmployeeSelectionSingletonComponent employeeSelectionSingletonComponent) {
      this.singletonComponent = Preconditions.checkNotNull(employeeSelectionSingletonComponent);
      return this;
    }

    @Override
    public Builder parameters(EmployeesSelectionFilter filter) {
      this.filter = Preconditions.checkNotNull(filter);
      return this;
    }

    @Override
    public EmployeeSelectionComponent build() {
      // The filter is checked first, so if both setters were skipped the IllegalStateException
      // names EmployeesSelectionFilter.
      Preconditions.checkBuilderRequirement(filter, EmployeesSelectionFilter.class);
      Preconditions.checkBuilderRequirement(singletonComponent, EmployeeSelectionSingletonComponent.class);
      // Each built component gets its own new module instance.
      return new DaggerEmployeeSelectionComponent(new EmployeeSelectionModule(), singletonComponent, filter);
    }
  }
}
