/*
 * Supplies a RegistryTypeListFeature that the module builds from two domain services, a
 * RegistryTypePermissionService and a RegistryTypeOrderService. get() resolves both through their
 * providers and hands them to the static helper, which calls the module and rejects null. The
 * document also contains factories whose output types match these two inputs.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;

@DaggerGenerated
public final class WrhDocumentsDiModule_ProvideRegistryTypeListFeatureFactory implements Factory<RegistryTypeListFeature> {
  public final WrhDocumentsDiModule diModule;

  public final Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider;

  public final Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider;

  public WrhDocumentsDiModule_ProvideRegistryTypeListFeatureFactory(
      WrhDocumentsDiModule diModule,
      Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider,
      Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider) {
    this.diModule = diModule;
    this.registryTypePermissionServiceProvider = registryTypePermissionServiceProvider;
    this.registryTypeOrderServiceProvider = registryTypeOrderServiceProvider;
  }

  @Override
  public RegistryTypeListFeature get() {
    // Java evaluates arguments left to right, so the permission service is requested before the
    // order service on every call. If the first provider throws, the second is never asked.
    return provideRegistryTypeListFeature(diModule, registryTypePermissionServiceProvider.get(), registryTypeOrderServiceProvider.get());
  }

  public static WrhDocumentsDiModule_ProvideRegistryTypeListFeatureFactory create(
      WrhDocumentsDiModule diModule,
      Provider<RegistryTypePermissionService> registryTypePermissionServiceProvider,
      Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider) {
    return new WrhDocumentsDiModule_ProvideRegistryTypeListFeatureFactory(diModule, registryTypePermissionServiceProvider, registryTypeOrderServiceProvider);
  }

  /**
   * Static, so a caller that already holds both services can build the feature without creating a
   * factory.
   */
  public static RegistryTypeListFeature provideRegistryTypeListFeature(WrhDocumentsDiModule instance,
      RegistryTypePermissionService registryTypePermissionService,
      RegistryTypeOrderService registryTypeOrderService) {
    // A NullPointerException here means the module's provideRegistryTypeListFeature returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryTypeListFeature(registryTypePermissionService, registryTypeOrderService));
  }
}
