/*
 * Supplies a ClientsFiltersFeature by asking ClientSelectionFilterModule for it on every get()
 * call, with no caching between calls. Both get() and the static helper go through one path, so a
 * caller can use the static form without creating a factory object. A null result from the module
 * is rejected rather than passed on.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature;

@DaggerGenerated
public final class ClientSelectionFilterModule_ProvideClientsFiltersFeatureFactory implements Factory<ClientsFiltersFeature> {
  public final ClientSelectionFilterModule module;

  public ClientSelectionFilterModule_ProvideClientsFiltersFeatureFactory(
      ClientSelectionFilterModule module) {
    this.module = module;
  }

  @Override
  public ClientsFiltersFeature get() {
    return provideClientsFiltersFeature(module);
  }

  public static ClientSelectionFilterModule_ProvideClientsFiltersFeatureFactory create(
      ClientSelectionFilterModule module) {
    return new ClientSelectionFilterModule_ProvideClientsFiltersFeatureFactory(module);
  }

  public static ClientsFiltersFeature provideClientsFiltersFeature(
      ClientSelectionFilterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientsFiltersFeature());
  }
}
