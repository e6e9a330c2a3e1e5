/*
 * Builds an OperationListViewModelFactory from seven dependencies: a RegulationTuple, a String, a
 * Set of UUIDs, a PhasesStore, two data services and a SchedulersProvider. get() resolves every
 * provider once, in field order, and hands the values to newInstance, which calls the constructor.
 * create wraps a set of providers into this factory so a component can hold it and call get()
 * later. The result is the type that OperationListModule_ProvideViewModelFactory takes as its view
 * model factory input.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple;
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore;

@DaggerGenerated
public final class OperationListViewModelFactory_Factory implements Factory<OperationListViewModelFactory> {
  public final Provider<RegulationTuple> regulationTupleProvider;

  /**
   * The plain String and the Set of UUIDs are placed purely by position: they become the second
   * and third constructor arguments.
   */
  public final Provider<String> stringProvider;

  public final Provider<Set<UUID>> uuidSetProvider;

  public final Provider<PhasesStore> phasesStoreProvider;

  public final Provider<RegulationDataService> regulationDataServiceProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<PhaseDataService> phaseDataServiceProvider;

  public OperationListViewModelFactory_Factory(Provider<RegulationTuple> regulationTupleProvider,
      Provider<String> stringProvider, Provider<Set<UUID>> uuidSetProvider,
      Provider<PhasesStore> phasesStoreProvider,
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<PhaseDataService> phaseDataServiceProvider) {
    this.regulationTupleProvider = regulationTupleProvider;
    this.stringProvider = stringProvider;
    this.uuidSetProvider = uuidSetProvider;
    this.phasesStoreProvider = phasesStoreProvider;
    this.regulationDataServiceProvider = regulationDataServiceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.phaseDataServiceProvider = phaseDataServiceProvider;
  }

  @Override
  public OperationListViewModelFactory get() {
    // Each call constructs a new OperationListViewModelFactory and asks every provider again, left
    // to right; this class keeps no instance.
    return newInstance(regulationTupleProvider.get(), stringProvider.get(), uuidSetProvider.get(), phasesStoreProvider.get(), regulationDataServiceProvider.get(), schedulersProviderProvider.get(), phaseDataServiceProvider.get());
  }

  public static OperationListViewModelFactory_Factory create(
      Provider<RegulationTuple> regulationTupleProvider, Provider<String> stringProvider,
      Provider<Set<UUID>> uuidSetProvider, Provider<PhasesStore> phasesStoreProvider,
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<PhaseDataService> phaseDataServiceProvider) {
    return new OperationListViewModelFactory_Factory(regulationTupleProvider, stringProvider, uuidSetProvider, phasesStoreProvider, regulationDataServiceProvider, schedulersProviderProvider, phaseDataServiceProvider);
  }

  public static OperationListViewModelFactory newInstance(RegulationTuple regulationTuple,
      String string, Set<UUID> uuidSet, PhasesStore phasesStore,
      RegulationDataService regulationDataService, SchedulersProvider schedulersProvider,
      PhaseDataService phaseDataService) {
    // The argument order must match the constructor's parameter order exactly. If that constructor
    // changes, the fields, this class's constructor, create, get() and this call all have to
    // change with it.
    return new OperationListViewModelFactory(regulationTuple, string, uuidSet, phasesStore, regulationDataService, schedulersProvider, phaseDataService);
  }
}
