/*
 * Handles AuthAccess pushes: each becomes a single, ungrouped, guaranteed notification whose tap
 * opens PriorityNotificationActivity with a priority event built from the push data. Cancel
 * messages post a cancel event through the shared PriorityNotificationEventDispatcher and are
 * marked in RecentPriorityNotificationEventProvider. needToShow then asks the same provider, with
 * UUID and document time, to suppress events already handled.
 */
package ru.gardetra.sbis.notification.push.authaccess

import android.app.PendingIntent
import android.content.Context
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.prioritynotification.CancelPriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationActivity
import ru.gardetra.sbis.notification.util.RecentPriorityNotificationEventProvider
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import timber.log.Timber

/**
 * Контроллер для обработки пушей по уведомлениям с типом событий related to AuthAccess notifications.
 */
class AuthAccessNotificationController @JvmOverloads constructor(
        context: Context,
        private val eventDispatcher: PriorityNotificationEventDispatcher,
        private val dataFactory: AuthAccessPushDataFactory = AuthAccessPushDataFactory(eventDispatcher)
) : BaseNotificationPushController<AuthAccessPushData>(context, dataFactory, null) {

    override fun getPluralsTitleRes(): Int =
            R.plurals.notification_universal

    /**
     * Read on every access, so the tracker's current state decides which intent variant is built.
     */
    private val hasRunningTasks: Boolean
        get() = NotificationSingletonComponentProvider.get(context).notificationLifecycleTracker.hasRunningTasks()

    @Suppress("UNCHECKED_CAST")
    override fun onBeforeProcessing(notifyDataList: List<*>, cancelMessages: List<*>) {
        super.onBeforeProcessing(notifyDataList, cancelMessages)
        if (cancelMessages.isNotEmpty()) {
            //при получении пуша об отменое уведомления
            //диспатчим событие на его закрытие
            val cancelMessageList = cancelMessages as List<PushNotificationMessage>
            val provider = RecentPriorityNotificationEventProvider(context)
            for (cancelMessage in cancelMessageList) {
                // Cancel messages of other push types are skipped.
                if (cancelMessage.type == PushType.AUTH_ACCESS) {
                    // Built from the same message fields as NotificationPushData.notificationUuid,
                    // so the cancel event and the handled mark match the UUID that needToShow
                    // later checks.
                    val notificationUUID = NotificationUUID(cancelMessage.notificationUuid, cancelMessage.subType)
                    eventDispatcher.postEvent(CancelPriorityNotificationEvent(notificationUUID))
                    //помечаем обработанным
                    provider.markEventHandled(notificationUUID)
                }
            }
        }
    }

    //возвращаем наружу все опубликованные уведомления
    fun postPublishedNotificationsEvent() {
        // Each published notification under this controller's tag goes to dataFactory.create; the
        // returned model is not kept here, so any outward effect comes from the factory, which by
        // default shares this controller's event dispatcher.
        val notifications = repository.getPublishedNotifications(notifyTag)
        for (notification in notifications) {
            //создаем модель и отдаем наружу
            dataFactory.create(notification)
        }
    }

    //Intent для открытия карточки приоритетного уведомления; без запущенных задач - с back stack
    override fun createBaseIntentForSingle(data: AuthAccessPushData, id: Int): PendingIntent? {
        // Both branches wrap the same activity intent; only the way the PendingIntent is built
        // differs.
        return if (!hasRunningTasks) {
            pushIntentHelper.createIntentWithBackStack(
                    PriorityNotificationActivity.getIntent(context, false, data.toPriorityEvent()),
                    contentCategory,
                    id
            )
        } else {
            pushIntentHelper.getUpdateCurrentActivityMutable(
                    id,
                    PriorityNotificationActivity.getIntent(
                            context, false,
                            data.toPriorityEvent()
                    )
            )
        }
    }

    override fun createSingleNotification(data: AuthAccessPushData, id: Int): PushNotification? {
        val n = super.createSingleNotification(data, id)
        // A null result from the parent is passed through unchanged.
        n?.isGuaranteed = true
        return n
    }

    /**
     * All three checks must pass: the base checks with the general preference, the
     * AuthAccess-specific preference, and the handled-event record.
     */
    override fun needToShow(data: AuthAccessPushData): Boolean {
        Timber.d("PriorityNotificationEvent auth access push notificationUuid %s documentTime %s",
                data.message.notificationUuid, data.message.documentTime)
        //не показываем, если уже показывали событие с конкретным Uuid и документТайм
        return super.needToShow(data)
                && SharedPreferencesUtils.getShowPushForNotificationType(context, NotificationType.AUTH_ACCESS)
                && !RecentPriorityNotificationEventProvider(context).isEventHandled(data.notificationUuid, data.message.documentTime)
    }

    /**
     * Each push is shown as its own notification rather than merged into a group.
     */
    override fun needToGroup(): Boolean = false
}
