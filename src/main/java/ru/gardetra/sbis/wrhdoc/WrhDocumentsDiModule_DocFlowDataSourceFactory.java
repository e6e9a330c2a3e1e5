/*
 * Dagger factory that returns the module's doc flow data source on each get; it takes no other
 * inputs and caches nothing.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrhDocumentsDiModule_DocFlowDataSourceFactory implements Factory<DocFlowDataSource> {
  public final WrhDocumentsDiModule module;

  public WrhDocumentsDiModule_DocFlowDataSourceFactory(WrhDocumentsDiModule module) {
    this.module = module;
  }

  @Override
  public DocFlowDataSource get() {
    return docFlowDataSource(module);
  }

  public static WrhDocumentsDiModule_DocFlowDataSourceFactory create(WrhDocumentsDiModule module) {
    return new WrhDocumentsDiModule_DocFlowDataSourceFactory(module);
  }

  // The static form lets a component call the module directly without a factory object, and a null
  // result still throws a NullPointerException.
  public static DocFlowDataSource docFlowDataSource(WrhDocumentsDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.docFlowDataSource());
  }
}
