/*
 * Obtains the LoginInterface for the catalog row viewer from the module, which receives the
 * AttachmentsDependencies object supplied by the dependency provider. get() resolves those
 * dependencies on each call and hands off to the static helper. The component can also call that
 * helper directly if it already holds the dependencies.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class CatalogRowViewerDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  public final CatalogRowViewerDIModule module;

  public final Provider<AttachmentsDependencies> dependenciesProvider;

  public CatalogRowViewerDIModule_LoginInterfaceFactory(CatalogRowViewerDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public LoginInterface get() {
    return loginInterface(module, dependenciesProvider.get());
  }

  public static CatalogRowViewerDIModule_LoginInterfaceFactory create(
      CatalogRowViewerDIModule module, Provider<AttachmentsDependencies> dependenciesProvider) {
    return new CatalogRowViewerDIModule_LoginInterfaceFactory(module, dependenciesProvider);
  }

  public static LoginInterface loginInterface(CatalogRowViewerDIModule instance,
      AttachmentsDependencies dependencies) {
    // If the module returns null, Dagger's check throws a NullPointerException here instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface(dependencies));
  }
}
