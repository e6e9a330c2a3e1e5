/*
 * Builds the store for the problem-employee notification card: it loads one notification by its
 * UUID, reloads it when a matching change event arrives, and turns failures into labels and an
 * empty view. The bootstrapper sends Action.LoadData once. The executor then registers an event
 * consumer and subscribes to three notification events. Once subscribed, it sends itself
 * Intent.ReloadData to do a cached read. Each outcome becomes a Message that the reducer folds
 * into State, while error texts and navigation leave as Labels. The injected subscription manager
 * is handed to the executor and disposed along with it.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.rx.RxJavaExecutor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.emptyNotificationCardVM
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStore.Intent
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStore.Label
import ru.gardetra.sbis.notification.ui.problememployeemvi.store.ProblemEmployeeStore.State
import ru.gardetra.sbis.notification.util.NotificationUtil
import timber.log.Timber

/**
 * Holds the injected dependencies so that each call to create can pass them to a new executor.
 */
internal class ProblemEmployeeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val subscriptionManager: SubscriptionManager,
    private val readCommand: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
    private val errorHandler: ErrorHandler<SimpleInformationView.Content>
) {

    /**
     * The store's initial state carries only the UUID, and the bootstrapper starts loading as soon
     * as the store is initialized.
     */
    fun create(notificationUuid: NotificationUUID): ProblemEmployeeStore =
        object : ProblemEmployeeStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ProblemEmployeeStore",
            initialState = State(uuid = notificationUuid),
            bootstrapper = SimpleBootstrapper(Action.LoadData),
            executorFactory = { ProblemEmployeeStoreExecutor(subscriptionManager, readCommand, errorHandler) },
            reducer = ProblemEmployeeStoreReducer()
        ) {}

    /**
     * Internal trigger; LoadData is the only action, so the setup in executeAction runs once per
     * store.
     */
    private sealed interface Action {

        object LoadData : Action
    }

    /**
     * Results the executor dispatches; only the reducer turns them into State changes.
     */
    private sealed interface Message {

        data class Loaded(val data: NotificationCardVM<UniversalBindingItem>) : Message

        data class Progress(val isProgress: Boolean) : Message

        data class Empty(val data: SimpleInformationView.Content) : Message

        object Cleared : Message
    }

    private class ProblemEmployeeStoreReducer : Reducer<State, Message> {

        /**
         * Example: the state has isProgress false and an empty view set, and Progress(true)
         * arrives, so emptyData becomes null. A second Progress(true), as sent by ReloadData right
         * after LoadData, finds isProgress already true and changes nothing else.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.Loaded -> copy(data = msg.data, emptyData = null)
                is Message.Progress -> {
                    // Starting a new load hides the empty view; ending a load keeps whatever
                    // empty view is set.
                    copy(
                        isProgress = msg.isProgress,
                        emptyData = if (msg.isProgress && !isProgress) null else emptyData
                    )
                }

                is Message.Empty -> {
                    copy(emptyData = msg.data)
                }

                // Resets the card data but leaves emptyData and isProgress as they are.
                Message.Cleared -> copy(data = emptyNotificationCardVM())
            }
        }
    }

    /**
     * Runs the loading logic and talks to the server-event subscription; it shares the
     * subscription manager instance with the factory.
     */
    private class ProblemEmployeeStoreExecutor(
        private val subscriptionManager: SubscriptionManager,
        private val readCommand: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
        private val errorHandler: ErrorHandler<SimpleInformationView.Content>
    ) : RxJavaExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Disposes the executor's own work first, then the event subscriptions.
         */
        override fun dispose() {
            super.dispose()
            subscriptionManager.dispose()
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.LoadData -> {
                    dispatch(Message.Progress(true))
                    // The consumer receives every subscribed event and is registered before the
                    // batch subscription is started.
                    subscriptionManager.addConsumer {  data ->
                        when {
                            data.isEvent("NotificationNetworkError") -> {
                                handleError(getState, LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION))
                            }

                            data.isEvent("NotificationError") -> {
                                handleError(getState, LoadDataException(LoadDataException.Type.DEFAULT))
                            }

                            // Only updates for this card's GUID reload it. Read-state changes are
                            // ignored. The reload bypasses the cache and dispatches no
                            // Progress(true), so it happens without a progress indicator.
                            data.isEvent("NotificationUpdate") -> {
                                val uuid = data.data["GUID"] as String?
                                if (getState().uuid.stringUuid == uuid && !isReadingChange(data)) {
                                    loadData(getState, false)
                                }
                            }
                        }
                    }
                    subscriptionManager.batch().run {
                        subscribeOn("NotificationNetworkError")
                        subscribeOn("NotificationError")
                        subscribeOn("NotificationUpdate")
                        // The first cached load runs only after subscribing has finished, through
                        // the same intent path a user reload takes.
                        doAfterSubscribing {
                            // Если попали на этот блок значит, что подписка выполнена
                            executeIntent(Intent.ReloadData)
                        }
                    }.subscribe()
                }
            }
        }

        /**
         * Handles intents from the view and the self-sent ReloadData from the subscription
         * callback.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.ReloadData -> {
                    dispatch(Message.Progress(true))
                    loadData(getState, true)
                }

                is Intent.ButtonAction -> {
                    // A button without a custom action does nothing.
                    intent.button.customAction?.run()
                }

                Intent.NavigateBack -> {
                    publish(Label.CloseScreen)
                }
            }
        }

        /**
         * Cached requests use read; uncached requests use refresh.
         */
        private fun requestData(uuid: NotificationUUID, cached: Boolean): Observable<NotificationCardVM<UniversalBindingItem>> =
            if (cached) readCommand.read(uuid) else readCommand.refresh(uuid)

        /**
         * Logs the error and then maps it to UI state. A NOT_FOUND load error also clears the card
         * data.
         */
        private fun handleError(getState: () -> State, throwable: Throwable) {
            Timber.d(throwable)
            if (throwable is LoadDataException && throwable.type == LoadDataException.Type.NOT_FOUND) {
                dispatch(Message.Cleared)
            }
            // The error handler may give a user message, empty-view content, both or neither; each
            // part is handled on its own.
            val errorData = errorHandler.getErrorData(throwable)
            errorData.userMessage?.run {
                publish(Label.LoadingError(this))
            }
            // The empty view is shown only when the card has no list items, so data that is
            // already shown stays visible.
            errorData.emptyViewData?.run {
                if (getState().data.dataList.isEmpty()) {
                    dispatch(Message.Empty(this))
                }
            }
            // Ending the progress keeps the empty view set above.
            dispatch(Message.Progress(false))
        }

        /**
         * Returns true only for NotificationUpdate events whose change type is READING.
         */
        private fun isReadingChange(eventData: EventData): Boolean =
            eventData.isEvent("NotificationUpdate") &&
                NotificationUtil.getChangeTypeFromEvent(eventData.data) == ChangeType.READING

        /**
         * On success, progress is switched off before the data is stored. Errors of type
         * NOT_LOADED_YET are dropped and produce no message; every other error goes to
         * handleError.
         */
        private fun loadData(getState: () -> State, cached: Boolean) {
            serial {
                requestData(getState().uuid, cached).subscribe(
                    { data ->
                        dispatch(Message.Progress(false))
                        // Loaded also clears any empty view left by an earlier error.
                        dispatch(Message.Loaded(data))
                    },
                    { throwable -> if (throwable !is LoadDataException || throwable.type != LoadDataException.Type.NOT_LOADED_YET) handleError(getState, throwable) }
                )
            }
        }
    }
}
