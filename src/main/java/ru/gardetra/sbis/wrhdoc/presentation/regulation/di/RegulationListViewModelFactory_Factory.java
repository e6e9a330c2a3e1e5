/*
 * Builds RegulationListViewModelFactory instances for Dagger through its constructor. Six
 * Providers are kept from construction: the regulation data service, schedulers, a UUID, a
 * Regulation, a String and a set of UUIDs. Each get resolves them in that order and passes them on
 * to newInstance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;

@DaggerGenerated
public final class RegulationListViewModelFactory_Factory implements Factory<RegulationListViewModelFactory> {
  public final Provider<RegulationDataService> regulationDataServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Matched by type only. The newInstance method treats this value as the demand UUID.
   */
  public final Provider<UUID> uuidProvider;

  public final Provider<Regulation> regulationProvider;

  /**
   * Supplied to the constructor as the stock UUID, kept as a String rather than a UUID.
   */
  public final Provider<String> stringProvider;

  /**
   * Handed to RegulationListViewModelFactory as docUuidsSelection.
   */
  public final Provider<Set<UUID>> uuidSetProvider;

  public RegulationListViewModelFactory_Factory(
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<UUID> uuidProvider,
      Provider<Regulation> regulationProvider, Provider<String> stringProvider,
      Provider<Set<UUID>> uuidSetProvider) {
    this.regulationDataServiceProvider = regulationDataServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.uuidProvider = uuidProvider;
    this.regulationProvider = regulationProvider;
    this.stringProvider = stringProvider;
    this.uuidSetProvider = uuidSetProvider;
  }

  /**
   * Each call builds a fresh factory from freshly resolved values. No instance is kept here.
   */
  @Override
  public RegulationListViewModelFactory get() {
    return newInstance(regulationDataServiceProvider.get(), schedulersProvider.get(), uuidProvider.get(), regulationProvider.get(), stringProvider.get(), uuidSetProvider.get());
  }

  public static RegulationListViewModelFactory_Factory create(
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<UUID> uuidProvider,
      Provider<Regulation> regulationProvider, Provider<String> stringProvider,
      Provider<Set<UUID>> uuidSetProvider) {
    return new RegulationListViewModelFactory_Factory(regulationDataServiceProvider, schedulersProvider, uuidProvider, regulationProvider, stringProvider, uuidSetProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order. The three identity values have
   * distinct types (UUID, String, Set of UUID), so mixing them up fails to compile rather than at
   * runtime.
   */
  public static RegulationListViewModelFactory newInstance(
      RegulationDataService regulationDataService, SchedulersProvider schedulersProvider,
      UUID demandUUID, Regulation regulation, String stockUUID, Set<UUID> docUuidsSelection) {
    return new RegulationListViewModelFactory(regulationDataService, schedulersProvider, demandUUID, regulation, stockUUID, docUuidsSelection);
  }
}
