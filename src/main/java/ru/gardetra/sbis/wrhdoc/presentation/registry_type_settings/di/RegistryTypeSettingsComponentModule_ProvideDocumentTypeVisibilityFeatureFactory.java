/*
 * Supplies a RegistryTypeVisibilityFeature to Dagger by delegating to the
 * provideDocumentTypeVisibilityFeature method of a RegistryTypeSettingsComponentModule. The
 * factory holds the module instance and four Providers, for the order service, permission service,
 * schedulers and list feature. On each get it resolves all four and passes them, together with the
 * module, to the static helper, which calls the module and rejects a null result. The create
 * method and the public constructor build the same factory. The static helper can also be used on
 * its own when the dependencies are already in hand.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature;

@DaggerGenerated
public final class RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory implements Factory<RegistryTypeVisibilityFeature> {
  public final RegistryTypeSettingsComponentModule module;

  public final Provider<RegistryTypeOrderService> orderServiceProvider;

  public final Provider<RegistryTypePermissionService> permissionServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<RegistryTypeListFeature> listFeatureProvider;

  public RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory(
      RegistryTypeSettingsComponentModule module,
      Provider<RegistryTypeOrderService> orderServiceProvider,
      Provider<RegistryTypePermissionService> permissionServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistryTypeListFeature> listFeatureProvider) {
    this.module = module;
    this.orderServiceProvider = orderServiceProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.listFeatureProvider = listFeatureProvider;
  }

  /**
   * Every call resolves all four Providers anew and asks the module again. Whether the same
   * feature comes back twice therefore depends on how the module and the Providers behave, not on
   * this factory.
   */
  @Override
  public RegistryTypeVisibilityFeature get() {
    return provideDocumentTypeVisibilityFeature(module, orderServiceProvider.get(), permissionServiceProvider.get(), schedulersProvider.get(), listFeatureProvider.get());
  }

  public static RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory create(
      RegistryTypeSettingsComponentModule module,
      Provider<RegistryTypeOrderService> orderServiceProvider,
      Provider<RegistryTypePermissionService> permissionServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistryTypeListFeature> listFeatureProvider) {
    return new RegistryTypeSettingsComponentModule_ProvideDocumentTypeVisibilityFeatureFactory(module, orderServiceProvider, permissionServiceProvider, schedulersProvider, listFeatureProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so a null feature never
   * reaches a consumer.
   */
  public static RegistryTypeVisibilityFeature provideDocumentTypeVisibilityFeature(
      RegistryTypeSettingsComponentModule module, RegistryTypeOrderService orderService,
      RegistryTypePermissionService permissionService, SchedulersProvider schedulersProvider,
      RegistryTypeListFeature listFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentTypeVisibilityFeature(orderService, permissionService, schedulersProvider, listFeature));
  }
}
