/*
 * Supplies a PermissionChecker that the module constructs from a LoginInterface. get() obtains the
 * LoginInterface from its provider and forwards it to the static helper, which delegates to the
 * module's permissionChecker method.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class WrhDocumentsDiModule_PermissionCheckerFactory implements Factory<PermissionChecker> {
  public final WrhDocumentsDiModule diModule;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public WrhDocumentsDiModule_PermissionCheckerFactory(WrhDocumentsDiModule diModule,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.diModule = diModule;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public PermissionChecker get() {
    // The LoginInterface is fetched per call rather than at construction, so creating the factory
    // resolves nothing.
    return permissionChecker(diModule, loginInterfaceProvider.get());
  }

  public static WrhDocumentsDiModule_PermissionCheckerFactory create(WrhDocumentsDiModule diModule,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new WrhDocumentsDiModule_PermissionCheckerFactory(diModule, loginInterfaceProvider);
  }

  public static PermissionChecker permissionChecker(WrhDocumentsDiModule instance,
      LoginInterface loginInterface) {
    // A null PermissionChecker from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.permissionChecker(loginInterface));
  }
}
