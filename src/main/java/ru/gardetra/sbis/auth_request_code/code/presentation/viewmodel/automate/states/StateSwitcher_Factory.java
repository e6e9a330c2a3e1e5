/*
 * Creates a StateSwitcher from a RequestDelegate provider and a SecondsTimer provider. get
 * resolves both providers and passes them to newInstance, which calls the StateSwitcher
 * constructor, so each call builds a new switcher.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.common.utils.SecondsTimer;

@DaggerGenerated
public final class StateSwitcher_Factory implements Factory<StateSwitcher> {
  public final Provider<RequestDelegate> requestDelegateProvider;

  public final Provider<SecondsTimer> secondsTimerProvider;

  public StateSwitcher_Factory(Provider<RequestDelegate> requestDelegateProvider,
      Provider<SecondsTimer> secondsTimerProvider) {
    this.requestDelegateProvider = requestDelegateProvider;
    this.secondsTimerProvider = secondsTimerProvider;
  }

  @Override
  public StateSwitcher get() {
    // Resolves the request delegate before the timer; if either provider throws, no switcher is
    // created.
    return newInstance(requestDelegateProvider.get(), secondsTimerProvider.get());
  }

  public static StateSwitcher_Factory create(
      Provider<RequestDelegate> requestDelegateProvider,
      Provider<SecondsTimer> secondsTimerProvider) {
    return new StateSwitcher_Factory(requestDelegateProvider, secondsTimerProvider);
  }

  public static StateSwitcher newInstance(RequestDelegate requestDelegate,
      SecondsTimer secondsTimer) {
    return new StateSwitcher(requestDelegate, secondsTimer);
  }
}
