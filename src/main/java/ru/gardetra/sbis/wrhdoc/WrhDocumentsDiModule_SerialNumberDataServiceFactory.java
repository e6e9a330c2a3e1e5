/*
 * Produces a SerialNumberDataService for Dagger by forwarding each get() call to the module's
 * serialNumberDataService method; the factory holds only the module instance.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;

@DaggerGenerated
public final class WrhDocumentsDiModule_SerialNumberDataServiceFactory implements Factory<SerialNumberDataService> {
  public final WrhDocumentsDiModule module;

  public WrhDocumentsDiModule_SerialNumberDataServiceFactory(WrhDocumentsDiModule module) {
    this.module = module;
  }

  @Override
  public SerialNumberDataService get() {
    return serialNumberDataService(module);
  }

  public static WrhDocumentsDiModule_SerialNumberDataServiceFactory create(
      WrhDocumentsDiModule module) {
    return new WrhDocumentsDiModule_SerialNumberDataServiceFactory(module);
  }

  /**
   * The result is not kept between calls, so any sharing of one instance depends on how the module
   * or component handles it; a null from the module raises NullPointerException.
   */
  public static SerialNumberDataService serialNumberDataService(WrhDocumentsDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.serialNumberDataService());
  }
}
