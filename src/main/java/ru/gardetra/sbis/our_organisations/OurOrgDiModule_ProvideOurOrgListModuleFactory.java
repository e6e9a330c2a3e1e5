/*
 * Supplies OurOrgListModule by calling the module's no-argument provideOurOrgListModule on each
 * get(). There are no providers, so the only dependency is the module instance.
 */
package ru.gardetra.sbis.our_organisations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.our_organisations.presentation.list.OurOrgListModule;

@DaggerGenerated
public final class OurOrgDiModule_ProvideOurOrgListModuleFactory implements Factory<OurOrgListModule> {
  public final OurOrgDiModule module;

  public OurOrgDiModule_ProvideOurOrgListModuleFactory(OurOrgDiModule module) {
    this.module = module;
  }

  @Override
  public OurOrgListModule get() {
    return provideOurOrgListModule(module);
  }

  public static OurOrgDiModule_ProvideOurOrgListModuleFactory create(OurOrgDiModule module) {
    return new OurOrgDiModule_ProvideOurOrgListModuleFactory(module);
  }

  public static OurOrgListModule provideOurOrgListModule(OurOrgDiModule instance) {
    // Passes the module's result through a null check, which throws if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgListModule());
  }
}
