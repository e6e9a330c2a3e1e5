/*
 * Exposes the DocNomDiscountInfoInputContract returned by
 * DocNomenclatureDiModule.provideDiscountInfoModule as a Dagger Factory with no other
 * dependencies. It stores only the module and calls the method on every get() without caching. If
 * the method returns null, it fails with a NullPointerException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract;

@DaggerGenerated
public final class DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory implements Factory<DocNomDiscountInfoInputContract> {
  public final DocNomenclatureDiModule module;

  public DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory(
      DocNomenclatureDiModule module) {
    this.module = module;
  }

  @Override
  public DocNomDiscountInfoInputContract get() {
    return provideDiscountInfoModule(module);
  }

  public static DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory create(
      DocNomenclatureDiModule module) {
    return new DocNomenclatureDiModule_ProvideDiscountInfoModuleFactory(module);
  }

  /**
   * Static, so code that holds the module can use it without a factory instance.
   */
  public static DocNomDiscountInfoInputContract provideDiscountInfoModule(
      DocNomenclatureDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountInfoModule());
  }
}
