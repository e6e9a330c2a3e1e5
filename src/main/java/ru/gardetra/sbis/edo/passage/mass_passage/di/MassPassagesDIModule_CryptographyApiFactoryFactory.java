/*
 * Supplies a ControllerFactory for CryptographyApi by calling the module's cryptographyApiFactory
 * method with the MassPassagesConfig taken from the provider.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig;
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory;

@DaggerGenerated
public final class MassPassagesDIModule_CryptographyApiFactoryFactory implements Factory<ControllerFactory<CryptographyApi>> {
  public final MassPassagesDIModule module;

  public final Provider<MassPassagesConfig> configProvider;

  public MassPassagesDIModule_CryptographyApiFactoryFactory(MassPassagesDIModule module,
      Provider<MassPassagesConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ControllerFactory<CryptographyApi> get() {
    // The config is fetched and the module method called on each get(); in the mass-passage
    // component a DoubleCheck wrapper makes this run once per component.
    return cryptographyApiFactory(module, configProvider.get());
  }

  public static MassPassagesDIModule_CryptographyApiFactoryFactory create(
      MassPassagesDIModule module, Provider<MassPassagesConfig> configProvider) {
    return new MassPassagesDIModule_CryptographyApiFactoryFactory(module, configProvider);
  }

  public static ControllerFactory<CryptographyApi> cryptographyApiFactory(
      MassPassagesDIModule instance, MassPassagesConfig config) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing factory fails here rather than inside the executor that uses it.
    return Preconditions.checkNotNullFromProvides(instance.cryptographyApiFactory(config));
  }
}
