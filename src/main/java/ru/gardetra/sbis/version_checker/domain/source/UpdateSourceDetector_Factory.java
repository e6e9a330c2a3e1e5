/*
 * Builds UpdateSourceDetector objects from the Application and a VersioningSettingsHolder. The
 * constructor keeps the two providers. Each get() takes one value from each provider and passes
 * them to newInstance, which calls the UpdateSourceDetector constructor, so the result is a new
 * detector every time. create wraps providers, and newInstance serves callers that already hold
 * both values.
 */
package ru.gardetra.sbis.version_checker.domain.source;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;

@DaggerGenerated
public final class UpdateSourceDetector_Factory implements Factory<UpdateSourceDetector> {
  public final Provider<Application> applicationProvider;

  public final Provider<VersioningSettingsHolder> settingsHolderProvider;

  public UpdateSourceDetector_Factory(Provider<Application> applicationProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsHolderProvider = settingsHolderProvider;
  }

  @Override
  public UpdateSourceDetector get() {
    // Application is fetched before the settings holder; if either provider throws, no detector is
    // created.
    return newInstance(applicationProvider.get(), settingsHolderProvider.get());
  }

  public static UpdateSourceDetector_Factory create(
      Provider<Application> applicationProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider) {
    return new UpdateSourceDetector_Factory(applicationProvider, settingsHolderProvider);
  }

  public static UpdateSourceDetector newInstance(Application application,
      VersioningSettingsHolder settingsHolder) {
    return new UpdateSourceDetector(application, settingsHolder);
  }
}
