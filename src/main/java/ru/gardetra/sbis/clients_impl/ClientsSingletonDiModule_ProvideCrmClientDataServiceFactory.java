/*
 * Supplies CrmClientsDataService to Dagger by calling provideCrmClientDataService() on the module
 * passed to create(). Each get() goes through the static method, which asks the module again and
 * throws NullPointerException through Preconditions.checkNotNullFromProvides if the module returns
 * null.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory implements Factory<CrmClientsDataService> {
  // The one module instance held here serves every get() call.
  public final ClientsSingletonDiModule module;

  public ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory(
      ClientsSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CrmClientsDataService get() {
    return provideCrmClientDataService(module);
  }

  public static ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory create(
      ClientsSingletonDiModule module) {
    return new ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory(module);
  }

  public static CrmClientsDataService provideCrmClientDataService(ClientsSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCrmClientDataService());
  }
}
