/*
 * Creates ChangePasswordViewModelFactory instances from seven dependencies, each held as a
 * provider. The constructor and create only store the providers, so nothing is resolved until
 * get(). get() resolves every provider at call time and hands the values to newInstance, which
 * just calls the constructor. The component wraps this factory in DoubleCheck, so get() runs at
 * most once per component.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModelFactory_Factory implements Factory<ChangePasswordViewModelFactory> {
  public final Provider<ChangePasswordRouter> routerProvider;

  public final Provider<PasswordValidator> validatorProvider;

  // Supplies the user id as a boxed Integer. It is unboxed when passed to newInstance's int
  // parameter, so a null value would throw a NullPointerException at that point.
  public final Provider<Integer> integerProvider;

  public final Provider<ChangePasswordDelegate> delegateProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ChangePasswordConfig> configProvider;

  public final Provider<ValidationRepository> repositoryProvider;

  public ChangePasswordViewModelFactory_Factory(Provider<ChangePasswordRouter> routerProvider,
      Provider<PasswordValidator> validatorProvider, Provider<Integer> integerProvider,
      Provider<ChangePasswordDelegate> delegateProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ChangePasswordConfig> configProvider,
      Provider<ValidationRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.validatorProvider = validatorProvider;
    this.integerProvider = integerProvider;
    this.delegateProvider = delegateProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModelFactory get() {
    // Providers are resolved left to right in constructor-argument order, so if one of them
    // throws, the providers after it are never asked.
    return newInstance(routerProvider.get(), validatorProvider.get(), integerProvider.get(), delegateProvider.get(), resourceProvider.get(), configProvider.get(), repositoryProvider.get());
  }

  public static ChangePasswordViewModelFactory_Factory create(
      Provider<ChangePasswordRouter> routerProvider,
      Provider<PasswordValidator> validatorProvider, Provider<Integer> integerProvider,
      Provider<ChangePasswordDelegate> delegateProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ChangePasswordConfig> configProvider,
      Provider<ValidationRepository> repositoryProvider) {
    return new ChangePasswordViewModelFactory_Factory(routerProvider, validatorProvider, integerProvider, delegateProvider, resourceProvider, configProvider, repositoryProvider);
  }

  // Takes the user id as a primitive int, so the Integer from integerProvider is unboxed by the
  // call in get(). The other arguments pass straight to the constructor in the same order.
  public static ChangePasswordViewModelFactory newInstance(ChangePasswordRouter router,
      PasswordValidator validator, int userId, ChangePasswordDelegate delegate,
      ResourceProvider resourceProvider, ChangePasswordConfig vmConfig,
      ValidationRepository passwordValidationRepository) {
    return new ChangePasswordViewModelFactory(router, validator, userId, delegate, resourceProvider, vmConfig, passwordValidationRepository);
  }
}
