/*
 * Supplies a RegistryTypeOrderService from the module's no-argument
 * provideRegistryTypeOrderService method. Its output type is one of the inputs taken by the
 * document's RegistryTypeListFeature factory.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;

@DaggerGenerated
public final class WrhDocumentsDiModule_ProvideRegistryTypeOrderServiceFactory implements Factory<RegistryTypeOrderService> {
  public final WrhDocumentsDiModule diModule;

  public WrhDocumentsDiModule_ProvideRegistryTypeOrderServiceFactory(WrhDocumentsDiModule diModule) {
    this.diModule = diModule;
  }

  @Override
  public RegistryTypeOrderService get() {
    return provideRegistryTypeOrderService(diModule);
  }

  public static WrhDocumentsDiModule_ProvideRegistryTypeOrderServiceFactory create(
      WrhDocumentsDiModule diModule) {
    return new WrhDocumentsDiModule_ProvideRegistryTypeOrderServiceFactory(diModule);
  }

  public static RegistryTypeOrderService provideRegistryTypeOrderService(
      WrhDocumentsDiModule instance) {
    // Throws NullPointerException if the module produces null for the order service.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryTypeOrderService());
  }
}
