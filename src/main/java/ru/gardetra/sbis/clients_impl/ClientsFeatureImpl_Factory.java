/*
 * Builds ClientsFeatureImpl for Dagger from two providers, one for the single-selection list
 * module contract and one for the multi-selection one. create() stores the providers, and each
 * get() passes them unresolved to the ClientsFeatureImpl constructor. The feature therefore
 * decides when each module is obtained. newInstance() builds the object straight from given
 * providers, without a factory.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract;

/**
 * Nothing is cached here, so every get() call constructs a new ClientsFeatureImpl.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsFeatureImpl_Factory implements Factory<ClientsFeatureImpl> {
  public final Provider<SingleSelectionListModuleContract> singleSelectionModuleProvider;

  public final Provider<MultiSelectionListModuleContract> multiSelectionModuleProvider;

  public ClientsFeatureImpl_Factory(
      Provider<SingleSelectionListModuleContract> singleSelectionModuleProvider,
      Provider<MultiSelectionListModuleContract> multiSelectionModuleProvider) {
    this.singleSelectionModuleProvider = singleSelectionModuleProvider;
    this.multiSelectionModuleProvider = multiSelectionModuleProvider;
  }

  // Hands over the Provider objects themselves rather than calling get() on them, so no module
  // contract is created at this point.
  @Override
  public ClientsFeatureImpl get() {
    return newInstance(singleSelectionModuleProvider, multiSelectionModuleProvider);
  }

  public static ClientsFeatureImpl_Factory create(
      Provider<SingleSelectionListModuleContract> singleSelectionModuleProvider,
      Provider<MultiSelectionListModuleContract> multiSelectionModuleProvider) {
    return new ClientsFeatureImpl_Factory(singleSelectionModuleProvider, multiSelectionModuleProvider);
  }

  public static ClientsFeatureImpl newInstance(
      Provider<SingleSelectionListModuleContract> singleSelectionModuleProvider,
      Provider<MultiSelectionListModuleContract> multiSelectionModuleProvider) {
    return new ClientsFeatureImpl(singleSelectionModuleProvider, multiSelectionModuleProvider);
  }
}
