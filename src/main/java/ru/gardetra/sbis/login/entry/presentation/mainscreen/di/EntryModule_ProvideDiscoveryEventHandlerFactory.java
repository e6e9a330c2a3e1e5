/*
 * Dagger factory that obtains a DiscoveryDelegate from EntryModule.provideDiscoveryEventHandler.
 * It feeds that method a boolean flag, resources, the host automate, the entry router, a server
 * host mapper and the auth dependency. The six providers are held until get(), which resolves each
 * in parameter order and passes the values to the static helper. The helper calls the module and
 * requires a non-null result.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate;

@DaggerGenerated
public final class EntryModule_ProvideDiscoveryEventHandlerFactory implements Factory<DiscoveryDelegate> {
  public final EntryModule module;

  /**
   * Boxed flag source whose value is unboxed into the boolean parameter of
   * provideDiscoveryEventHandler, so a null from this provider throws NullPointerException inside
   * get().
   */
  public final Provider<Boolean> flagProvider;

  public final Provider<ResourceProvider> resourcesProvider;

  public final Provider<BaseAuthHostAutomate> automateProvider;

  public final Provider<EntryRouter> routerProvider;

  public final Provider<ServerHostMapper> serverHostMapperProvider;

  public final Provider<AuthDependency> dependencyProvider;

  public EntryModule_ProvideDiscoveryEventHandlerFactory(EntryModule module,
      Provider<Boolean> flagProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<BaseAuthHostAutomate> automateProvider, Provider<EntryRouter> routerProvider,
      Provider<ServerHostMapper> serverHostMapperProvider,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
    this.resourcesProvider = resourcesProvider;
    this.automateProvider = automateProvider;
    this.routerProvider = routerProvider;
    this.serverHostMapperProvider = serverHostMapperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DiscoveryDelegate get() {
    // Every call queries all six providers again and calls the module method once; nothing is
    // cached in this factory.
    return provideDiscoveryEventHandler(module, flagProvider.get(), resourcesProvider.get(), automateProvider.get(), routerProvider.get(), serverHostMapperProvider.get(), dependencyProvider.get());
  }

  /**
   * create only captures the module and providers; nothing is resolved until get().
   */
  public static EntryModule_ProvideDiscoveryEventHandlerFactory create(EntryModule module,
      Provider<Boolean> flagProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<BaseAuthHostAutomate> automateProvider, Provider<EntryRouter> routerProvider,
      Provider<ServerHostMapper> serverHostMapperProvider,
      Provider<AuthDependency> dependencyProvider) {
    return new EntryModule_ProvideDiscoveryEventHandlerFactory(module, flagProvider, resourcesProvider, automateProvider, routerProvider, serverHostMapperProvider, dependencyProvider);
  }

  public static DiscoveryDelegate provideDiscoveryEventHandler(EntryModule instance, boolean flag,
      ResourceProvider resources, BaseAuthHostAutomate automate, EntryRouter router,
      ServerHostMapper serverHostMapper, AuthDependency dependency) {
    // Throws NullPointerException when the module returns null instead of a DiscoveryDelegate.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryEventHandler(flag, resources, automate, router, serverHostMapper, dependency));
  }
}
