/*
 * Supplies a RegistryTypeCountersFeature by passing an InOutDocumentsFeature and a
 * SchedulersProvider to NavigationScreenComponentModule.provideRegistryTypeCountersFeature. Each
 * of the two is taken from its provider when get runs.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory implements Factory<RegistryTypeCountersFeature> {
  /**
   * Held directly and shared by every get call, unlike the two dependencies, which are resolved on
   * each call.
   */
  public final NavigationScreenComponentModule module;

  public final Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory(
      NavigationScreenComponentModule module,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.inOutDocumentsFeatureProvider = inOutDocumentsFeatureProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call resolves both providers, the in-out documents feature first, and delegates to the
   * static method. Nothing is cached, so repeated calls ask the module again.
   */
  @Override
  public RegistryTypeCountersFeature get() {
    return provideRegistryTypeCountersFeature(module, inOutDocumentsFeatureProvider.get(), schedulersProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory create(
      NavigationScreenComponentModule module,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NavigationScreenComponentModule_ProvideRegistryTypeCountersFeatureFactory(module, inOutDocumentsFeatureProvider, schedulersProvider);
  }

  /**
   * Forwards to the module and requires a non-null result. A null from
   * provideRegistryTypeCountersFeature raises a NullPointerException here rather than later, where
   * the feature is used.
   */
  public static RegistryTypeCountersFeature provideRegistryTypeCountersFeature(
      NavigationScreenComponentModule instance, InOutDocumentsFeature inOutDocumentsFeature,
      SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryTypeCountersFeature(inOutDocumentsFeature, schedulersProvider));
  }
}
