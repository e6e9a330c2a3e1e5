/*
 * Assembles a NavigationViewModelFactory from eleven dependencies. Each one is held as a Provider
 * and resolved only when get() runs. get() calls every provider once, in field order, and passes
 * the values by position to newInstance, which calls the NavigationViewModelFactory constructor
 * directly. The constructor, create, get and newInstance all share one parameter order. Adding,
 * removing or reordering a dependency therefore means changing all four, along with the
 * constructor of NavigationViewModelFactory, or values of the same type could end up in the wrong
 * slot.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature;

@DaggerGenerated
public final class NavigationViewModelFactory_Factory implements Factory<NavigationViewModelFactory> {
  /**
   * Each field keeps the Provider, not the resolved value, so every get() receives what the
   * binding yields at that moment.
   */
  public final Provider<RegistryTypePermissionFeature> permissionFeatureProvider;

  public final Provider<DocumentHistoryFeature> historyFeatureProvider;

  public final Provider<RegistryTypeCountersFeature> countersFeatureProvider;

  public final Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<DocumentHostRouterProxy> hostRouterProxyProvider;

  /**
   * This Provider yields a SchedulersProvider object, which is passed on whole; this class does
   * not pick any scheduler itself.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Despite its name, this field is a Provider<ScannerEventProvider>, and calling get() on it
   * yields the ScannerEventProvider itself. Any Factory of that type matches this slot, including
   * NavigationScreenComponentModule_ProvideScannerEventProviderFactory.
   */
  public final Provider<ScannerEventProvider> scannerEventProvider;

  public final Provider<RegistryTypeListFeature> listFeatureProvider;

  public final Provider<AllDocumentsDataService> allDocumentsDataServiceProvider;

  /**
   * The owner is resolved on each get() along with the other ten values, so each
   * NavigationViewModelFactory receives the owner the binding supplies at that moment.
   */
  public final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  public NavigationViewModelFactory_Factory(
      Provider<RegistryTypePermissionFeature> permissionFeatureProvider,
      Provider<DocumentHistoryFeature> historyFeatureProvider,
      Provider<RegistryTypeCountersFeature> countersFeatureProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DocumentHostRouterProxy> hostRouterProxyProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ScannerEventProvider> scannerEventProvider,
      Provider<RegistryTypeListFeature> listFeatureProvider,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    this.permissionFeatureProvider = permissionFeatureProvider;
    this.historyFeatureProvider = historyFeatureProvider;
    this.countersFeatureProvider = countersFeatureProvider;
    this.deviceFeatureSourceProvider = deviceFeatureSourceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.hostRouterProxyProvider = hostRouterProxyProvider;
    this.schedulersProvider = schedulersProvider;
    this.scannerEventProvider = scannerEventProvider;
    this.listFeatureProvider = listFeatureProvider;
    this.allDocumentsDataServiceProvider = allDocumentsDataServiceProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so all eleven providers are queried before the
   * constructor runs. If one of them throws, the providers after it are not asked, and no factory
   * is created.
   */
  @Override
  public NavigationViewModelFactory get() {
    return newInstance(permissionFeatureProvider.get(), historyFeatureProvider.get(), countersFeatureProvider.get(), deviceFeatureSourceProvider.get(), resourceProviderProvider.get(), hostRouterProxyProvider.get(), schedulersProvider.get(), scannerEventProvider.get(), listFeatureProvider.get(), allDocumentsDataServiceProvider.get(), savedStateRegistryOwnerProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing. It can therefore be called while wiring the
   * component, before any dependency can actually be produced.
   */
  public static NavigationViewModelFactory_Factory create(
      Provider<RegistryTypePermissionFeature> permissionFeatureProvider,
      Provider<DocumentHistoryFeature> historyFeatureProvider,
      Provider<RegistryTypeCountersFeature> countersFeatureProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DocumentHostRouterProxy> hostRouterProxyProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ScannerEventProvider> scannerEventProvider,
      Provider<RegistryTypeListFeature> listFeatureProvider,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider) {
    return new NavigationViewModelFactory_Factory(permissionFeatureProvider, historyFeatureProvider, countersFeatureProvider, deviceFeatureSourceProvider, resourceProviderProvider, hostRouterProxyProvider, schedulersProvider, scannerEventProvider, listFeatureProvider, allDocumentsDataServiceProvider, savedStateRegistryOwnerProvider);
  }

  /**
   * Lets callers that already hold the eleven values skip the providers. Unlike the module-backed
   * factories in this package, it does no null check, so a null argument reaches the
   * NavigationViewModelFactory constructor unchanged.
   */
  public static NavigationViewModelFactory newInstance(
      RegistryTypePermissionFeature permissionFeature,
      DocumentHistoryFeature historyFeature, RegistryTypeCountersFeature countersFeature,
      DeviceFeatureSource deviceFeatureSource, ResourceProvider resourceProvider,
      DocumentHostRouterProxy hostRouterProxy, SchedulersProvider schedulersProvider,
      ScannerEventProvider scannerEventProvider, RegistryTypeListFeature listFeature,
      AllDocumentsDataService allDocumentsDataService,
      SavedStateRegistryOwner savedStateRegistryOwner) {
    return new NavigationViewModelFactory(permissionFeature, historyFeature, countersFeature, deviceFeatureSource, resourceProvider, hostRouterProxy, schedulersProvider, scannerEventProvider, listFeature, allDocumentsDataService, savedStateRegistryOwner);
  }
}
