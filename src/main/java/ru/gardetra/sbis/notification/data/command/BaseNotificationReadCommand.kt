/*
 * Reads notifications through the generic read command. After each fetch, any unread notification
 * is marked read, both through the notifications controller and on the fetched object itself.
 */
package ru.gardetra.sbis.notification.data.command

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController

/**
 * Базовая комманда, вычитывающая уведомления.
 * Может использоваться для вычитывания списка уведомлений и операции просмотра одиночного уведомления.
 */
internal open class BaseNotificationReadCommand<VM : Any> constructor(
    repository: BaseCRUDRepository<Notification, NotificationUUID>,
    mapper: Function<Notification, VM>,
    val controller: DependencyProvider<NotificationsController>
) : BaseReadCommand<VM, Notification, NotificationUUID>(repository, mapper) {

    companion object {

        /**
         * Calls markAsReadT only when isRead is false, so an already-read notification comes back
         * unchanged with no controller call. Setting isRead locally keeps the returned object
         * consistent with the controller.
         */
        private fun BaseNotificationReadCommand<*>.markNotificationRead(notification: Notification): Notification {
            if (!notification.isRead) {
                controller.get().markAsReadT(notification.guid, notification.subType)
                notification.isRead = true
            }
            return notification
        }

    }

    /**
     * The boolean argument is ignored, and every fetched notification goes through the
     * read-marking step.
     */
    override fun getAfterFetchProcessor(b: Boolean): Function<Notification, Notification> {
        return Function { notification -> markNotificationRead(notification) }
    }

}
