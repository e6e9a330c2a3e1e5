/*
 * Adapts the notifications controller to the CRUD repository contract for tender notifications,
 * keyed by NotificationUUID. Every supported operation obtains the controller through the
 * dependency provider and unwraps the uuid string. read uses readTenderDetails, and readFromCache
 * uses its Refresh variant. delete and update go to the same generic controller methods used by
 * the other repositories.
 */
package ru.gardetra.sbis.notification.data.repository.tender

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController

/**
 * Реализация репозитория для получения нотификаций типа "Тендер".
 *
 * @param controller контроллер нотификаций
 *
 */
class TenderRepositoryImpl(
    private val controller: DependencyProvider<NotificationsController>
) : BaseCRUDRepository<Notification, NotificationUUID> {

    /**
     * Throws UnsupportedOperationException unconditionally, so this repository can only read,
     * delete and update.
     */
    override fun create(): Notification = throw UnsupportedOperationException("Controller does not support the create operation")

    override fun delete(uuid: NotificationUUID): Boolean = controller.get().delete(uuid.uuid)

    override fun read(uuid: NotificationUUID): Notification? = controller.get().readTenderDetails(uuid.uuid)

    /**
     * Calls readTenderDetailsRefresh, a different controller method from the one read uses.
     */
    override fun readFromCache(uuid: NotificationUUID): Notification? = controller.get().readTenderDetailsRefresh(uuid.uuid)

    override fun update(entity: Notification): Notification = controller.get().update(entity)
}
