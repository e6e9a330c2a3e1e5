/*
 * Assembles VersioningLocalCache objects from three collaborators: SharedPreferences, a
 * VersioningSettingsHolder and a DebugStateHolder. The constructor only stores the providers;
 * nothing is resolved until get(). Then one value is pulled from each provider in field order and
 * passed to newInstance, which invokes the VersioningLocalCache constructor. Each get() therefore
 * yields a new cache object, but whether the collaborators inside it are shared depends on what
 * the providers return.
 */
package ru.gardetra.sbis.version_checker.domain.cache;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;

@DaggerGenerated
public final class VersioningLocalCache_Factory implements Factory<VersioningLocalCache> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<VersioningSettingsHolder> settingsHolderProvider;

  public final Provider<DebugStateHolder> debugStateHolderProvider;

  public VersioningLocalCache_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<DebugStateHolder> debugStateHolderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.debugStateHolderProvider = debugStateHolderProvider;
  }

  @Override
  public VersioningLocalCache get() {
    // Argument order must match the VersioningLocalCache constructor (preferences, settings
    // holder, debug state holder), and all three providers are called on every get(), so any cost
    // of building a DebugStateHolder is paid per cache.
    return newInstance(preferencesProvider.get(), settingsHolderProvider.get(), debugStateHolderProvider.get());
  }

  public static VersioningLocalCache_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<DebugStateHolder> debugStateHolderProvider) {
    return new VersioningLocalCache_Factory(preferencesProvider, settingsHolderProvider, debugStateHolderProvider);
  }

  public static VersioningLocalCache newInstance(SharedPreferences preferences,
      VersioningSettingsHolder settingsHolder, DebugStateHolder debugStateHolder) {
    return new VersioningLocalCache(preferences, settingsHolder, debugStateHolder);
  }
}
