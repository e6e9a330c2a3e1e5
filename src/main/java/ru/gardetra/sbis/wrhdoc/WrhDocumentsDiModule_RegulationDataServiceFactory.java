/*
 * Supplies a RegulationDataService by delegating to the module's no-argument regulationDataService
 * method. get() has no provider fields to resolve, only the module set in the constructor.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;

@DaggerGenerated
public final class WrhDocumentsDiModule_RegulationDataServiceFactory implements Factory<RegulationDataService> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_RegulationDataServiceFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public RegulationDataService get() {
    return regulationDataService(diModule);
  }

  public static WrhDocumentsDiModule_RegulationDataServiceFactory create(WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_RegulationDataServiceFactory(diModule);
  }

  public static RegulationDataService regulationDataService(WrhDocumentsDiModule instance) {
    // If the module returns null, this call throws NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.regulationDataService());
  }
}
