/*
 * Supplies a TimelineDI object from the module's no-argument provideTimelineDI method. No
 * dependencies are resolved beyond the stored module.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;

@DaggerGenerated
public final class WrhDocumentsDiModule_ProvideTimelineDIFactory implements Factory<TimelineDI> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_ProvideTimelineDIFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public TimelineDI get() {
    return provideTimelineDI(diModule);
  }

  public static WrhDocumentsDiModule_ProvideTimelineDIFactory create(WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_ProvideTimelineDIFactory(diModule);
  }

  public static TimelineDI provideTimelineDI(WrhDocumentsDiModule instance) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineDI());
  }
}
