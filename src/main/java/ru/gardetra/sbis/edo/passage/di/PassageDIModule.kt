/*
 * Wires the passage graph: a nested binds module maps implementations to their interfaces, and
 * provider methods pull the executor, UI config and object name out of PassageConfigInternal.
 * Saved state flows in one direction: the Bundle becomes a StateCapsule, the capsule restores the
 * initial PassageState, and the same capsule later serves as saver and registry.
 */
package ru.gardetra.sbis.edo.passage.di

import android.content.Context
import android.os.Bundle
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper
import ru.gardetra.sbis.edo.passage.base.state.StateReducer
import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig
import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.passage.decl.data.external_source.PassageDataExternalSourceUi
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorImpl
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceDependency
import ru.gardetra.sbis.edo.passage.message_panel.SavedPassageDataProvider
import ru.gardetra.sbis.edo.passage.presentation.PassageBootstrapper
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageStore
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageStateReducer
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

@Module(includes = [PassageDIModule.BindsDIModule::class])
internal class PassageDIModule {

    @Module
    interface BindsDIModule {

        @Binds
        @PassageDIScope
        fun asPassageInteractor(interactor: PassageInteractorImpl): PassageInteractor

        @Binds
        @PassageDIScope
        fun asBootstrapper(bootstrapper: PassageBootstrapper): Bootstrapper<PassageState, Action>

        @Binds
        @PassageDIScope
        fun asStateReducer(reducer: PassageStateReducer): StateReducer<PassageState, Action>

        /**
         * This binding and the next two map to one scoped StateCapsule, so restorer, saver and
         * registry always share one instance and see the same state.
         */
        @Binds
        @PassageDIScope
        fun asStateRestorer(capsule: StateCapsule<PassageState>): StateRestorer<PassageState>

        @Binds
        @PassageDIScope
        fun asStateSaver(capsule: StateCapsule<PassageState>): StateSaver

        @Binds
        @PassageDIScope
        fun asStateProviderRegistry(capsule: StateCapsule<PassageState>): StateProviderRegistry<PassageState>

        /**
         * The scoped PassageStore itself is handed out as SavedPassageDataProvider, so message
         * panel code reads data from the live store.
         */
        @Binds
        @PassageDIScope
        fun asSavedPassageDataProvider(store: PassageStore): SavedPassageDataProvider

        @Binds
        @PassageDIScope
        fun asDependency(dependency: PassageMessageServiceDependency): MessageServiceDependency<PassageData, PassageData, PassageData>
    }

    /**
     * The executor comes from the config's provider once per component, and the attachments
     * interactor below is taken from that same executor.
     */
    @Provides
    @PassageDIScope
    fun executor(config: PassageConfigInternal): PassageExecutor = config.executorProvider.getPassageExecutor()

    @Provides
    @PassageDIScope
    fun attachmentsInteractor(executor: PassageExecutor): MessagePanelAttachmentsInteractor = executor.attachmentsInteractor

    @Provides
    @PassageDIScope
    fun uiConfig(config: PassageConfigInternal): PassageUiConfig = config.uiConfig

    @Provides
    @PassageDIScope
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager = SubscriptionManager(subscriber)

    /**
     * Each component builds its own subscriber from the bound Context, and subscriptionManager
     * wraps it.
     */
    @Provides
    @PassageDIScope
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber = DefaultEventManagerServiceSubscriber(context)

    /**
     * This returns a kotlin Lazy, so Attachment.instance() runs only on the first read of value,
     * not when the binding is provided.
     */
    @Provides
    @PassageDIScope
    fun attachmentService(): Lazy<Attachment> = lazy { Attachment.instance() }

    /**
     * This is an unqualified String binding, so any plain String injected in this graph receives
     * config.blObjectName.
     */
    @Provides
    @PassageDIScope
    fun blObjectName(config: PassageConfigInternal): String = config.blObjectName

    @Provides
    @PassageDIScope
    fun stateCapsule(state: Bundle?): StateCapsule<PassageState> {
        // canonicalName is null for local or anonymous classes, so the class's toString is the
        // fallback. The result names the capsule's entry in the Bundle.
        val name = PassageState::class.java.canonicalName
            ?: PassageState::class.java.toString()
        return StateCapsule(name, state)
    }

    @Provides
    @PassageDIScope
    fun initialState(
        stateRestorer: StateRestorer<PassageState>,
        uiConfig: PassageUiConfig
    ): PassageState {
        // If the restorer yields nothing, the screen starts in LoadingPassages. The progress bar
        // flag is copied from the UI config, for example LoadingPassages(false) when
        // showInitialProgressBar is false.
        return stateRestorer.restore() ?: PassageState.LoadingPassages(uiConfig.showInitialProgressBar)
    }

    @Provides
    @PassageDIScope
    fun dataExternalSourceUi(config: PassageConfigInternal): PassageDataExternalSourceUi? {
        val dataProvider = config.dataProvider
        // Each safe cast turns a mismatch into null instead of throwing.
        val externalSource = (dataProvider as? PassageDataProvider.ExternalSource)?.source
        return externalSource as? PassageDataExternalSourceUi
    }
}
