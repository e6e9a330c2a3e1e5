/*
 * Supplies IndividualSuggestObservableCollectionWrapper to Dagger through
 * ClientsSingletonDiModule. get() and the static provide method share one path: the static method
 * calls the module, and get() only forwards the stored module to it. Code holding a module but no
 * factory can therefore call the static method directly.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestObservableCollectionWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideIndividualSuggestObservableCollectionWrapperFactory implements Factory<IndividualSuggestObservableCollectionWrapper> {
  public final ClientsSingletonDiModule module;

  public ClientsSingletonDiModule_ProvideIndividualSuggestObservableCollectionWrapperFactory(
      ClientsSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public IndividualSuggestObservableCollectionWrapper get() {
    return provideIndividualSuggestObservableCollectionWrapper(module);
  }

  public static ClientsSingletonDiModule_ProvideIndividualSuggestObservableCollectionWrapperFactory create(
      ClientsSingletonDiModule module) {
    return new ClientsSingletonDiModule_ProvideIndividualSuggestObservableCollectionWrapperFactory(module);
  }

  // Each call asks the module anew, and a null result raises NullPointerException via
  // Preconditions.checkNotNullFromProvides.
  public static IndividualSuggestObservableCollectionWrapper provideIndividualSuggestObservableCollectionWrapper(
      ClientsSingletonDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideIndividualSuggestObservableCollectionWrapper());
  }
}
