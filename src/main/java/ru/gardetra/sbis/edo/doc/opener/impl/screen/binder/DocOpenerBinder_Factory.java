/*
 * Dagger factory for DocOpenerBinder. It takes the screen's StateProviderRegistry of
 * DocOpenerState and its MviStore typed by DocOpenerState, DocOpenerStoreAction and Unit. get
 * pulls both from their providers on each call and hands them to newInstance. Whether those are
 * shared instances is decided by the providers passed to create.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.binder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;

@DaggerGenerated
public final class DocOpenerBinder_Factory implements Factory<DocOpenerBinder> {
  public final Provider<StateProviderRegistry<DocOpenerState>> stateProviderRegistryProvider;

  public final Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> mviStoreProvider;

  public DocOpenerBinder_Factory(
      Provider<StateProviderRegistry<DocOpenerState>> stateProviderRegistryProvider,
      Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> mviStoreProvider) {
    this.stateProviderRegistryProvider = stateProviderRegistryProvider;
    this.mviStoreProvider = mviStoreProvider;
  }

  @Override
  public DocOpenerBinder get() {
    // In DaggerDocOpenerScreenDIComponent the registry provider is the StateCapsule provider cast
    // to this type. As a result, the binder and getStateSaver work on one capsule.
    return newInstance(stateProviderRegistryProvider.get(), mviStoreProvider.get());
  }

  public static DocOpenerBinder_Factory create(
      Provider<StateProviderRegistry<DocOpenerState>> stateProviderRegistryProvider,
      Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> mviStoreProvider) {
    return new DocOpenerBinder_Factory(stateProviderRegistryProvider, mviStoreProvider);
  }

  /**
   * Static path for callers that already hold the registry and the store and need no providers.
   */
  public static DocOpenerBinder newInstance(
      StateProviderRegistry<DocOpenerState> stateProviderRegistry,
      MviStore<DocOpenerState, DocOpenerStoreAction, Unit> mviStore) {
    return new DocOpenerBinder(stateProviderRegistry, mviStore);
  }
}
