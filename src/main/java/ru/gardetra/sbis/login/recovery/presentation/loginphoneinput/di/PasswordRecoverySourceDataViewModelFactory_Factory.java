/*
 * Builds PasswordRecoverySourceDataViewModelFactory objects from six providers, one for each
 * constructor parameter. get pulls one value from each provider in constructor order and passes
 * them to newInstance. Every get therefore yields a new factory holding whatever those providers
 * return at that moment. create only stores the providers and pulls nothing from them.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.RecoverySourceRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoverySourceDataViewModelFactory_Factory implements Factory<PasswordRecoverySourceDataViewModelFactory> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<RecoverySourceRouter> routerProvider;

  public final Provider<RecoveryProcedure> procedureProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  // Whatever String binding reaches this provider becomes the initial phone-or-login text. The
  // module shown supplies it from the fragment arguments.
  public final Provider<String> phoneOrLoginProvider;

  public PasswordRecoverySourceDataViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<RecoverySourceRouter> routerProvider, Provider<RecoveryProcedure> procedureProvider, Provider<Validator> validatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<String> phoneOrLoginProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.routerProvider = routerProvider;
    this.procedureProvider = procedureProvider;
    this.validatorProvider = validatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.phoneOrLoginProvider = phoneOrLoginProvider;
  }

  @Override
  public PasswordRecoverySourceDataViewModelFactory get() {
    // Each provider is called once per get. If routerProvider is a RecoverySourceRouter_Factory,
    // each view model factory built here gets its own new router.
    return newInstance(resourceProviderProvider.get(), routerProvider.get(), procedureProvider.get(), validatorProvider.get(), errorHandlerProvider.get(), phoneOrLoginProvider.get());
  }

  public static PasswordRecoverySourceDataViewModelFactory_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<RecoverySourceRouter> routerProvider, Provider<RecoveryProcedure> procedureProvider, Provider<Validator> validatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<String> phoneOrLoginProvider) {
    return new PasswordRecoverySourceDataViewModelFactory_Factory(resourceProviderProvider, routerProvider, procedureProvider, validatorProvider, errorHandlerProvider, phoneOrLoginProvider);
  }

  // The six arguments must follow the constructor order: resources, router, procedure, validator,
  // error handler, text.
  public static PasswordRecoverySourceDataViewModelFactory newInstance(ResourceProvider resourceProvider, RecoverySourceRouter router, RecoveryProcedure procedure, Validator validator, ErrorHandler errorHandler, String phoneOrLogin) {
    return new PasswordRecoverySourceDataViewModelFactory(resourceProvider, router, procedure, validator, errorHandler, phoneOrLogin);
  }
}
