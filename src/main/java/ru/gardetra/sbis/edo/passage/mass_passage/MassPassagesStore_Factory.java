/*
 * Assembles a MassPassagesStore from six collaborators: a bootstrapper and a reducer over
 * MassPassagesState and MassPassagesAction, a resource provider, the mass-passage executor, the
 * MassPassagesConfig and a UUID. The constructor and create only store the providers, so nothing
 * is resolved until Dagger calls get(). get() resolves every provider and hands the results to
 * newInstance, which calls the store constructor with them in the same order.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig;
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor;

@DaggerGenerated
public final class MassPassagesStore_Factory implements Factory<MassPassagesStore> {
  public final Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> bootstrapperProvider;

  public final Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> reducerProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<MassPassagesExecutor> executorProvider;

  public final Provider<MassPassagesConfig> configProvider;

  /**
   * Supplies the UUID handed to the store; in the mass-passage component this is the same UUID
   * instance the executor receives, so store and executor see one value.
   */
  public final Provider<UUID> uuidProvider;

  public MassPassagesStore_Factory(
      Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> bootstrapperProvider,
      Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> reducerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<MassPassagesExecutor> executorProvider, Provider<MassPassagesConfig> configProvider,
      Provider<UUID> uuidProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
    this.reducerProvider = reducerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public MassPassagesStore get() {
    // Providers are resolved left to right and a new store is constructed per call; keeping one
    // store per component is done by the SingleCheck and DoubleCheck wrappers the component puts
    // around this factory, not here.
    return newInstance(bootstrapperProvider.get(), reducerProvider.get(), resourceProviderProvider.get(), executorProvider.get(), configProvider.get(), uuidProvider.get());
  }

  public static MassPassagesStore_Factory create(
      Provider<MviBootstrapper<MassPassagesState, MassPassagesAction>> bootstrapperProvider,
      Provider<MviStateReducer<MassPassagesState, MassPassagesAction>> reducerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<MassPassagesExecutor> executorProvider, Provider<MassPassagesConfig> configProvider,
      Provider<UUID> uuidProvider) {
    return new MassPassagesStore_Factory(bootstrapperProvider, reducerProvider, resourceProviderProvider, executorProvider, configProvider, uuidProvider);
  }

  public static MassPassagesStore newInstance(
      MviBootstrapper<MassPassagesState, MassPassagesAction> bootstrapper,
      MviStateReducer<MassPassagesState, MassPassagesAction> reducer,
      ResourceProvider resourceProvider, MassPassagesExecutor executor,
      MassPassagesConfig config, UUID uuid) {
    // Argument order mirrors the MassPassagesStore constructor; the six parameter types are all
    // distinct, so a mismatched order shows up as a compile error.
    return new MassPassagesStore(bootstrapper, reducer, resourceProvider, executor, config, uuid);
  }
}
