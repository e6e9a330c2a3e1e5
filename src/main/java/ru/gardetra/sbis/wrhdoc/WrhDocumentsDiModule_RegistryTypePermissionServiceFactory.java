/*
 * Supplies a RegistryTypePermissionService that the module assembles from three collaborators: a
 * PermissionChecker, a CatalogScopeChecker and an InOutDocumentsFeature. Each get() resolves all
 * three through their providers and passes them in that order to the static helper, which calls
 * the module and refuses null. Its output type is one of the two inputs taken by the document's
 * RegistryTypeListFeature factory.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService;

@DaggerGenerated
public final class WrhDocumentsDiModule_RegistryTypePermissionServiceFactory implements Factory<RegistryTypePermissionService> {
  public final WrhDocumentsDiModule diModule;

  public final Provider<PermissionChecker> permissionCheckerProvider;

  public final Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  /**
   * Like the other two providers, this one is consulted only inside get(), so constructing the
   * factory resolves nothing.
   */
  public final Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider;

  public WrhDocumentsDiModule_RegistryTypePermissionServiceFactory(
      WrhDocumentsDiModule diModule,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> catalogScopeCheckerProvider,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider) {
    this.diModule = diModule;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.catalogScopeCheckerProvider = catalogScopeCheckerProvider;
    this.inOutDocumentsFeatureProvider = inOutDocumentsFeatureProvider;
  }

  @Override
  public RegistryTypePermissionService get() {
    // Providers are called left to right: permission checker, then catalog scope checker, then
    // in-out feature. An exception from an earlier one stops the later ones from being called.
    return registryTypePermissionService(diModule, permissionCheckerProvider.get(), catalogScopeCheckerProvider.get(), inOutDocumentsFeatureProvider.get());
  }

  public static WrhDocumentsDiModule_RegistryTypePermissionServiceFactory create(
      WrhDocumentsDiModule diModule,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> catalogScopeCheckerProvider,
      Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider) {
    return new WrhDocumentsDiModule_RegistryTypePermissionServiceFactory(diModule, permissionCheckerProvider, catalogScopeCheckerProvider, inOutDocumentsFeatureProvider);
  }

  /**
   * Static, so code holding all three collaborators can obtain the service without a factory
   * instance.
   */
  public static RegistryTypePermissionService registryTypePermissionService(
      WrhDocumentsDiModule instance, PermissionChecker permissionChecker,
      CatalogScopeChecker catalogScopeChecker, InOutDocumentsFeature inOutDocumentsFeature) {
    // A NullPointerException here points to the module method returning null.
    return Preconditions.checkNotNullFromProvides(instance.registryTypePermissionService(permissionChecker, catalogScopeChecker, inOutDocumentsFeature));
  }
}
