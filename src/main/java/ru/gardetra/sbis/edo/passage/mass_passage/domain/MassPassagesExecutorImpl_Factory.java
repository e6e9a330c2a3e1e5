/*
 * Builds MassPassagesExecutorImpl objects from three providers: a controller factory typed to
 * CryptographyApi, the mass-passage config and a UUID. The constructor only stores the providers,
 * and nothing is resolved until get(), which pulls one value from each provider and hands them to
 * newInstance.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig;
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class MassPassagesExecutorImpl_Factory implements Factory<MassPassagesExecutorImpl> {
  public final Provider<ControllerFactory<CryptographyApi>> controllerFactoryProvider;

  public final Provider<MassPassagesConfig> configProvider;

  public final Provider<UUID> uuidProvider;

  public MassPassagesExecutorImpl_Factory(
      Provider<ControllerFactory<CryptographyApi>> controllerFactoryProvider,
      Provider<MassPassagesConfig> configProvider, Provider<UUID> uuidProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.configProvider = configProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public MassPassagesExecutorImpl get() {
    // Each call asks every provider once, left to right, and constructs a new executor, so the
    // UUID it receives is whatever uuidProvider yields at that moment.
    return newInstance(controllerFactoryProvider.get(), configProvider.get(), uuidProvider.get());
  }

  public static MassPassagesExecutorImpl_Factory create(
      javax.inject.Provider<ControllerFactory<CryptographyApi>> controllerFactoryProvider,
      javax.inject.Provider<MassPassagesConfig> configProvider, javax.inject.Provider<UUID> uuidProvider) {
    return new MassPassagesExecutorImpl_Factory(controllerFactoryProvider, configProvider, uuidProvider);
  }

  // Constructs the executor directly from ready values, skipping the providers; get() routes
  // through here, so both paths build it the same way.
  public static MassPassagesExecutorImpl newInstance(ControllerFactory<CryptographyApi> controllerFactory,
      MassPassagesConfig config, UUID uuid) {
    return new MassPassagesExecutorImpl(controllerFactory, config, uuid);
  }
}
