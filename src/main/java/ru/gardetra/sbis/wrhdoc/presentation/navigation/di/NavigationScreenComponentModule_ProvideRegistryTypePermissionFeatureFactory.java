/*
 * Supplies a RegistryTypePermissionFeature built by
 * NavigationScreenComponentModule.provideRegistryTypePermissionFeature from a
 * RegistryTypePermissionService, a RegistryTypeOrderService and a SchedulersProvider. The factory
 * keeps the module and the three providers and resolves the providers only when get runs. It
 * routes the call through a static method that rejects a null result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory implements Factory<RegistryTypePermissionFeature> {
  public final NavigationScreenComponentModule module;

  public final Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider;

  public final Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the module and providers; none of them is resolved or checked here. A null
   * provider therefore shows up as a NullPointerException on the first get.
   */
  public NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory(
      NavigationScreenComponentModule module,
      Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider,
      Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.registryTypePermissionServiceProvider = registryTypePermissionServiceProvider;
    this.registryTypeOrderServiceProvider = registryTypeOrderServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the permission service, then the order service, then the schedulers provider, and
   * asks the module for a feature on every call.
   */
  @Override
  public RegistryTypePermissionFeature get() {
    return provideRegistryTypePermissionFeature(module, registryTypePermissionServiceProvider.get(), registryTypeOrderServiceProvider.get(), schedulersProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory create(
      NavigationScreenComponentModule module,
      Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider,
      Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NavigationScreenComponentModule_ProvideRegistryTypePermissionFeatureFactory(module, registryTypePermissionServiceProvider, registryTypeOrderServiceProvider, schedulersProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so the feature is never handed out as null.
   */
  public static RegistryTypePermissionFeature provideRegistryTypePermissionFeature(
      NavigationScreenComponentModule instance,
      RegistryTypePermissionService registryTypePermissionService,
      RegistryTypeOrderService registryTypeOrderService, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryTypePermissionFeature(registryTypePermissionService, registryTypeOrderService, schedulersProvider));
  }
}
