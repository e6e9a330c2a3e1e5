/*
 * Supplies the VatInfoInputModuleContract returned by the no-argument
 * DocNomenclatureDiModule.provideVatInfoModule. The module is the factory's only field, and every
 * get() calls the module method again. A null result fails with a NullPointerException from
 * checkNotNullFromProvides.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract;

@DaggerGenerated
public final class DocNomenclatureDiModule_ProvideVatInfoModuleFactory implements Factory<VatInfoInputModuleContract> {
  public final DocNomenclatureDiModule module;

  public DocNomenclatureDiModule_ProvideVatInfoModuleFactory(DocNomenclatureDiModule module) {
    this.module = module;
  }

  @Override
  public VatInfoInputModuleContract get() {
    return provideVatInfoModule(module);
  }

  public static DocNomenclatureDiModule_ProvideVatInfoModuleFactory create(
      DocNomenclatureDiModule module) {
    return new DocNomenclatureDiModule_ProvideVatInfoModuleFactory(module);
  }

  /**
   * Static, so code holding the module can obtain the contract without a factory instance.
   */
  public static VatInfoInputModuleContract provideVatInfoModule(DocNomenclatureDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVatInfoModule());
  }
}
