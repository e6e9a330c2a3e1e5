/*
 * Supplies a WarehouseDocCardProvider from the module's no-argument provideWarehouseDocFactory
 * method. Its output type matches the input that the document's
 * ProvideWarehouseDocCardFactoryFactory takes.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardProvider;

@DaggerGenerated
public final class WrhDocumentsDiModule_ProvideWarehouseDocFactoryFactory implements Factory<WarehouseDocCardProvider> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_ProvideWarehouseDocFactoryFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public WarehouseDocCardProvider get() {
    return provideWarehouseDocFactory(diModule);
  }

  public static WrhDocumentsDiModule_ProvideWarehouseDocFactoryFactory create(
      WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_ProvideWarehouseDocFactoryFactory(diModule);
  }

  public static WarehouseDocCardProvider provideWarehouseDocFactory(WrhDocumentsDiModule instance) {
    // Throws NullPointerException if the module returns null instead of a card provider.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseDocFactory());
  }
}
