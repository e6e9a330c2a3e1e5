/*
 * Produces ClientsFeature by passing a ClientsFeatureImpl to the module's provideFeature(). The
 * impl is pulled from featureImplProvider on every get(). That provider is typically
 * ClientsFeatureImpl_Factory, which would build a fresh impl on each pull, so the module decides
 * what is exposed under the ClientsFeature type.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideFeatureFactory implements Factory<ClientsFeature> {
  public final ClientsSingletonDiModule module;

  public final Provider<ClientsFeatureImpl> featureImplProvider;

  public ClientsSingletonDiModule_ProvideFeatureFactory(ClientsSingletonDiModule module,
      Provider<ClientsFeatureImpl> featureImplProvider) {
    this.module = module;
    this.featureImplProvider = featureImplProvider;
  }

  @Override
  public ClientsFeature get() {
    // The impl is resolved before the module is called, so any failure while building it surfaces
    // here, ahead of the null check on the module's result.
    return provideFeature(module, featureImplProvider.get());
  }

  public static ClientsSingletonDiModule_ProvideFeatureFactory create(ClientsSingletonDiModule module,
      Provider<ClientsFeatureImpl> featureImplProvider) {
    return new ClientsSingletonDiModule_ProvideFeatureFactory(module, featureImplProvider);
  }

  public static ClientsFeature provideFeature(ClientsSingletonDiModule module,
      ClientsFeatureImpl featureImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideFeature(featureImpl));
  }
}
