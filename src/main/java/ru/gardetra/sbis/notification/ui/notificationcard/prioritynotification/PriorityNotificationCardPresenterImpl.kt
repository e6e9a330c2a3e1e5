/*
 * Specializes the notification card presenter for the priority screen. It loads content when a
 * view attaches, listens for cancel events for its own UUID, and closes the screen when a cancel
 * arrives or the data is not found. A closed flag remembers that closing was requested, so a view
 * attached later is closed instead of loaded. The cancel subscription lives in a SerialDisposable,
 * so each attach replaces the previous one.
 */
package ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification

import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.prioritynotification.CancelPriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardPresenterImpl

/**
 * Реализация поведения экрана показа диалога, который следует показать с приоритетом
 */
internal class PriorityNotificationCardPresenterImpl(
    notificationUuid: NotificationUUID,
    readCommand: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
    errorHandler: ErrorHandler<SimpleInformationView.Content>,
    subscriptionManager: SubscriptionManager,
    asyncUpdateHelper: NotificationAsyncUpdateHelper,
    private val priorityEventProvider: PriorityNotificationEventProvider,
    router: NotificationIntentActionRouter
) : NotificationCardPresenterImpl(
    notificationUuid, readCommand, errorHandler, subscriptionManager, asyncUpdateHelper, router
) {

    private val cancelSubscription = SerialDisposable()
    /**
     * Never reset to false; once set, every later attachView only closes.
     */
    private var closed = false

    override fun onDataNotFound() {
        dismissScreen()
    }

    override fun needSubscribeToMassUpdateEvent() = true

    override fun onDestroy() {
        cancelSubscription.dispose()
    }

    private fun dismissScreen() {
        closed = true
        // With no view attached this only sets the flag, and the next attachView performs the
        // close.
        mView?.closeScreen()
    }

    private fun subscribeToCancelEvents() {
        // SerialDisposable.set disposes the previous subscription, so repeated attachView calls
        // keep a single listener.
        cancelSubscription.set(
            priorityEventProvider
                .cancelPriorityNotificationEventObservable
                .subscribe(::handleCancelEvent)
        )
    }

    private fun handleCancelEvent(cancelEvent: CancelPriorityNotificationEvent) {
        // Cancel events for other notifications are ignored, because the observable carries every
        // posted cancel.
        if (contentUuid == cancelEvent.notificationUuid) {
            dismissScreen()
        }
    }

    override fun attachView(view: NotificationCardContract.View) {
        super.attachView(view)
        // Checked after super.attachView; when closed, loading and subscribing are skipped.
        if (closed) {
            dismissScreen()
            return
        }
        subscribeToCancelEvents()
        loadContent(true)
    }
}
