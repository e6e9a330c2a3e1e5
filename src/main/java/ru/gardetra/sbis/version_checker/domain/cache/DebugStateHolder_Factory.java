/*
 * Builds DebugStateHolder objects from a SharedPreferences and a VersioningSettingsHolder. The
 * constructor only stores the two providers. Each get() call asks both providers for a value and
 * passes the pair to newInstance, which calls the DebugStateHolder constructor, so every get()
 * returns a new object. The static create wraps ready providers, and newInstance builds straight
 * from ready values without any provider.
 */
package ru.gardetra.sbis.version_checker.domain.cache;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;

@DaggerGenerated
public final class DebugStateHolder_Factory implements Factory<DebugStateHolder> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<VersioningSettingsHolder> settingsHolderProvider;

  public DebugStateHolder_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.settingsHolderProvider = settingsHolderProvider;
  }

  @Override
  public DebugStateHolder get() {
    // Providers are called in constructor-argument order, preferences first; a null provider field
    // throws NullPointerException here rather than in the constructor.
    return newInstance(preferencesProvider.get(), settingsHolderProvider.get());
  }

  public static DebugStateHolder_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider) {
    return new DebugStateHolder_Factory(preferencesProvider, settingsHolderProvider);
  }

  public static DebugStateHolder newInstance(SharedPreferences preferences,
      VersioningSettingsHolder settingsHolder) {
    return new DebugStateHolder(preferences, settingsHolder);
  }
}
