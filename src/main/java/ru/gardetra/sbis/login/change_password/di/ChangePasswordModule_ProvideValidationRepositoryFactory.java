/*
 * Builds the ValidationRepository used for password checks by passing a PasswordLevelMapper to
 * ChangePasswordModule.provideValidationRepository. The mapper comes from mapperProvider at each
 * get(), so that provider's scoping decides whether mappers are shared. This factory keeps nothing
 * between calls.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideValidationRepositoryFactory implements Factory<ValidationRepository> {
  public final ChangePasswordModule module;

  public final Provider<PasswordLevelMapper> mapperProvider;

  public ChangePasswordModule_ProvideValidationRepositoryFactory(ChangePasswordModule module,
      Provider<PasswordLevelMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ValidationRepository get() {
    // A fresh mapper lookup happens on every call, before the module is asked for the repository.
    return provideValidationRepository(module, mapperProvider.get());
  }

  public static ChangePasswordModule_ProvideValidationRepositoryFactory create(
      ChangePasswordModule module, Provider<PasswordLevelMapper> mapperProvider) {
    return new ChangePasswordModule_ProvideValidationRepositoryFactory(module, mapperProvider);
  }

  public static ValidationRepository provideValidationRepository(ChangePasswordModule instance,
      PasswordLevelMapper mapper) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationRepository(mapper));
  }
}
