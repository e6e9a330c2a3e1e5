/*
 * Supplies a DocumentPermissionService by handing a PermissionChecker and a CatalogScopeChecker to
 * the module's documentPermissionService method. Each get() pulls both dependencies from their
 * providers at that moment, so nothing is resolved until the service is asked for. The static
 * helper then rejects a null result.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;

@DaggerGenerated
public final class WrhDocumentsDiModule_DocumentPermissionServiceFactory implements Factory<DocumentPermissionService> {
  public final WrhDocumentsDiModule diModule;

  /**
   * The factory keeps the provider rather than a PermissionChecker, so the checker is looked up on
   * every get() and never while the factory is being constructed.
   */
  public final Provider<PermissionChecker> permissionCheckerProvider;

  public final Provider<CatalogScopeChecker> catalogScopeCheckerProvider;

  public WrhDocumentsDiModule_DocumentPermissionServiceFactory(WrhDocumentsDiModule diModule,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    this.diModule = diModule;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.catalogScopeCheckerProvider = catalogScopeCheckerProvider;
  }

  @Override
  public DocumentPermissionService get() {
    return documentPermissionService(diModule, permissionCheckerProvider.get(), catalogScopeCheckerProvider.get());
  }

  public static WrhDocumentsDiModule_DocumentPermissionServiceFactory create(WrhDocumentsDiModule diModule,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> catalogScopeCheckerProvider) {
    return new WrhDocumentsDiModule_DocumentPermissionServiceFactory(diModule, permissionCheckerProvider, catalogScopeCheckerProvider);
  }

  public static DocumentPermissionService documentPermissionService(WrhDocumentsDiModule instance,
      PermissionChecker permissionChecker, CatalogScopeChecker catalogScopeChecker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get() never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.documentPermissionService(permissionChecker, catalogScopeChecker));
  }
}
