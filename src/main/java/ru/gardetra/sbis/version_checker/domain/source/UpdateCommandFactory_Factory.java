/*
 * Builds UpdateCommandFactory objects from the Application, a VersioningSettingsHolder, an
 * UpdateSourceDetector and a VersioningDependency. Only the providers are stored at construction.
 * get() asks each provider once, in field order, and passes the four values to newInstance, which
 * calls the UpdateCommandFactory constructor, so every call gives a new object. The detector
 * argument is itself an object whose construction is shown in UpdateSourceDetector_Factory, and it
 * may be built anew on each get() if its provider does so.
 */
package ru.gardetra.sbis.version_checker.domain.source;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;

@DaggerGenerated
public final class UpdateCommandFactory_Factory implements Factory<UpdateCommandFactory> {
  public final Provider<Application> applicationProvider;

  public final Provider<VersioningSettingsHolder> settingsHolderProvider;

  /**
   * The detector arrives through a provider like every other dependency, so one get() here can
   * trigger a full UpdateSourceDetector build of its own.
   */
  public final Provider<UpdateSourceDetector> updateSourceDetectorProvider;

  public final Provider<VersioningDependency> versioningDependencyProvider;

  public UpdateCommandFactory_Factory(Provider<Application> applicationProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<UpdateSourceDetector> updateSourceDetectorProvider,
      Provider<VersioningDependency> versioningDependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.updateSourceDetectorProvider = updateSourceDetectorProvider;
    this.versioningDependencyProvider = versioningDependencyProvider;
  }

  @Override
  public UpdateCommandFactory get() {
    // All four providers are invoked on every call, in constructor order: application, settings
    // holder, detector, versioning dependency.
    return newInstance(applicationProvider.get(), settingsHolderProvider.get(), updateSourceDetectorProvider.get(), versioningDependencyProvider.get());
  }

  public static UpdateCommandFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<UpdateSourceDetector> updateSourceDetectorProvider,
      Provider<VersioningDependency> versioningDependencyProvider) {
    return new UpdateCommandFactory_Factory(applicationProvider, settingsHolderProvider, updateSourceDetectorProvider, versioningDependencyProvider);
  }

  public static UpdateCommandFactory newInstance(Application application,
      VersioningSettingsHolder settingsHolder, UpdateSourceDetector updateSourceDetector,
      VersioningDependency versioningDependency) {
    return new UpdateCommandFactory(application, settingsHolder, updateSourceDetector, versioningDependency);
  }
}
