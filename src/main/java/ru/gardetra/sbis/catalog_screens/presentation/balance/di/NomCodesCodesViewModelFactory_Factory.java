/*
 * Builds balance-screen NomCodesCodesViewModelFactory objects for Dagger from a UUID, two Strings,
 * a WhrBalanceDataService and a CatalogDataService. get() asks each of the five providers once, in
 * constructor order, and hands the values to newInstance, which calls the constructor. Each get()
 * therefore yields a new factory object, while create only wraps the providers and resolves
 * nothing.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService;

@DaggerGenerated
public final class NomCodesCodesViewModelFactory_Factory implements Factory<NomCodesCodesViewModelFactory> {
  public final Provider<UUID> uuidProvider;

  /**
   * Both string providers have the type Provider<String>, so only argument position tells them
   * apart. Passing them to create or the constructor in swapped order still compiles, but it swaps
   * the two values inside the built object.
   */
  public final Provider<String> firstStringProvider;

  public final Provider<String> secondStringProvider;

  public final Provider<WhrBalanceDataService> balanceDataServiceProvider;

  public final Provider<CatalogDataService> catalogDataServiceProvider;

  public NomCodesCodesViewModelFactory_Factory(
      Provider<UUID> uuidProvider,
      Provider<String> firstStringProvider,
      Provider<String> secondStringProvider,
      Provider<WhrBalanceDataService> balanceDataServiceProvider,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    this.uuidProvider = uuidProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.balanceDataServiceProvider = balanceDataServiceProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
  }

  @Override
  public NomCodesCodesViewModelFactory get() {
    return newInstance(uuidProvider.get(), firstStringProvider.get(), secondStringProvider.get(), balanceDataServiceProvider.get(), catalogDataServiceProvider.get());
  }

  public static NomCodesCodesViewModelFactory_Factory create(Provider<UUID> uuidProvider,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider,
      Provider<WhrBalanceDataService> balanceDataServiceProvider,
      Provider<CatalogDataService> catalogDataServiceProvider) {
    return new NomCodesCodesViewModelFactory_Factory(uuidProvider, firstStringProvider, secondStringProvider, balanceDataServiceProvider, catalogDataServiceProvider);
  }

  /**
   * Calls the constructor with no null checks of its own, so any null a provider returns is passed
   * straight through.
   */
  public static NomCodesCodesViewModelFactory newInstance(UUID nomUuid, String firstString,
      String secondString, WhrBalanceDataService balanceDataService,
      CatalogDataService catalogDataService) {
    return new NomCodesCodesViewModelFactory(nomUuid, firstString, secondString, balanceDataService, catalogDataService);
  }
}
