/*
 * Supplies a BarCodesController from DocNomenclatureDiModule.provideBarCodesController, which
 * takes no arguments, so the module is the factory's only state. Each get() calls the module
 * method again, and checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog.generated.BarCodesController;

@DaggerGenerated
public final class DocNomenclatureDiModule_ProvideBarCodesControllerFactory implements Factory<BarCodesController> {
  public final DocNomenclatureDiModule module;

  public DocNomenclatureDiModule_ProvideBarCodesControllerFactory(
      DocNomenclatureDiModule module) {
    this.module = module;
  }

  @Override
  public BarCodesController get() {
    return provideBarCodesController(module);
  }

  public static DocNomenclatureDiModule_ProvideBarCodesControllerFactory create(
      DocNomenclatureDiModule module) {
    return new DocNomenclatureDiModule_ProvideBarCodesControllerFactory(module);
  }

  /**
   * Static, so a caller holding the module can get a controller without creating a factory.
   */
  public static BarCodesController provideBarCodesController(DocNomenclatureDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodesController());
  }
}
