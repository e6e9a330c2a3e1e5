/*
 * Produces a LoginInterface by resolving a LoginInterface.Provider and passing it to
 * MainScreenActivityComponentModule.providerLoginInterface. The result is checked for null before
 * it is returned, and every get() repeats both steps.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProviderLoginInterfaceFactory implements Factory<LoginInterface> {
  public final MainScreenActivityComponentModule module;

  /**
   * Two layers of provider: this javax.inject.Provider yields a LoginInterface.Provider, and only
   * the module turns that into the LoginInterface.
   */
  public final Provider<LoginInterface.Provider> loginInterfaceProvider;

  public MainScreenActivityComponentModule_ProviderLoginInterfaceFactory(
      MainScreenActivityComponentModule module,
      Provider<LoginInterface.Provider> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public LoginInterface get() {
    return providerLoginInterface(module, loginInterfaceProvider.get());
  }

  public static MainScreenActivityComponentModule_ProviderLoginInterfaceFactory create(
      MainScreenActivityComponentModule module,
      Provider<LoginInterface.Provider> loginInterfaceProvider) {
    return new MainScreenActivityComponentModule_ProviderLoginInterfaceFactory(module, loginInterfaceProvider);
  }

  public static LoginInterface providerLoginInterface(MainScreenActivityComponentModule module,
      LoginInterface.Provider loginInterfaceProvider) {
    // Method names here start with "provider", not "provide"; the module method called must keep
    // that exact name for this to compile.
    return Preconditions.checkNotNullFromProvides(module.providerLoginInterface(loginInterfaceProvider));
  }
}
