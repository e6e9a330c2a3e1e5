/*
 * Loads one notification card and keeps it current from bus events. NotificationUpdate events that
 * carry this card's GUID trigger a resync, unless they only mark it read. Error events turn into
 * failed syncs, and an optional feed-wide update reloads the card.
 */
package ru.gardetra.sbis.notification.ui

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCRUDCardPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notification.util.NotificationUtil

internal open class BaseNotificationCardPresenter<V, VIEW_MODEL>(
    notificationUuid: NotificationUUID,
    readCommand: BaseReadObservableCommand<VIEW_MODEL, NotificationUUID>,
    subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<SimpleInformationView.Content>?
) : BaseCRUDCardPresenter<V, VIEW_MODEL, SimpleInformationView.Content, NotificationUUID>(
    readCommand,
    subscriptionManager,
    errorHandler
) where V : BaseCardView<VIEW_MODEL, SimpleInformationView.Content> {

    override val syncEventName: String? = "NotificationUpdate"

    /**
     * True only for a NotificationUpdate whose change type is READING. Such read-state changes are
     * excluded from resync.
     */
    private fun isReadingChangeEvent(data: EventData) = data.isEvent("NotificationUpdate") &&
            NotificationUtil.getChangeTypeFromEvent(data.data) == ChangeType.READING

    /**
     * The base subscriptions stay in place. The feed-wide event is subscribed only if
     * needSubscribeToMassUpdateEvent returns true when the subscriptions are configured.
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        batch.subscribeOn("NotificationNetworkError")
        batch.subscribeOn("NotificationError")
        if (needSubscribeToMassUpdateEvent()) {
            batch.subscribeOn("NotificationFeedUpdate")
        }
    }

    /**
     * Resyncs only when the event's GUID equals this card's UUID string and the change is not a
     * read. An event for a different notification is ignored.
     */
    override fun isSyncRequired(data: EventData): Boolean {
        val guid = data.data["GUID"] as String?
        return contentUuid.stringUuid == guid && !isReadingChangeEvent(data)
    }

    /**
     * super runs first so the base sync handling still applies. A network error maps to
     * NO_INTERNET_CONNECTION, a generic error to DEFAULT, and a feed update reloads the card.
     */
    override fun onEvent(data: EventData) {
        super.onEvent(data)
        if (data.isEvent("NotificationNetworkError")) {
            notifySyncFailed(LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION))
        } else if (data.isEvent("NotificationError")) {
            notifySyncFailed(LoadDataException(LoadDataException.Type.DEFAULT))
        } else if (data.isEvent("NotificationFeedUpdate")) {
            startLoading(false, false)
        }
    }

    /**
     * Fixed at construction; isSyncRequired compares incoming GUIDs against it.
     */
    override val contentUuid: NotificationUUID = notificationUuid

    /**
     * Override with true to also reload on NotificationFeedUpdate. Without that subscription, the
     * branch for it in onEvent never fires.
     */
    open fun needSubscribeToMassUpdateEvent() = false
}
