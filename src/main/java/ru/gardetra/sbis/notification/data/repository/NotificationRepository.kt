package ru.gardetra.sbis.notification.data.repository

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationListFilter
import ru.gardetra.sbis.notices.generated.NotificationsActionResult
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.Date

/**
 * Репозиторий уведомлений над контроллером уведомлений.
 */
interface NotificationRepository :
    BaseCRUDRepository<Notification, NotificationUUID>,
    BaseListRepository<ListResultOfNotificationMapOfStringString, NotificationListFilter, DataRefreshedCallback?> {

    /** Подписать обратный вызов обновления данных. */
    fun setDataRefreshCallback(callback: Any): Subscription

    /** Удалить все уведомления до указанного времени (null - все). */
    fun deleteAll(timeToDeleteNotifications: Date?): NotificationsActionResult

    /** Отметить прочитанными все уведомления до указанного времени (null - все). */
    fun readAll(timeToReadNotifications: Date?): NotificationsActionResult

    /** Отметить прочитанными все уведомления, начиная с указанного. */
    fun readAllFromUuid(id: NotificationUUID): NotificationsActionResult

    fun markAsRead(id: NotificationUUID)

    fun updateViewModel(id: NotificationUUID, viewModel: String)
}
