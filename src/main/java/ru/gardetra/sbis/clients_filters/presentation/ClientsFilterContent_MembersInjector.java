/*
 * Fills two dependencies into an existing ClientsFilterContent through its setter methods: an
 * EmployeesSelectionProvider and a ClientSelectionPresenterFactory. injectMembers pulls one value
 * from each stored Provider per call and hands them to the two static inject methods. Those
 * methods can also be called directly with values obtained elsewhere.
 */
package ru.gardetra.sbis.clients_filters.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsFilterContent_MembersInjector implements MembersInjector<ClientsFilterContent> {
  public final Provider<EmployeesSelectionProvider> employeesSelectionProvider;

  // Held as a Provider, so the factory is looked up only when injectMembers runs, not when this
  // injector is built.
  public final Provider<ClientSelectionPresenterFactory> presenterFactory;

  public ClientsFilterContent_MembersInjector(
      Provider<EmployeesSelectionProvider> employeesSelectionProvider,
      Provider<ClientSelectionPresenterFactory> presenterFactory) {
    this.employeesSelectionProvider = employeesSelectionProvider;
    this.presenterFactory = presenterFactory;
  }

  public static MembersInjector<ClientsFilterContent> create(
      Provider<EmployeesSelectionProvider> employeesSelectionProvider,
      Provider<ClientSelectionPresenterFactory> presenterFactory) {
    return new ClientsFilterContent_MembersInjector(employeesSelectionProvider, presenterFactory);
  }

  @Override
  public void injectMembers(ClientsFilterContent instance) {
    // The employees selection provider is set before the presenter factory. Each injectMembers
    // call requests new values from both Providers.
    injectSetEmployeesSelectionProvider$clients_filters_release(instance, employeesSelectionProvider.get());
    injectSetPresenterFactory$clients_filters_release(instance, presenterFactory.get());
  }

  public static void injectSetEmployeesSelectionProvider$clients_filters_release(
      ClientsFilterContent instance, EmployeesSelectionProvider employeesSelectionProvider) {
    instance.setEmployeesSelectionProvider$clients_filters_release(employeesSelectionProvider);
  }

  public static void injectSetPresenterFactory$clients_filters_release(
      ClientsFilterContent instance, ClientSelectionPresenterFactory presenterFactory) {
    // Assigns through the instance's setter rather than a field, so any logic in
    // setPresenterFactory$clients_filters_release runs during injection.
    instance.setPresenterFactory$clients_filters_release(presenterFactory);
  }
}
