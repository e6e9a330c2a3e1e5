/*
 * Supplies the OpeningScanHostInputModuleContract binding by delegating each get call to
 * provideOpeningScanModule on the stored OpeningFlowComponentModule. Whether the same object comes
 * back on each call is decided by that module method, not here.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract;

@DaggerGenerated
public final class OpeningFlowComponentModule_ProvideOpeningScanModuleFactory implements Factory<OpeningScanHostInputModuleContract> {
  public final OpeningFlowComponentModule module;

  public OpeningFlowComponentModule_ProvideOpeningScanModuleFactory(
      OpeningFlowComponentModule module) {
    this.module = module;
  }

  @Override
  public OpeningScanHostInputModuleContract get() {
    return provideOpeningScanModule(module);
  }

  public static OpeningFlowComponentModule_ProvideOpeningScanModuleFactory create(
      OpeningFlowComponentModule module) {
    return new OpeningFlowComponentModule_ProvideOpeningScanModuleFactory(module);
  }

  public static OpeningScanHostInputModuleContract provideOpeningScanModule(
      OpeningFlowComponentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOpeningScanModule());
  }
}
