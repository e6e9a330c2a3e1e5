/*
 * Creates LogSettingsViewModelFactory objects, each wrapping a LogDeliveryInteractor fetched from
 * the stored provider. Its product is the type that LogSettingsModule_ProvideViewModelFactory
 * takes as its factory argument.
 */
package ru.gardetra.sbis.logging.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;

@DaggerGenerated
public final class LogSettingsViewModelFactory_Factory implements Factory<LogSettingsViewModelFactory> {
  public final Provider<LogDeliveryInteractor> interactorProvider;

  public LogSettingsViewModelFactory_Factory(
      Provider<LogDeliveryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LogSettingsViewModelFactory get() {
    // Each call builds a new wrapper around a freshly resolved interactor. No null check is
    // applied to the interactor before construction.
    return newInstance(interactorProvider.get());
  }

  public static LogSettingsViewModelFactory_Factory create(
      Provider<LogDeliveryInteractor> interactorProvider) {
    return new LogSettingsViewModelFactory_Factory(interactorProvider);
  }

  public static LogSettingsViewModelFactory newInstance(LogDeliveryInteractor interactor) {
    return new LogSettingsViewModelFactory(interactor);
  }
}
