/*
 * Builds MassPassagesBinder objects for Dagger from a state provider registry and an MVI store
 * over MassPassagesState, MassPassagesAction and MassPassagesEvent. The constructor and create
 * only keep the providers; both are resolved in get(), and newInstance lets a caller build a
 * binder directly from ready objects.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry;

@DaggerGenerated
public final class MassPassagesBinder_Factory implements Factory<MassPassagesBinder> {
  public final Provider<StateProviderRegistry<MassPassagesState>> registryProvider;

  public final Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> storeProvider;

  public MassPassagesBinder_Factory(Provider<StateProviderRegistry<MassPassagesState>> registryProvider,
      Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> storeProvider) {
    this.registryProvider = registryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public MassPassagesBinder get() {
    // The registry is requested before the store, and both are resolved anew on each call, so any
    // sharing of registry or store comes from how the component scopes the providers it passes in.
    return newInstance(registryProvider.get(), storeProvider.get());
  }

  public static MassPassagesBinder_Factory create(
      Provider<StateProviderRegistry<MassPassagesState>> registryProvider,
      Provider<MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>> storeProvider) {
    return new MassPassagesBinder_Factory(registryProvider, storeProvider);
  }

  public static MassPassagesBinder newInstance(
      StateProviderRegistry<MassPassagesState> registry,
      MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent> store) {
    return new MassPassagesBinder(registry, store);
  }
}
