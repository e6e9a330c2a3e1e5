/*
 * Creates the CatalogDataService binding for Dagger from three injected inputs: a
 * PermissionChecker, a CatalogScopeChecker and the catalog screen module dependencies, all held as
 * providers until needed. get() pulls one value from each provider and hands them to the module in
 * a fixed order. The static method does the same work for callers that already hold the values.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker;
import ru.gardetra.sbis.catalog_screens.contract.dependency.CatalogScreenModuleDependencies;
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory implements Factory<CatalogDataService> {
  public final CatalogScreenSingletonDiModule module;

  public final Provider<PermissionChecker> permissionCheckerProvider;

  public final Provider<CatalogScopeChecker> scopeCheckerProvider;

  public final Provider<CatalogScreenModuleDependencies> dependenciesProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves none of the three
   * dependencies.
   */
  public CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory(
      CatalogScreenSingletonDiModule module,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> scopeCheckerProvider,
      Provider<CatalogScreenModuleDependencies> dependenciesProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.scopeCheckerProvider = scopeCheckerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CatalogDataService get() {
    // Java evaluates the arguments left to right, so the permission checker is obtained first,
    // then the scope checker, then the dependencies; a failure in an earlier provider stops the
    // later ones from being asked.
    return provideCatalogDataService(module, permissionCheckerProvider.get(), scopeCheckerProvider.get(), dependenciesProvider.get());
  }

  public static CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory create(
      CatalogScreenSingletonDiModule module,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CatalogScopeChecker> scopeCheckerProvider,
      Provider<CatalogScreenModuleDependencies> dependenciesProvider) {
    return new CatalogScreenSingletonDiModule_ProvideCatalogDataServiceFactory(module, permissionCheckerProvider, scopeCheckerProvider, dependenciesProvider);
  }

  public static CatalogDataService provideCatalogDataService(CatalogScreenSingletonDiModule instance,
      PermissionChecker permissionChecker, CatalogScopeChecker scopeChecker,
      CatalogScreenModuleDependencies dependencies) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogDataService(permissionChecker, scopeChecker, dependencies));
  }
}
