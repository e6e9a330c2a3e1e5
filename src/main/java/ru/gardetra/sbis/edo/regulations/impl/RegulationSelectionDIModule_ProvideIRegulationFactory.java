/*
 * Supplies a Lazy<IRegulation> from a RegulationSelectionDIModule: get and the static
 * provideIRegulation both ask the module on each call, with no caching, and reject a null result.
 */
package ru.gardetra.sbis.edo.regulations.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Lazy;

import ru.gardetra.sbis.regulation.generated.IRegulation;

@DaggerGenerated
@SuppressWarnings("nullness:initialization.field.uninitialized")
public final class RegulationSelectionDIModule_ProvideIRegulationFactory implements Factory<Lazy<IRegulation>> {
  public final RegulationSelectionDIModule module;

  public RegulationSelectionDIModule_ProvideIRegulationFactory(RegulationSelectionDIModule module) {
    this.module = module;
  }

  @Override
  public Lazy<IRegulation> get() {
    return provideIRegulation(module);
  }

  public static RegulationSelectionDIModule_ProvideIRegulationFactory create(
      RegulationSelectionDIModule module) {
    return new RegulationSelectionDIModule_ProvideIRegulationFactory(module);
  }

  public static Lazy<IRegulation> provideIRegulation(RegulationSelectionDIModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; the single
    // shared instance comes only from the DoubleCheck wrapper in the component.
    return Preconditions.checkNotNullFromProvides(module.provideIRegulation());
  }
}
