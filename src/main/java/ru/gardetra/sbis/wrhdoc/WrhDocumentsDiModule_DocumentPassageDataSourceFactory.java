/*
 * Dagger factory that returns the module's document passage data source on each get, taking only
 * the module and adding no caching.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.passage.DocumentPassageDataSource;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrhDocumentsDiModule_DocumentPassageDataSourceFactory implements Factory<DocumentPassageDataSource> {
  public final WrhDocumentsDiModule module;

  public WrhDocumentsDiModule_DocumentPassageDataSourceFactory(WrhDocumentsDiModule module) {
    this.module = module;
  }

  @Override
  public DocumentPassageDataSource get() {
    return documentPassageDataSource(module);
  }

  // Each factory made here holds one module, so every get asks that same module.
  public static WrhDocumentsDiModule_DocumentPassageDataSourceFactory create(
      WrhDocumentsDiModule module) {
    return new WrhDocumentsDiModule_DocumentPassageDataSourceFactory(module);
  }

  public static DocumentPassageDataSource documentPassageDataSource(WrhDocumentsDiModule instance) {
    // A null data source from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.documentPassageDataSource());
  }
}
