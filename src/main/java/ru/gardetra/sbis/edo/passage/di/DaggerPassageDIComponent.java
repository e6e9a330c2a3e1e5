/*
 * Builds and holds the object graph for one passage screen. The nested Factory checks the required
 * inputs and passes them to the constructor, which calls initialize to wire every provider field,
 * and the getters hand out instances drawn from those providers. Inputs are wrapped as instance
 * providers, while module methods and injectable classes are wrapped as factories; most are
 * limited to one instance per component with DoubleCheck or SingleCheck. One state capsule feeds
 * the initial state, the store and the state saver. The store itself is then reused as the saved
 * passage data source behind the message panel dependency.
 */
package ru.gardetra.sbis.edo.passage.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.common.mvi.StateSaver;
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider;
import ru.gardetra.sbis.edo.passage.base.Action;
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper;
import ru.gardetra.sbis.edo.passage.base.state.StateReducer;
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer;
import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig;
import ru.gardetra.sbis.edo.passage.decl.data.PassageData;
import ru.gardetra.sbis.edo.passage.decl.data.external_source.PassageDataExternalSourceUi;
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorImpl;
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorImpl_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageDraftResultHelper_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageResultHelper_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceDependency;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceDependency_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceWrapper;
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceWrapper_Factory;
import ru.gardetra.sbis.edo.passage.message_panel.SavedPassageDataProvider;
import ru.gardetra.sbis.edo.passage.presentation.PassageBootstrapper;
import ru.gardetra.sbis.edo.passage.presentation.PassageBootstrapper_Factory;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;
import ru.gardetra.sbis.edo.passage.presentation.PassageStore;
import ru.gardetra.sbis.edo.passage.presentation.PassageStore_Factory;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageStateReducer;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageStateReducer_Factory;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiStateMapper_Factory;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PassageItemVmMapper_Factory;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper;
import ru.gardetra.sbis.edo.passage.presentation.vm.mapper.PhaseItemVmMapper_Factory;
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;

@DaggerGenerated
public final class DaggerPassageDIComponent implements PassageDIComponent {
  /**
   * Holds the saved-state bundle, which may be null, because createNullable accepts null where
   * InstanceFactory.create would throw.
   */
  public Provider<Bundle> bundleProvider;

  /**
   * One capsule per component is shared by initialState, the store and getStateSaver, so state
   * restored from the bundle and state saved later go through the same object.
   */
  public Provider<StateCapsule<PassageState>> stateCapsuleProvider;

  public Provider<PassageConfigInternal> configProvider;

  public Provider<PassageUiConfig> uiConfigProvider;

  /**
   * Starting state computed once from the capsule and the UI config; the bootstrapper reads it
   * through this provider.
   */
  public Provider<PassageState> initialStateProvider;

  public Provider<PassageBootstrapper> passageBootstrapperProvider;

  public Provider<Bootstrapper<PassageState, Action>> bootstrapperProvider;

  public Provider<Context> contextProvider;

  public Provider<PassageStateReducer> passageStateReducerProvider;

  public Provider<StateReducer<PassageState, Action>> stateReducerProvider;

  public Provider<PassageExecutor> executorProvider;

  public Provider<PassageInteractorImpl> interactorImplProvider;

  public Provider<PassageInteractor> interactorProvider;

  public Provider<PassageItemVmMapper> itemVmMapperProvider;

  public Provider<PhaseItemVmMapper> phaseItemVmMapperProvider;

  public Provider<PassageUiStateMapper> uiStateMapperProvider;

  public Provider<PassageResultConsumer> resultConsumerProvider;

  public Provider<EdoFacesSelectionEventsProvider> selectionEventsProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  /**
   * SingleCheck caches the store after the first get but does not lock, so concurrent first calls
   * could each build a store.
   */
  public Provider<PassageStore> storeProvider;

  public Provider<PassageDataExternalSourceUi> dataExternalSourceUiProvider;

