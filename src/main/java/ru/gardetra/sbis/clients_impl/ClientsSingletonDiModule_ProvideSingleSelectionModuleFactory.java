/*
 * Supplies SingleSelectionListModuleContract to Dagger by calling provideSingleSelectionModule()
 * on the stored ClientsSingletonDiModule. ClientsFeatureImpl_Factory takes a Provider of this
 * type, so the module method runs only when that provider's get() is called.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideSingleSelectionModuleFactory implements Factory<SingleSelectionListModuleContract> {
  public final ClientsSingletonDiModule module;

  public ClientsSingletonDiModule_ProvideSingleSelectionModuleFactory(
      ClientsSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public SingleSelectionListModuleContract get() {
    return provideSingleSelectionModule(module);
  }

  public static ClientsSingletonDiModule_ProvideSingleSelectionModuleFactory create(
      ClientsSingletonDiModule module) {
    return new ClientsSingletonDiModule_ProvideSingleSelectionModuleFactory(module);
  }

  // A null from the module raises NullPointerException through
  // Preconditions.checkNotNullFromProvides.
  public static SingleSelectionListModuleContract provideSingleSelectionModule(
      ClientsSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSingleSelectionModule());
  }
}
