/*
 * Supplies the entry screen's QR-code-registration flag: each get call reads the current
 * AuthConfig from configProvider and passes it through the static method to
 * EntryModule.provideAllowQrCodeRegistration. The constructor and create both take the same module
 * and provider.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.di.AuthConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideAllowQrCodeRegistrationFactory implements Factory<Boolean> {
  public final EntryModule module;

  public final Provider<AuthConfig> configProvider;

  public EntryModule_ProvideAllowQrCodeRegistrationFactory(EntryModule module, Provider<AuthConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Boolean get() {
    return provideAllowQrCodeRegistration(module, configProvider.get());
  }

  public static EntryModule_ProvideAllowQrCodeRegistrationFactory create(EntryModule module, Provider<AuthConfig> configProvider) {
    return new EntryModule_ProvideAllowQrCodeRegistrationFactory(module, configProvider);
  }

  // The result is a primitive boolean, so there is no null check here; get boxes it into the
  // Boolean that Factory requires.
  public static boolean provideAllowQrCodeRegistration(EntryModule instance, AuthConfig config) {
    return instance.provideAllowQrCodeRegistration(config);
  }
}
