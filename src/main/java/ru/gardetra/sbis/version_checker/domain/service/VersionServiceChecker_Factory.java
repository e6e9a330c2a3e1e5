/*
 * Produces VersionServiceChecker objects from a VersionMapper, an ApiService, a NetworkUtils and
 * two CoroutineDispatcher values. The five providers are kept unchanged from construction. get()
 * reads each of them once, in field order, and forwards the results to newInstance, which calls
 * the VersionServiceChecker constructor, so every get() builds a new checker. Because both
 * dispatchers share one type, only their position tells them apart throughout create, the
 * constructor, get() and newInstance.
 */
package ru.gardetra.sbis.version_checker.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.version_checker.data.VersionMapper;

@DaggerGenerated
public final class VersionServiceChecker_Factory implements Factory<VersionServiceChecker> {
  public final Provider<VersionMapper> mapperProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * First of the two dispatcher providers; it must stay in the fourth argument slot, since the
   * compiler cannot catch a swap with secondDispatcherProvider.
   */
  public final Provider<CoroutineDispatcher> firstDispatcherProvider;

  /**
   * Fifth argument slot; exchanging it with firstDispatcherProvider still compiles but hands each
   * dispatcher to the other constructor parameter.
   */
  public final Provider<CoroutineDispatcher> secondDispatcherProvider;

  public VersionServiceChecker_Factory(Provider<VersionMapper> mapperProvider,
      Provider<ApiService> apiServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineDispatcher> firstDispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.firstDispatcherProvider = firstDispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  @Override
  public VersionServiceChecker get() {
    // The order here (mapper, API service, network utils, first dispatcher, second dispatcher)
    // must match newInstance and the VersionServiceChecker constructor exactly.
    return newInstance(mapperProvider.get(), apiServiceProvider.get(), networkUtilsProvider.get(), firstDispatcherProvider.get(), secondDispatcherProvider.get());
  }

  public static VersionServiceChecker_Factory create(Provider<VersionMapper> mapperProvider,
      Provider<ApiService> apiServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineDispatcher> firstDispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider) {
    return new VersionServiceChecker_Factory(mapperProvider, apiServiceProvider, networkUtilsProvider, firstDispatcherProvider, secondDispatcherProvider);
  }

  public static VersionServiceChecker newInstance(VersionMapper mapper, ApiService apiService,
      NetworkUtils networkUtils, CoroutineDispatcher firstDispatcher,
      CoroutineDispatcher secondDispatcher) {
    return new VersionServiceChecker(mapper, apiService, networkUtils, firstDispatcher, secondDispatcher);
  }
}
