/*
 * Supplies a HistoryDataService from the module's no-argument historyDataService method. get()
 * forwards to the static helper, which needs nothing but the module instance.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;

@DaggerGenerated
public final class WrhDocumentsDiModule_HistoryDataServiceFactory implements Factory<HistoryDataService> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_HistoryDataServiceFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public HistoryDataService get() {
    return historyDataService(diModule);
  }

  public static WrhDocumentsDiModule_HistoryDataServiceFactory create(WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_HistoryDataServiceFactory(diModule);
  }

  public static HistoryDataService historyDataService(WrhDocumentsDiModule instance) {
    // If the module method yields null, this call throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.historyDataService());
  }
}
