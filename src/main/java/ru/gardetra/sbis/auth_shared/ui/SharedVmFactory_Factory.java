/*
 * Assembles a SharedVmFactory, the type stored in SharedLoginFragment's viewModelFactory field,
 * from seven dependencies, each held as its own provider. The constructor and create only store
 * the providers. get resolves all seven at call time and hands them to newInstance in constructor
 * order. The resource and network utilities arrive as FeatureProvider wrappers, and the wrappers
 * themselves are passed on, not the services inside them.
 */
package ru.gardetra.sbis.auth_shared.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper;
import ru.gardetra.sbis.auth_shared.util.DispatcherProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SharedVmFactory_Factory implements Factory<SharedVmFactory> {
  public final Provider<SharedUserMapper> userMapperProvider;

  public final Provider<AuthSharedFeature> featureProvider;

  // Has two levels: the outer Provider comes from injection, and the inner FeatureProvider is the
  // object SharedVmFactory actually receives.
  public final Provider<FeatureProvider<ResourceProvider>> resourceProviderProvider;

  public final Provider<FeatureProvider<NetworkUtils>> networkUtilsProviderProvider;

  public final Provider<SharedRouter> routerProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Supplies the fragment itself, so each SharedVmFactory built here is tied to a single fragment
  // instance.
  public final Provider<SharedLoginFragment> fragmentProvider;

  public SharedVmFactory_Factory(Provider<SharedUserMapper> userMapperProvider,
      Provider<AuthSharedFeature> featureProvider,
      Provider<FeatureProvider<ResourceProvider>> resourceProviderProvider,
      Provider<FeatureProvider<NetworkUtils>> networkUtilsProviderProvider,
      Provider<SharedRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SharedLoginFragment> fragmentProvider) {
    this.userMapperProvider = userMapperProvider;
    this.featureProvider = featureProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.networkUtilsProviderProvider = networkUtilsProviderProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SharedVmFactory get() {
    // All seven providers are queried on every call, in argument order. Any provider that builds
    // fresh objects yields new ones for each SharedVmFactory produced.
    return newInstance(userMapperProvider.get(), featureProvider.get(), resourceProviderProvider.get(), networkUtilsProviderProvider.get(), routerProvider.get(), dispatcherProviderProvider.get(), fragmentProvider.get());
  }

  public static SharedVmFactory_Factory create(Provider<SharedUserMapper> userMapperProvider,
      Provider<AuthSharedFeature> featureProvider,
      Provider<FeatureProvider<ResourceProvider>> resourceProviderProvider,
      Provider<FeatureProvider<NetworkUtils>> networkUtilsProviderProvider,
      Provider<SharedRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SharedLoginFragment> fragmentProvider) {
    return new SharedVmFactory_Factory(userMapperProvider, featureProvider, resourceProviderProvider, networkUtilsProviderProvider, routerProvider, dispatcherProviderProvider, fragmentProvider);
  }

  // Lets a caller that already holds concrete values build the factory without wrapping each value
  // in a provider first.
  public static SharedVmFactory newInstance(SharedUserMapper userMapper, AuthSharedFeature feature,
      FeatureProvider<ResourceProvider> resourceProvider,
      FeatureProvider<NetworkUtils> networkUtilsProvider, SharedRouter router,
      DispatcherProvider dispatcherProvider, SharedLoginFragment fragment) {
    return new SharedVmFactory(userMapper, feature, resourceProvider, networkUtilsProvider, router, dispatcherProvider, fragment);
  }
}
