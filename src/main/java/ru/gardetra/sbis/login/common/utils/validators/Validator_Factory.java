/*
 * Dagger factory for Validator: it stores a Provider of ValidationRepository, and each get()
 * fetches the repository and passes it to newInstance, which builds a new Validator.
 */
package ru.gardetra.sbis.login.common.utils.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Validator_Factory implements Factory<Validator> {
  public final Provider<ValidationRepository> validationRepositoryProvider;

  public Validator_Factory(Provider<ValidationRepository> validationRepositoryProvider) {
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public Validator get() {
    // The repository is requested again on every call, so whether validators share one repository
    // depends on what that provider returns.
    return newInstance(validationRepositoryProvider.get());
  }

  public static Validator_Factory create(
      Provider<ValidationRepository> validationRepositoryProvider) {
    return new Validator_Factory(validationRepositoryProvider);
  }

  public static Validator newInstance(ValidationRepository validationRepository) {
    return new Validator(validationRepository);
  }
}
