/*
 * Obtains a LoginInterface for the access-rights list by passing the resolved
 * AttachmentsDependencies to AccessRightsDIModule.loginInterface. get resolves the dependencies
 * provider on each call before delegating to the static helper.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class AccessRightsDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  public final AccessRightsDIModule module;

  public final Provider<AttachmentsDependencies> dependenciesProvider;

  public AccessRightsDIModule_LoginInterfaceFactory(AccessRightsDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public LoginInterface get() {
    return loginInterface(module, dependenciesProvider.get());
  }

  public static AccessRightsDIModule_LoginInterfaceFactory create(AccessRightsDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    return new AccessRightsDIModule_LoginInterfaceFactory(module, dependenciesProvider);
  }

  public static LoginInterface loginInterface(AccessRightsDIModule instance,
      AttachmentsDependencies dependencies) {
    // A null from the module method fails here with a NullPointerException that names the provides
    // method, so injected LoginInterface values are never null.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface(dependencies));
  }
}
