/*
 * Supplies the multi-selection adapter from EmployeeSelectionModule and a selection filter. It can
 * do this through get, which reads the filter from a Provider, or through the static
 * provideAdapter with a ready filter, which is the route the component uses. A null from the
 * module method throws instead of being returned.
 */
package ru.gardetra.sbis.recipient_selection.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter;
import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionAdapter;

@DaggerGenerated
public final class EmployeeSelectionModule_ProvideAdapterFactory implements Factory<MultiSelectionAdapter> {
  public final EmployeeSelectionModule module;

  public final Provider<EmployeesSelectionFilter> filterProvider;

  public EmployeeSelectionModule_ProvideAdapterFactory(EmployeeSelectionModule module,
      Provider<EmployeesSelectionFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public MultiSelectionAdapter get() {
    // The filter provider is read on every call, and the module is asked for an adapter each time.
    return provideAdapter(module, filterProvider.get());
  }

  public static EmployeeSelectionModule_ProvideAdapterFactory create(EmployeeSelectionModule module,
      Provider<EmployeesSelectionFilter> filterProvider) {
    return new EmployeeSelectionModule_ProvideAdapterFactory(module, filterProvider);
  }

  public static MultiSelectionAdapter provideAdapter(EmployeeSelectionModule instance,
      EmployeesSelectionFilter filter) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(filter));
  }
}
