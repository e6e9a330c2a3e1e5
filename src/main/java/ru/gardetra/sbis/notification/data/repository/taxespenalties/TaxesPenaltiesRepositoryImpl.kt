/*
 * Adapts the notifications controller to the generic CRUD repository contract, with
 * NotificationUUID as the key. Each supported operation obtains the controller from the dependency
 * provider and passes along the wrapped uuid string. read goes to readDebetDetails, and
 * readFromCache goes to its Refresh variant. delete and update go to the shared controller
 * methods.
 */
package ru.gardetra.sbis.notification.data.repository.taxespenalties

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController

/**
 * Реализация репозитория для валидации уведомления "Налоги штрафы".
 *
 * @param controller контроллер нотификаций
 *
 */
class TaxesPenaltiesRepositoryImpl(
    private val controller: DependencyProvider<NotificationsController>
) : BaseCRUDRepository<Notification, NotificationUUID> {

    /**
     * Throws UnsupportedOperationException on every call, so callers of the CRUD contract must not
     * use create here.
     */
    override fun create(): Notification = throw UnsupportedOperationException("Controller does not support the create operation")

    override fun delete(UUID: NotificationUUID): Boolean = controller.get().delete(UUID.uuid)

    override fun read(UUID: NotificationUUID): Notification? = controller.get().readDebetDetails(UUID.uuid)

    /**
     * Calls readDebetDetailsRefresh rather than readDebetDetails, so the two read paths hit
     * different controller methods.
     */
    override fun readFromCache(UUID: NotificationUUID): Notification? = controller.get().readDebetDetailsRefresh(UUID.uuid)

    override fun update(entity: Notification): Notification = controller.get().update(entity)
}
