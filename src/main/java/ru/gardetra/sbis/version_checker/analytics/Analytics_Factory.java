/*
 * Supplies Analytics objects for injection: get pulls the Application from the held provider on
 * each call and passes it to newInstance, so every call builds a new Analytics. The static create
 * and newInstance let callers build either the factory or an object directly.
 */
package ru.gardetra.sbis.version_checker.analytics;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Analytics_Factory implements Factory<Analytics> {
  public final Provider<Application> applicationProvider;

  public Analytics_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Analytics get() {
    // There is no caching here; sharing one Analytics would need a caching provider around this
    // factory.
    return newInstance(applicationProvider.get());
  }

  public static Analytics_Factory create(Provider<Application> applicationProvider) {
    return new Analytics_Factory(applicationProvider);
  }

  public static Analytics newInstance(Application application) {
    return new Analytics(application);
  }
}
