/*
 * Wires up PassageStore from nine dependencies: a bootstrapper and a reducer over PassageState and
 * Action, the passage interactor, the internal config, the UI state mapper, the result consumer,
 * the faces-selection event source, a resource provider and a registry of PassageState providers.
 * Each dependency arrives as a Provider kept in a public final field, and no provider is touched
 * until get(). get() resolves all nine and hands them to newInstance, which calls the PassageStore
 * constructor with the same argument order.
 */
package ru.gardetra.sbis.edo.passage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry;
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider;
import ru.gardetra.sbis.edo.passage.base.Action;
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper;
import ru.gardetra.sbis.edo.passage.base.state.StateReducer;
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PassageStore_Factory implements Factory<PassageStore> {
  // Bootstrapper and reducer are both parameterized by PassageState and Action; their type
  // arguments must match what PassageStore's constructor accepts, or the call in newInstance no
  // longer compiles.
  public final Provider<Bootstrapper<PassageState, Action>> bootstrapperProvider;

  public final Provider<StateReducer<PassageState, Action>> reducerProvider;

  public final Provider<PassageInteractor> interactorProvider;

  public final Provider<PassageConfigInternal> configProvider;

  public final Provider<PassageUiStateMapper> uiStateMapperProvider;

  public final Provider<PassageResultConsumer> resultConsumerProvider;

  public final Provider<EdoFacesSelectionEventsProvider> selectionEventsProvider;

  // Despite lacking the Provider suffix its neighbours carry, this field holds a Provider whose
  // get() yields the ResourceProvider handed to the store.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<StateProviderRegistry<PassageState>> stateProviderRegistryProvider;

  public PassageStore_Factory(
      Provider<Bootstrapper<PassageState, Action>> bootstrapperProvider,
      Provider<StateReducer<PassageState, Action>> reducerProvider,
      Provider<PassageInteractor> interactorProvider,
      Provider<PassageConfigInternal> configProvider,
      Provider<PassageUiStateMapper> uiStateMapperProvider,
      Provider<PassageResultConsumer> resultConsumerProvider,
      Provider<EdoFacesSelectionEventsProvider> selectionEventsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StateProviderRegistry<PassageState>> stateProviderRegistryProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
    this.reducerProvider = reducerProvider;
    this.interactorProvider = interactorProvider;
    this.configProvider = configProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.resultConsumerProvider = resultConsumerProvider;
    this.selectionEventsProvider = selectionEventsProvider;
    this.resourceProvider = resourceProvider;
    this.stateProviderRegistryProvider = stateProviderRegistryProvider;
  }

  @Override
  public PassageStore get() {
    // Nine provider calls run left to right in field order, bootstrapper first and state registry
    // last, and a new store is built each time; a provider that throws stops the sequence before
    // later providers are asked and before any store exists.
    return newInstance(bootstrapperProvider.get(), reducerProvider.get(), interactorProvider.get(), configProvider.get(), uiStateMapperProvider.get(), resultConsumerProvider.get(), selectionEventsProvider.get(), resourceProvider.get(), stateProviderRegistryProvider.get());
  }

  // Mirrors the constructor so callers can obtain a factory through a static method; it stores the
  // nine providers as given and checks none of them.
  public static PassageStore_Factory create(
      javax.inject.Provider<Bootstrapper<PassageState, Action>> bootstrapperProvider,
      javax.inject.Provider<StateReducer<PassageState, Action>> reducerProvider,
      javax.inject.Provider<PassageInteractor> interactorProvider,
      javax.inject.Provider<PassageConfigInternal> configProvider,
      javax.inject.Provider<PassageUiStateMapper> uiStateMapperProvider,
      javax.inject.Provider<PassageResultConsumer> resultConsumerProvider,
      javax.inject.Provider<EdoFacesSelectionEventsProvider> selectionEventsProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<StateProviderRegistry<PassageState>> stateProviderRegistryProvider) {
    return new PassageStore_Factory(bootstrapperProvider, reducerProvider, interactorProvider, configProvider, uiStateMapperProvider, resultConsumerProvider, selectionEventsProvider, resourceProvider, stateProviderRegistryProvider);
  }

  // Arguments are positional and must track PassageStore's constructor order;
  // selectionEventsProvider and resourceProvider are already resolved objects here, not Provider
  // wrappers.
  public static PassageStore newInstance(Bootstrapper<PassageState, Action> bootstrapper,
      StateReducer<PassageState, Action> reducer, PassageInteractor interactor,
      PassageConfigInternal config, PassageUiStateMapper uiStateMapper,
      PassageResultConsumer resultConsumer, EdoFacesSelectionEventsProvider selectionEventsProvider,
      ResourceProvider resourceProvider,
      StateProviderRegistry<PassageState> stateProviderRegistry) {
    return new PassageStore(bootstrapper, reducer, interactor, config, uiStateMapper, resultConsumer, selectionEventsProvider, resourceProvider, stateProviderRegistry);
  }
}
