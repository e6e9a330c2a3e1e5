/*
 * Dagger factory that gets the barcode service from the module on every get and adds no caching.
 * Any sharing of the service is up to the module method or a caching wrapper around this factory.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.BarcodeService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrhDocumentsDiModule_BarcodeServiceFactory implements Factory<BarcodeService> {
  public final WrhDocumentsDiModule module;

  public WrhDocumentsDiModule_BarcodeServiceFactory(WrhDocumentsDiModule module) {
    this.module = module;
  }

  @Override
  public BarcodeService get() {
    return barcodeService(module);
  }

  public static WrhDocumentsDiModule_BarcodeServiceFactory create(WrhDocumentsDiModule module) {
    return new WrhDocumentsDiModule_BarcodeServiceFactory(module);
  }

  public static BarcodeService barcodeService(WrhDocumentsDiModule instance) {
    // A null from the module's barcodeService throws a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.barcodeService());
  }
}
