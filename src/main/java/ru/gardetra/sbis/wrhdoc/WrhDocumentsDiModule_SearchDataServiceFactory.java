/*
 * Hands out the SearchDataService produced by the module's searchDataService method; the factory
 * depends on nothing but the module it was created with.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.SearchDataService;

@DaggerGenerated
public final class WrhDocumentsDiModule_SearchDataServiceFactory implements Factory<SearchDataService> {
  public final WrhDocumentsDiModule module;

  public WrhDocumentsDiModule_SearchDataServiceFactory(WrhDocumentsDiModule module) {
    this.module = module;
  }

  @Override
  public SearchDataService get() {
    return searchDataService(module);
  }

  public static WrhDocumentsDiModule_SearchDataServiceFactory create(WrhDocumentsDiModule module) {
    return new WrhDocumentsDiModule_SearchDataServiceFactory(module);
  }

  /**
   * Runs on every get() call without storing the result; checkNotNullFromProvides throws
   * NullPointerException if the module yields null.
   */
  public static SearchDataService searchDataService(WrhDocumentsDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.searchDataService());
  }
}
