/*
 * Builds a HostRepository from six collaborators, each resolved through its own Provider, while
 * the module does the actual construction. The constructor and create() only store references, so
 * no dependency is resolved until get() runs. get() then pulls every provider, forwards the
 * results to provideHostRepository and rejects a null repository.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.host.data.HostService;
import ru.gardetra.sbis.login.common.host.data.mappers.HostTypeMapper;
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

@DaggerGenerated
public final class LoginSingletonModule_ProvideHostRepositoryFactory implements Factory<HostRepository> {
  public final LoginSingletonModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public final Provider<HostService> hostServiceProvider;

  public final Provider<HostTypeMapper> hostTypeMapperProvider;

  public final Provider<ServerHostMapper> serverHostMapperProvider;

  /**
   * The outer type is javax.inject.Provider, but the element type is the nested
   * ApiService.Provider. Calling get() on this field therefore yields an ApiService.Provider
   * object, not an ApiService.
   */
  public final Provider<ApiService.Provider> apiServiceProvider;

  public LoginSingletonModule_ProvideHostRepositoryFactory(LoginSingletonModule module,
      Provider<Application> applicationProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<HostService> hostServiceProvider, Provider<HostTypeMapper> hostTypeMapperProvider,
      Provider<ServerHostMapper> serverHostMapperProvider,
      Provider<ApiService.Provider> apiServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.hostServiceProvider = hostServiceProvider;
    this.hostTypeMapperProvider = hostTypeMapperProvider;
    this.serverHostMapperProvider = serverHostMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HostRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // application, cookie manager, host service, host type mapper, server host mapper, API
    // service. If one throws, the later ones are not asked and the module is not called.
    return provideHostRepository(module, applicationProvider.get(), cookieManagerProvider.get(), hostServiceProvider.get(), hostTypeMapperProvider.get(), serverHostMapperProvider.get(), apiServiceProvider.get());
  }

  public static LoginSingletonModule_ProvideHostRepositoryFactory create(LoginSingletonModule module,
      Provider<Application> applicationProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<HostService> hostServiceProvider, Provider<HostTypeMapper> hostTypeMapperProvider,
      Provider<ServerHostMapper> serverHostMapperProvider,
      Provider<ApiService.Provider> apiServiceProvider) {
    return new LoginSingletonModule_ProvideHostRepositoryFactory(module, applicationProvider, cookieManagerProvider, hostServiceProvider, hostTypeMapperProvider, serverHostMapperProvider, apiServiceProvider);
  }

  public static HostRepository provideHostRepository(LoginSingletonModule instance,
      Application application, CookieManager cookieManager, HostService hostService,
      HostTypeMapper hostTypeMapper, ServerHostMapper hostMapper, ApiService.Provider apiService) {
    // The null check covers only the repository the module returns. Null arguments are passed to
    // the module unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRepository(application, cookieManager, hostService, hostTypeMapper, hostMapper, apiService));
  }
}
