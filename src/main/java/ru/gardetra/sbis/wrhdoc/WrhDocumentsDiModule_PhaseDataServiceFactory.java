/*
 * Supplies a PhaseDataService from the module's no-argument phaseDataService method. get() needs
 * only the stored module, so it has no provider fields to resolve.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.phase.PhaseDataService;

@DaggerGenerated
public final class WrhDocumentsDiModule_PhaseDataServiceFactory implements Factory<PhaseDataService> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_PhaseDataServiceFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public PhaseDataService get() {
    return phaseDataService(diModule);
  }

  public static WrhDocumentsDiModule_PhaseDataServiceFactory create(WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_PhaseDataServiceFactory(diModule);
  }

  public static PhaseDataService phaseDataService(WrhDocumentsDiModule instance) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.phaseDataService());
  }
}
