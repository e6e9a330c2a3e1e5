/*
 * Supplies MultiSelectionListModuleContract to Dagger by calling provideMultiSelectionModule() on
 * the stored ClientsSingletonDiModule. ClientsFeatureImpl_Factory consumes a Provider of this type
 * and leaves the choice of when to call get() to ClientsFeatureImpl.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideMultiSelectionModuleFactory implements Factory<MultiSelectionListModuleContract> {
  public final ClientsSingletonDiModule module;

  public ClientsSingletonDiModule_ProvideMultiSelectionModuleFactory(
      ClientsSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public MultiSelectionListModuleContract get() {
    return provideMultiSelectionModule(module);
  }

  public static ClientsSingletonDiModule_ProvideMultiSelectionModuleFactory create(
      ClientsSingletonDiModule module) {
    return new ClientsSingletonDiModule_ProvideMultiSelectionModuleFactory(module);
  }

  // A null from the module raises NullPointerException via Preconditions.checkNotNullFromProvides
  // instead of being injected.
  public static MultiSelectionListModuleContract provideMultiSelectionModule(
      ClientsSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMultiSelectionModule());
  }
}
