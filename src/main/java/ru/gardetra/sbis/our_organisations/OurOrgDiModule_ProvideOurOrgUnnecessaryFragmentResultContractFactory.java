/*
 * Supplies OurOrgUnnecessaryFragmentResultContract by calling the module's no-argument provider
 * method on each get(). No other dependencies are read, and the static method lets callers obtain
 * the contract straight from a module instance.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryFragmentResultContract;

@DaggerGenerated
public final class OurOrgDiModule_ProvideOurOrgUnnecessaryFragmentResultContractFactory implements Factory<OurOrgUnnecessaryFragmentResultContract> {
  public final OurOrgDiModule module;

  public OurOrgDiModule_ProvideOurOrgUnnecessaryFragmentResultContractFactory(
      OurOrgDiModule module) {
    this.module = module;
  }

  @Override
  public OurOrgUnnecessaryFragmentResultContract get() {
    return provideOurOrgUnnecessaryFragmentResultContract(module);
  }

  public static OurOrgDiModule_ProvideOurOrgUnnecessaryFragmentResultContractFactory create(
      OurOrgDiModule module) {
    return new OurOrgDiModule_ProvideOurOrgUnnecessaryFragmentResultContractFactory(module);
  }

  public static OurOrgUnnecessaryFragmentResultContract provideOurOrgUnnecessaryFragmentResultContract(
      OurOrgDiModule instance) {
    // The module's result is returned unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgUnnecessaryFragmentResultContract());
  }
}
