/*
 * Hands Dagger a BarCodesController produced by the module's provideBarCodesController method,
 * which takes no arguments. Each get() call goes to the module again rather than reusing an
 * earlier controller.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_screens.domain.BarCodesController;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory implements Factory<BarCodesController> {
  public final CatalogScreenSingletonDiModule module;

  public CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory(
      CatalogScreenSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarCodesController get() {
    return provideBarCodesController(module);
  }

  public static CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory create(
      CatalogScreenSingletonDiModule module) {
    return new CatalogScreenSingletonDiModule_ProvideBarCodesControllerFactory(module);
  }

  /**
   * Static, so generated component code can call the module directly; a null from the module is
   * turned into a NullPointerException here.
   */
  public static BarCodesController provideBarCodesController(
      CatalogScreenSingletonDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarCodesController());
  }
}
