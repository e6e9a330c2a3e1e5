/*
 * Constructor-injection factory for SettingsHostViewModelFactory: each get fetches the repository
 * and constructs a new SettingsHostViewModelFactory. Unlike the module factories, it performs no
 * null check. The component uses it unscoped, feeding it the cached repository provider.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;

@DaggerGenerated
public final class SettingsHostViewModelFactory_Factory implements Factory<SettingsHostViewModelFactory> {
  /**
   * In the component this is the cached repository provider, so every factory built here holds the
   * same repository.
   */
  public final Provider<LoginSettingsRepository> loginSettingsRepositoryProvider;

  public SettingsHostViewModelFactory_Factory(Provider<LoginSettingsRepository> loginSettingsRepositoryProvider) {
    this.loginSettingsRepositoryProvider = loginSettingsRepositoryProvider;
  }

  @Override
  public SettingsHostViewModelFactory get() {
    // The repository is fetched on each get. A new SettingsHostViewModelFactory is returned every
    // time.
    return newInstance(loginSettingsRepositoryProvider.get());
  }

  public static SettingsHostViewModelFactory_Factory create(Provider<LoginSettingsRepository> loginSettingsRepositoryProvider) {
    return new SettingsHostViewModelFactory_Factory(loginSettingsRepositoryProvider);
  }

  /**
   * Static form that builds the factory from a repository already in hand, bypassing the provider.
   */
  public static SettingsHostViewModelFactory newInstance(LoginSettingsRepository loginSettingsRepository) {
    return new SettingsHostViewModelFactory(loginSettingsRepository);
  }
}
