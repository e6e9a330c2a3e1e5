/*
 * Supplies an AppliedDocCardFactory by passing a WarehouseDocCardProvider to the module's
 * provideWarehouseDocCardFactory method. The WarehouseDocCardProvider input has the same type as
 * the output of the document's ProvideWarehouseDocFactoryFactory.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory;
import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardProvider;

@DaggerGenerated
public final class WrhDocumentsDiModule_ProvideWarehouseDocCardFactoryFactory implements Factory<AppliedDocCardFactory> {
  public final WrhDocumentsDiModule diModule;

  /**
   * A javax.inject Provider wrapping the WarehouseDocCardProvider. Its get() is called once for
   * each get() on this factory.
   */
  public final Provider<WarehouseDocCardProvider> warehouseDocCardProvider;

  public WrhDocumentsDiModule_ProvideWarehouseDocCardFactoryFactory(
      WrhDocumentsDiModule diModule,
      Provider<WarehouseDocCardProvider> warehouseDocCardProvider) {
    this.diModule = diModule;
    this.warehouseDocCardProvider = warehouseDocCardProvider;
  }

  @Override
  public AppliedDocCardFactory get() {
    // The card provider is resolved only here, so constructing this factory never touches it.
    return provideWarehouseDocCardFactory(diModule, warehouseDocCardProvider.get());
  }

  public static WrhDocumentsDiModule_ProvideWarehouseDocCardFactoryFactory create(
      WrhDocumentsDiModule diModule,
      Provider<WarehouseDocCardProvider> warehouseDocCardProvider) {
    return new WrhDocumentsDiModule_ProvideWarehouseDocCardFactoryFactory(diModule, warehouseDocCardProvider);
  }

  public static AppliedDocCardFactory provideWarehouseDocCardFactory(WrhDocumentsDiModule instance,
      WarehouseDocCardProvider warehouseDocCardProvider) {
    // A null card factory from the module makes this throw NullPointerException rather than
    // return.
    return Preconditions.checkNotNullFromProvides(instance.provideWarehouseDocCardFactory(warehouseDocCardProvider));
  }
}
