/*
 * Builds VersionMapper objects around a VersioningSettingsHolder: get asks the provider for the
 * holder at call time and passes it to newInstance. Whether mappers share one holder depends on
 * the provider given to create.
 */
package ru.gardetra.sbis.version_checker.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionMapper_Factory implements Factory<VersionMapper> {
  public final Provider<VersioningSettingsHolder> settingsHolderProvider;

  public VersionMapper_Factory(Provider<VersioningSettingsHolder> settingsHolderProvider) {
    this.settingsHolderProvider = settingsHolderProvider;
  }

  @Override
  public VersionMapper get() {
    // A new mapper is made on every call; the singleton component uses this factory unwrapped, so
    // its mappers are not reused, though they share the cached holder.
    return newInstance(settingsHolderProvider.get());
  }

  public static VersionMapper_Factory create(
      Provider<VersioningSettingsHolder> settingsHolderProvider) {
    return new VersionMapper_Factory(settingsHolderProvider);
  }

  public static VersionMapper newInstance(VersioningSettingsHolder holder) {
    return new VersionMapper(holder);
  }
}
