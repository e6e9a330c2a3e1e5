/*
 * Builds a ClientSelectionPresenter from four runtime arguments plus three injected dependencies,
 * each held behind a javax.inject.Provider. newInstance only runs the constructor with the tag
 * service and employees controller providers. get fetches those two from their Providers,
 * constructs the presenter, and then passes the EmployeesSelectionResultManagerProvider through
 * ClientSelectionPresenter_MembersInjector. The constructor must run before that call, because the
 * subscription method is invoked on the finished instance.
 */
package ru.gardetra.sbis.clients_filters.presentation;

import dagger.internal.DaggerGenerated;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel;
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.tags.generated.TagService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientSelectionPresenter_Factory {
  public final Provider<DependencyProvider<TagService>> tagServiceProvider;

  public final Provider<EmployeesControllerWrapper.Provider> employeesControllerProvider;

  // Not passed to the constructor; it is used only after construction, through the members
  // injector in get.
  public final Provider<EmployeesSelectionResultManagerProvider> selectionResultManagerProvider;

  public ClientSelectionPresenter_Factory(
      Provider<DependencyProvider<TagService>> tagServiceProvider,
      Provider<EmployeesControllerWrapper.Provider> employeesControllerProvider,
      Provider<EmployeesSelectionResultManagerProvider> selectionResultManagerProvider) {
    this.tagServiceProvider = tagServiceProvider;
    this.employeesControllerProvider = employeesControllerProvider;
    this.selectionResultManagerProvider = selectionResultManagerProvider;
  }

  public static ClientSelectionPresenter_Factory create(
      Provider<DependencyProvider<TagService>> tagServiceProvider,
      Provider<EmployeesControllerWrapper.Provider> employeesControllerProvider,
      Provider<EmployeesSelectionResultManagerProvider> selectionResultManagerProvider) {
    return new ClientSelectionPresenter_Factory(tagServiceProvider, employeesControllerProvider, selectionResultManagerProvider);
  }

  public static ClientSelectionPresenter newInstance(UUID userUuid, UUID departmentUuid,
      FilterSelectedItems selectedItems, FiltersViewModel filtersViewModel,
      DependencyProvider<TagService> tagServiceProvider,
      EmployeesControllerWrapper.Provider employeesControllerProvider) {
    return new ClientSelectionPresenter(userUuid, departmentUuid, selectedItems, filtersViewModel, tagServiceProvider, employeesControllerProvider);
  }

  public ClientSelectionPresenter get(UUID userUuid, UUID departmentUuid,
      FilterSelectedItems selectedItems, FiltersViewModel filtersViewModel) {
    // Each get call asks both Providers for a value, so whether presenters share a TagService
    // provider or employees controller depends on how those Providers are bound.
    ClientSelectionPresenter instance = newInstance(userUuid, departmentUuid, selectedItems, filtersViewModel, tagServiceProvider.get(), employeesControllerProvider.get());
    // A third Provider lookup happens here, after construction, so the presenter's
    // subscribeSelectionDoneObservable$clients_filters_release method receives the result manager
    // provider before get returns the instance.
    ClientSelectionPresenter_MembersInjector.injectSubscribeSelectionDoneObservable$clients_filters_release(instance, selectionResultManagerProvider.get());
    return instance;
  }
}
