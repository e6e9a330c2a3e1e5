/*
 * Supplies CrmClientObservableCollectionWrapper to Dagger by asking the stored
 * ClientsSingletonDiModule for it. The work sits in the static provide method so that callers can
 * use it without a factory instance.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideCrmClientObservableCollectionWrapperFactory implements Factory<CrmClientObservableCollectionWrapper> {
  public final ClientsSingletonDiModule module;

  public ClientsSingletonDiModule_ProvideCrmClientObservableCollectionWrapperFactory(
      ClientsSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public CrmClientObservableCollectionWrapper get() {
    return provideCrmClientObservableCollectionWrapper(module);
  }

  public static ClientsSingletonDiModule_ProvideCrmClientObservableCollectionWrapperFactory create(
      ClientsSingletonDiModule module) {
    return new ClientsSingletonDiModule_ProvideCrmClientObservableCollectionWrapperFactory(module);
  }

  public static CrmClientObservableCollectionWrapper provideCrmClientObservableCollectionWrapper(
      ClientsSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCrmClientObservableCollectionWrapper());
  }
}
