/*
 * Provides the ValidationRepository. On each get() it fetches a PasswordLevelMapper from its
 * provider and passes it to the module's validationRepository method. The recovery view-model
 * factory in this package takes ValidationRepository as an input, so this provision feeds the
 * password-recovery flow when the graph wires the two together.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;

@DaggerGenerated
public final class HostFragmentModule_ValidationRepositoryFactory implements Factory<ValidationRepository> {
  public final HostFragmentModule module;

  public final Provider<PasswordLevelMapper> passwordLevelMapperProvider;

  public HostFragmentModule_ValidationRepositoryFactory(HostFragmentModule module,
      Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    this.module = module;
    this.passwordLevelMapperProvider = passwordLevelMapperProvider;
  }

  @Override
  public ValidationRepository get() {
    return validationRepository(module, passwordLevelMapperProvider.get());
  }

  public static HostFragmentModule_ValidationRepositoryFactory create(HostFragmentModule module,
      Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    return new HostFragmentModule_ValidationRepositoryFactory(module, passwordLevelMapperProvider);
  }

  public static ValidationRepository validationRepository(HostFragmentModule instance,
      PasswordLevelMapper passwordLevelMapper) {
    // The module's result is checked for null before it is returned. A null makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.validationRepository(passwordLevelMapper));
  }
}
