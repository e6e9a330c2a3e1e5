/*
 * Builds ClientSelectionPresenter instances by forwarding the four runtime arguments to a
 * ClientSelectionPresenter_Factory, which adds the injected dependencies. The static create wraps
 * one instance of this class in a Provider that Dagger can bind.
 */
package ru.gardetra.sbis.clients_filters.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel;
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems;

@DaggerGenerated
public final class ClientSelectionPresenterFactoryImpl_Impl implements ClientSelectionPresenterFactoryImpl {
  public final ClientSelectionPresenter_Factory presenterFactory;

  public ClientSelectionPresenterFactoryImpl_Impl(ClientSelectionPresenter_Factory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  @Override
  public ClientSelectionPresenter create(
      UUID userUuid, UUID departmentUuid,
      FilterSelectedItems selectedItems, FiltersViewModel filtersViewModel) {
    // Arguments are passed in the same order, so each call yields a new presenter from
    // presenterFactory.get.
    return presenterFactory.get(userUuid, departmentUuid, selectedItems, filtersViewModel);
  }

  public static Provider<ClientSelectionPresenterFactoryImpl> create(
      ClientSelectionPresenter_Factory presenterFactory) {
    // InstanceFactory returns this one wrapped instance on every get, so all callers share a
    // single presenterFactory.
    return InstanceFactory.create(new ClientSelectionPresenterFactoryImpl_Impl(presenterFactory));
  }
}
