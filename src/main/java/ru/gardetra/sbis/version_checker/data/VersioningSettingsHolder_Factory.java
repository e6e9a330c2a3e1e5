/*
 * Builds VersioningSettingsHolder objects from a VersioningDependency taken from the held provider
 * on each get, through newInstance. The factory itself caches nothing; the singleton component
 * wraps it in DoubleCheck so that only one holder exists per component.
 */
package ru.gardetra.sbis.version_checker.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.contract.VersioningDependency;

@DaggerGenerated
public final class VersioningSettingsHolder_Factory implements Factory<VersioningSettingsHolder> {
  public final Provider<VersioningDependency> dependencyProvider;

  public VersioningSettingsHolder_Factory(Provider<VersioningDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VersioningSettingsHolder get() {
    // Without a caching wrapper, each call would create another holder, and consumers would no
    // longer see the same settings.
    return newInstance(dependencyProvider.get());
  }

  public static VersioningSettingsHolder_Factory create(
      Provider<VersioningDependency> dependencyProvider) {
    return new VersioningSettingsHolder_Factory(dependencyProvider);
  }

  public static VersioningSettingsHolder newInstance(VersioningDependency dependency) {
    return new VersioningSettingsHolder(dependency);
  }
}
