/*
 * Builds a PasswordRecoveryRepository for injection. On every get() it resolves Prefs and a
 * RecoveryWaysMapper from their providers and hands both, with the module, to the module's
 * providePasswordRecoveryRepository. The static create method is the only setup step. The static
 * provide method can be called without a factory instance when the arguments are already at hand.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository;
import ru.gardetra.sbis.login.recovery.data.mappers.RecoveryWaysMapper;

@DaggerGenerated
public final class HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory implements Factory<PasswordRecoveryRepository> {
  public final HostFragmentModule module;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RecoveryWaysMapper> mapperProvider;

  public HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory(HostFragmentModule module,
      Provider<Prefs> prefsProvider, Provider<RecoveryWaysMapper> mapperProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PasswordRecoveryRepository get() {
    // Prefs is resolved before the mapper, in the parameter order of the module method. Neither
    // value is kept between calls.
    return providePasswordRecoveryRepository(module, prefsProvider.get(), mapperProvider.get());
  }

  public static HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory create(
      HostFragmentModule module, Provider<Prefs> prefsProvider,
      Provider<RecoveryWaysMapper> mapperProvider) {
    return new HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory(module, prefsProvider, mapperProvider);
  }

  public static PasswordRecoveryRepository providePasswordRecoveryRepository(
      HostFragmentModule instance, Prefs prefs, RecoveryWaysMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordRecoveryRepository(prefs, mapper));
  }
}
