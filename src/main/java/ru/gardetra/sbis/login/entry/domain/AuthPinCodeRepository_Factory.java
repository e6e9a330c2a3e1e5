/*
 * Dagger factory for AuthPinCodeRepository. It holds three providers and, on each get, resolves
 * the authentication procedure, the pin code preferences and the resources in that order, then
 * constructs a new repository. Any scoping or caching of the result is left to the component that
 * wraps this factory.
 */
package ru.gardetra.sbis.login.entry.domain;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthPinCodeRepository_Factory implements Factory<AuthPinCodeRepository> {
  // The three providers are resolved only when get runs, not when the factory is built.
  public final Provider<AuthenticationProcedure> authProcedureProvider;

  public final Provider<PinCodePrefs> prefsProvider;

  public final Provider<Resources> resourcesProvider;

  public AuthPinCodeRepository_Factory(Provider<AuthenticationProcedure> authProcedureProvider, Provider<PinCodePrefs> prefsProvider, Provider<Resources> resourcesProvider) {
    this.authProcedureProvider = authProcedureProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuthPinCodeRepository get() {
    // Builds a new repository on every call, and each provider is queried again each time.
    return newInstance(authProcedureProvider.get(), prefsProvider.get(), resourcesProvider.get());
  }

  // Static entry point that wraps the given providers without resolving any of them.
  public static AuthPinCodeRepository_Factory create(Provider<AuthenticationProcedure> authProcedureProvider, Provider<PinCodePrefs> prefsProvider, Provider<Resources> resourcesProvider) {
    return new AuthPinCodeRepository_Factory(authProcedureProvider, prefsProvider, resourcesProvider);
  }

  public static AuthPinCodeRepository newInstance(AuthenticationProcedure authProcedure, PinCodePrefs prefs, Resources resources) {
    // Constructs the repository directly from ready instances, bypassing the providers.
    return new AuthPinCodeRepository(authProcedure, prefs, resources);
  }
}