  /**
   * Resolves to the store instance itself, so the message service wrapper reads passage data
   * straight from the store.
   */
  public Provider<SavedPassageDataProvider> savedDataProvider;

  public Provider<PassageMessageServiceWrapper> messageServiceWrapperProvider;

  public Provider<PassageMessageServiceDependency> messageServiceDependencyImplProvider;

  public Provider<MessageServiceDependency<PassageData, PassageData, PassageData>> messageServiceDependencyProvider;

  public Provider<MessagePanelAttachmentsInteractor> attachmentsInteractorProvider;

  /**
   * resultConsumerParam and savedStateBundleParam may be null; Factory.create has already rejected
   * null for the other inputs.
   */
  public DaggerPassageDIComponent(
      PassageDIModule passageDIModuleParam,
      Context applicationContextParam,
      EdoFacesSelectionEventsProvider selectionEventsProviderParam,
      PassageResultConsumer resultConsumerParam,
      PassageConfigInternal configParam,
      Bundle savedStateBundleParam) {

    initialize(passageDIModuleParam, applicationContextParam, selectionEventsProviderParam, resultConsumerParam, configParam, savedStateBundleParam);

  }

  /**
   * Each call returns a new Factory, which has no fields, so the returned factories are
   * interchangeable.
   */
  public static PassageDIComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each create call keeps the provider object it is given, so every field
   * passed to a factory must already be assigned; moving a line above the one that sets its input
   * would hand that factory a null provider.
   */
  public final void initialize(
      final PassageDIModule passageDIModuleParam,
      final Context applicationContextParam,
      final EdoFacesSelectionEventsProvider selectionEventsProviderParam,
      final PassageResultConsumer resultConsumerParam,
      final PassageConfigInternal configParam,
      final Bundle savedStateBundleParam) {

    this.bundleProvider = InstanceFactory.createNullable(savedStateBundleParam);

    // DoubleCheck memoizes with locking, so the capsule built from the bundle is created only once
    // per component, even if the first requests race.
    this.stateCapsuleProvider = DoubleCheck
        .provider(PassageDIModule_StateCapsuleFactory.create(passageDIModuleParam, bundleProvider));

    this.configProvider = InstanceFactory.create(configParam);

    this.uiConfigProvider = DoubleCheck
        .provider(PassageDIModule_UiConfigFactory.create(passageDIModuleParam, configProvider));

    // The raw cast lets the capsule provider stand in where a StateRestorer provider is expected;
    // the generic types differ, so this does not compile without the cast.
    this.initialStateProvider = DoubleCheck
        .provider(PassageDIModule_InitialStateFactory.create(passageDIModuleParam, (Provider) stateCapsuleProvider, uiConfigProvider));

    this.passageBootstrapperProvider = PassageBootstrapper_Factory.create(initialStateProvider);

    // Wrapping the unscoped PassageBootstrapper factory in DoubleCheck binds the Bootstrapper
    // interface to a single bootstrapper per component.
    this.bootstrapperProvider = DoubleCheck
        .provider((Provider) passageBootstrapperProvider);

    this.contextProvider = InstanceFactory.create(applicationContextParam);

    this.passageStateReducerProvider = PassageStateReducer_Factory.create(contextProvider, configProvider);

    // The reducer gets the same treatment: an unscoped factory that needs context and config, made
    // single per component and exposed under the StateReducer interface.
    this.stateReducerProvider = DoubleCheck
        .provider((Provider) passageStateReducerProvider);

    // Both interactorImplProvider and attachmentsInteractorProvider take this provider, so
    // DoubleCheck gives them the same executor.
    this.executorProvider = DoubleCheck
        .provider(PassageDIModule_ExecutorFactory.create(passageDIModuleParam, configProvider));

    this.interactorImplProvider = PassageInteractorImpl_Factory.create(executorProvider);

    this.interactorProvider = DoubleCheck
        .provider((Provider) interactorImplProvider);

    // The two item mappers, the UI state mapper and the resource provider are unscoped, so each
    // get on them builds a new instance.
    this.itemVmMapperProvider = PassageItemVmMapper_Factory.create(contextProvider);

    this.phaseItemVmMapperProvider = PhaseItemVmMapper_Factory.create(contextProvider);

    this.uiStateMapperProvider = PassageUiStateMapper_Factory.create(itemVmMapperProvider, phaseItemVmMapperProvider);

    // A null consumer is allowed here and reaches PassageStore as null.
    this.resultConsumerProvider = InstanceFactory.createNullable(resultConsumerParam);

    this.selectionEventsProvider = InstanceFactory.create(selectionEventsProviderParam);

    this.resourceProviderProvider = ResourceProvider_Factory.create(contextProvider);

    // The store receives the DoubleCheck bootstrapper, reducer and interactor, so it shares their
    // single instances; the capsule goes in through a raw cast, as it did for initialState.
    this.storeProvider = SingleCheck.provider(PassageStore_Factory.create(bootstrapperProvider, stateReducerProvider, interactorProvider, configProvider, uiStateMapperProvider, resultConsumerProvider, selectionEventsProvider, resourceProviderProvider, (Provider) stateCapsuleProvider));

    this.dataExternalSourceUiProvider = DoubleCheck
        .provider(PassageDIModule_DataExternalSourceUiFactory.create(passageDIModuleParam, configProvider));

    this.savedDataProvider = DoubleCheck
        .provider((Provider) storeProvider);

    this.messageServiceWrapperProvider = PassageMessageServiceWrapper_Factory.create(savedDataProvider);

    // The message and draft result helpers come from no-argument factories; SingleCheck caches the
    // built dependency without locking.
    this.messageServiceDependencyImplProvider = SingleCheck.provider((Provider) PassageMessageServiceDependency_Factory.create(messageServiceWrapperProvider, PassageMessageResultHelper_Factory.create(), PassageDraftResultHelper_Factory.create()));

    // Exposes the concrete dependency under the MessageServiceDependency interface, with
    // PassageData for all three type arguments.
    this.messageServiceDependencyProvider = DoubleCheck
        .provider((Provider) messageServiceDependencyImplProvider);

    this.attachmentsInteractorProvider = DoubleCheck
        .provider(PassageDIModule_AttachmentsInteractorFactory.create(passageDIModuleParam, executorProvider));
  }

