/*
 * Hands a ClientSelectionPresenter its EmployeesSelectionResultManagerProvider by calling the
 * presenter's subscribeSelectionDoneObservable$clients_filters_release method. injectMembers
 * fetches a value from the stored Provider on every call. The static inject method lets
 * ClientSelectionPresenter_Factory.get pass in a value it has already fetched.
 */
package ru.gardetra.sbis.clients_filters.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientSelectionPresenter_MembersInjector implements MembersInjector<ClientSelectionPresenter> {
  public final Provider<EmployeesSelectionResultManagerProvider> selectionResultManagerProvider;

  public ClientSelectionPresenter_MembersInjector(
      Provider<EmployeesSelectionResultManagerProvider> selectionResultManagerProvider) {
    this.selectionResultManagerProvider = selectionResultManagerProvider;
  }

  public static MembersInjector<ClientSelectionPresenter> create(
      Provider<EmployeesSelectionResultManagerProvider> selectionResultManagerProvider) {
    return new ClientSelectionPresenter_MembersInjector(selectionResultManagerProvider);
  }

  @Override
  public void injectMembers(ClientSelectionPresenter instance) {
    injectSubscribeSelectionDoneObservable$clients_filters_release(instance, selectionResultManagerProvider.get());
  }

  // Static so the value can be passed directly without building an injector, which is how
  // ClientSelectionPresenter_Factory.get uses it right after the constructor.
  public static void injectSubscribeSelectionDoneObservable$clients_filters_release(
      ClientSelectionPresenter instance, EmployeesSelectionResultManagerProvider selectionResultManagerProvider) {
    instance.subscribeSelectionDoneObservable$clients_filters_release(selectionResultManagerProvider);
  }
}
