/*
 * Creates InAppUpdateChecker objects from the Application, a VersioningSettingsHolder and a
 * CoroutineDispatcher. The providers are stored at construction and read only when get() runs.
 * get() then hands one value from each to newInstance, which calls the InAppUpdateChecker
 * constructor, so each call makes a new checker. Callers holding ready values can use newInstance
 * directly, and create only wraps providers.
 */
package ru.gardetra.sbis.version_checker.domain.service;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;

@DaggerGenerated
public final class InAppUpdateChecker_Factory implements Factory<InAppUpdateChecker> {
  public final Provider<Application> applicationProvider;

  public final Provider<VersioningSettingsHolder> settingsHolderProvider;

  /**
   * The dispatcher is resolved anew on each get(), so which dispatcher a checker gets is fixed at
   * the moment it is built.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public InAppUpdateChecker_Factory(Provider<Application> applicationProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InAppUpdateChecker get() {
    // Values are fetched in constructor order, application first; a provider that throws stops the
    // build before any checker exists.
    return newInstance(applicationProvider.get(), settingsHolderProvider.get(), dispatcherProvider.get());
  }

  public static InAppUpdateChecker_Factory create(Provider<Application> applicationProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InAppUpdateChecker_Factory(applicationProvider, settingsHolderProvider, dispatcherProvider);
  }

  public static InAppUpdateChecker newInstance(Application application,
      VersioningSettingsHolder settingsHolder, CoroutineDispatcher dispatcher) {
    return new InAppUpdateChecker(application, settingsHolder, dispatcher);
  }
}