  @Override
  public PassageDataExternalSourceUi getDataExternalSourceUi() {
    // May return null, because the module method is nullable and its factory skips the non-null
    // check.
    return dataExternalSourceUiProvider.get();
  }

  @Override
  public MessagePanelAttachmentsInteractor getMessagePanelAttachmentsInteractor() {
    return attachmentsInteractorProvider.get();
  }

  @Override
  public MessageServiceDependency<PassageData, PassageData, PassageData> getMessageServiceDependency(
      ) {
    return messageServiceDependencyProvider.get();
  }

  @Override
  public StateSaver getStateSaver() {
    // Returns the capsule as the StateSaver; it is the same instance that seeded the initial state
    // and the store.
    return stateCapsuleProvider.get();
  }

  @Override
  public PassageStore getStore() {
    return storeProvider.get();
  }

  /**
   * Factory that checks the required inputs and builds a component with a fresh PassageDIModule on
   * each create call.
   */
  public static final class Factory implements PassageDIComponent.Factory {
    @Override
    public PassageDIComponent create(Context applicationContext,
        EdoFacesSelectionEventsProvider selectionEventsProvider,
        PassageResultConsumer resultConsumer, PassageConfigInternal config,
        Bundle savedStateBundle) {
      // applicationContext, selectionEventsProvider and config must be non-null, and checkNotNull
      // throws NullPointerException otherwise; resultConsumer and savedStateBundle pass through
      // unchecked.
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(selectionEventsProvider);
      Preconditions.checkNotNull(config);
      return new DaggerPassageDIComponent(new PassageDIModule(), applicationContext, selectionEventsProvider, resultConsumer, config, savedStateBundle);
    }
  }
}
