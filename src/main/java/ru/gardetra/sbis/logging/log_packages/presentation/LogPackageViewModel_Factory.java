/*
 * Produces LogPackageViewModel instances from five inputs: an Observable<Unit> stream, the
 * delivery and package interactors, a LogPackageRouter and an AppFileBrowserFeature. The factory
 * only stores the providers. Each get() call resolves all five and forwards them, in the
 * constructor's parameter order, to newInstance, which builds the view model.
 */
package ru.gardetra.sbis.logging.log_packages.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;

@DaggerGenerated
public final class LogPackageViewModel_Factory implements Factory<LogPackageViewModel> {
  /**
   * Supplies the Unit-valued stream, which carries events with no payload; it is passed as the
   * view model's first constructor argument.
   */
  public final Provider<Observable<Unit>> observableProvider;

  public final Provider<LogDeliveryInteractor> deliveryInteractorProvider;

  public final Provider<LogPackageInteractor> packageInteractorProvider;

  /**
   * Typed against the LogPackageRouter interface rather than a concrete class, so any binding of
   * that interface satisfies it.
   */
  public final Provider<LogPackageRouter> routerProvider;

  public final Provider<AppFileBrowserFeature> featureProvider;

  public LogPackageViewModel_Factory(Provider<Observable<Unit>> observableProvider,
      Provider<LogDeliveryInteractor> deliveryInteractorProvider,
      Provider<LogPackageInteractor> packageInteractorProvider,
      Provider<LogPackageRouter> routerProvider, Provider<AppFileBrowserFeature> featureProvider) {
    this.observableProvider = observableProvider;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.packageInteractorProvider = packageInteractorProvider;
    this.routerProvider = routerProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public LogPackageViewModel get() {
    // Five provider lookups run on every call, left to right, so each call yields a new view
    // model. Unless those providers cache, the dependency values are fresh as well.
    return newInstance(observableProvider.get(), deliveryInteractorProvider.get(), packageInteractorProvider.get(), routerProvider.get(), featureProvider.get());
  }

  public static LogPackageViewModel_Factory create(
      Provider<Observable<Unit>> observableProvider,
      Provider<LogDeliveryInteractor> deliveryInteractorProvider,
      Provider<LogPackageInteractor> packageInteractorProvider,
      Provider<LogPackageRouter> routerProvider, Provider<AppFileBrowserFeature> featureProvider) {
    return new LogPackageViewModel_Factory(observableProvider, deliveryInteractorProvider, packageInteractorProvider, routerProvider, featureProvider);
  }

  public static LogPackageViewModel newInstance(Observable<Unit> observable,
      LogDeliveryInteractor deliveryInteractor, LogPackageInteractor packageInteractor,
      LogPackageRouter router, AppFileBrowserFeature feature) {
    // The argument order mirrors the constructor. Swapping the two interactor parameters would not
    // compile, because their types differ.
    return new LogPackageViewModel(observable, deliveryInteractor, packageInteractor, router, feature);
  }
}
