/*
 * Builds a PermissionChecker for Dagger from the module and a LoginInterface taken from a
 * provider. The provider is read inside get(), not in the constructor, so the login object is
 * resolved only when a checker is requested. It is resolved again on every request, since nothing
 * here stores the result.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_PermissionCheckerFactory implements Factory<PermissionChecker> {
  public final CatalogScreenSingletonDiModule module;

  public final Provider<LoginInterface> loginProvider;

  public CatalogScreenSingletonDiModule_PermissionCheckerFactory(
      CatalogScreenSingletonDiModule module, Provider<LoginInterface> loginProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
  }

  @Override
  public PermissionChecker get() {
    return permissionChecker(module, loginProvider.get());
  }

  public static CatalogScreenSingletonDiModule_PermissionCheckerFactory create(
      CatalogScreenSingletonDiModule module, Provider<LoginInterface> loginProvider) {
    return new CatalogScreenSingletonDiModule_PermissionCheckerFactory(module, loginProvider);
  }

  /**
   * Passes the login object straight to the module and rejects a null result with
   * NullPointerException.
   */
  public static PermissionChecker permissionChecker(CatalogScreenSingletonDiModule instance,
      LoginInterface loginInterface) {
    return Preconditions.checkNotNullFromProvides(instance.permissionChecker(loginInterface));
  }
}
