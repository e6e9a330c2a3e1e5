/*
 * Builds RetailFolderViewModelFactory objects from five dependencies: a UUID, the catalog data
 * service, external navigation events, network utilities and a resource provider. get draws one
 * value from each provider and passes them to newInstance, which calls the constructor in that
 * fixed order. create is a static shortcut to the constructor.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetailFolderViewModelFactory_Factory implements Factory<RetailFolderViewModelFactory> {
  // Used for the first constructor argument. The UUID a factory receives is whatever this provider
  // returns at the time get is called.
  public final Provider<UUID> uuidProvider;

  public final Provider<CatalogDataService> dataServiceProvider;

  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public RetailFolderViewModelFactory_Factory(Provider<UUID> uuidProvider,
      Provider<CatalogDataService> dataServiceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.uuidProvider = uuidProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resourceProvider = resourceProvider;
  }

  // Each call builds a new RetailFolderViewModelFactory. It makes five fresh provider calls,
  // evaluated left to right, so a provider that throws stops the call before any later provider is
  // asked.
  @Override
  public RetailFolderViewModelFactory get() {
    return newInstance(uuidProvider.get(), dataServiceProvider.get(), externalNavigationEventsProvider.get(), networkUtilsProvider.get(), resourceProvider.get());
  }

  public static RetailFolderViewModelFactory_Factory create(Provider<UUID> uuidProvider,
      Provider<CatalogDataService> dataServiceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider) {
    return new RetailFolderViewModelFactory_Factory(uuidProvider, dataServiceProvider, externalNavigationEventsProvider, networkUtilsProvider, resourceProvider);
  }

  // The argument order must match the RetailFolderViewModelFactory constructor: uuid, dataService,
  // externalNavigationEvents, networkUtils, resourceProvider.
  public static RetailFolderViewModelFactory newInstance(UUID uuid,
      CatalogDataService dataService, ExternalNavigationEvents externalNavigationEvents,
      NetworkUtils networkUtils, ResourceProvider resourceProvider) {
    return new RetailFolderViewModelFactory(uuid, dataService, externalNavigationEvents, networkUtils, resourceProvider);
  }
}
