/*
 * Creates StateSwitcher for the object graph from a Validator and a RequestDelegate: get resolves
 * both in that order and newInstance calls the constructor. Each call produces a new StateSwitcher
 * with its own requestInProgress flag, so the single-request guard in Automate holds only among
 * users that share one instance.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StateSwitcher_Factory implements Factory<StateSwitcher> {
  public final Provider<Validator> validatorProvider;

  public final Provider<RequestDelegate> requestDelegateProvider;

  public StateSwitcher_Factory(Provider<Validator> validatorProvider, Provider<RequestDelegate> requestDelegateProvider) {
    this.validatorProvider = validatorProvider;
    this.requestDelegateProvider = requestDelegateProvider;
  }

  @Override
  public StateSwitcher get() {
    return newInstance(validatorProvider.get(), requestDelegateProvider.get());
  }

  public static StateSwitcher_Factory create(Provider<Validator> validatorProvider, Provider<RequestDelegate> requestDelegateProvider) {
    return new StateSwitcher_Factory(validatorProvider, requestDelegateProvider);
  }

  // Takes resolved values and needs no providers.
  public static StateSwitcher newInstance(Validator validator, RequestDelegate requestDelegate) {
    return new StateSwitcher(validator, requestDelegate);
  }
}
