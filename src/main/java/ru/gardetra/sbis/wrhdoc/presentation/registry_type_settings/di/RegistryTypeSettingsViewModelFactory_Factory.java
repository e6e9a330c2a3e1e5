/*
 * Builds RegistryTypeSettingsViewModelFactory instances for Dagger through its constructor, with
 * no module involved. Providers for a ResourceProvider, a RegistryTypeVisibilityFeature and a
 * RegistryTypeOrderService are held from construction. Each get resolves all three in that order
 * and hands them to newInstance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature;

@DaggerGenerated
public final class RegistryTypeSettingsViewModelFactory_Factory implements Factory<RegistryTypeSettingsViewModelFactory> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RegistryTypeVisibilityFeature> visibilityFeatureProvider;

  public final Provider<RegistryTypeOrderService> orderServiceProvider;

  public RegistryTypeSettingsViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RegistryTypeVisibilityFeature> visibilityFeatureProvider,
      Provider<RegistryTypeOrderService> orderServiceProvider) {
    this.resourceProvider = resourceProvider;
    this.visibilityFeatureProvider = visibilityFeatureProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  /**
   * A new RegistryTypeSettingsViewModelFactory is constructed on every call, so this factory
   * itself keeps no instance between calls.
   */
  @Override
  public RegistryTypeSettingsViewModelFactory get() {
    return newInstance(resourceProvider.get(), visibilityFeatureProvider.get(), orderServiceProvider.get());
  }

  public static RegistryTypeSettingsViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RegistryTypeVisibilityFeature> visibilityFeatureProvider,
      Provider<RegistryTypeOrderService> orderServiceProvider) {
    return new RegistryTypeSettingsViewModelFactory_Factory(resourceProvider, visibilityFeatureProvider, orderServiceProvider);
  }

  /**
   * Argument order matches the constructor: resource provider, visibility feature, then order
   * service. Callers that already hold the dependencies can use this without going through
   * Providers.
   */
  public static RegistryTypeSettingsViewModelFactory newInstance(
      ResourceProvider resourceProvider,
      RegistryTypeVisibilityFeature visibilityFeature,
      RegistryTypeOrderService orderService) {
    return new RegistryTypeSettingsViewModelFactory(resourceProvider, visibilityFeature, orderService);
  }
}
