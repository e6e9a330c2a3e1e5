/*
 * Maps the generic CRUD repository calls for notification details onto the staff-check methods of
 * NotificationsController. Each call other than create gets the controller through the
 * DependencyProvider, and the NotificationUUID wrapper is reduced to its uuid field.
 */
package ru.gardetra.sbis.notification.data.repository.problememployee

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController

/** @SelfDocumented */
internal class ProblemEmployeeRepositoryImpl(
    private val controller: DependencyProvider<NotificationsController>
) : BaseCRUDRepository<Notification, NotificationUUID> {

    override fun read(UUID: NotificationUUID): Notification? {
        return controller.get().readStaffCheckDetails(UUID.uuid)
    }

    override fun readFromCache(UUID: NotificationUUID): Notification? {
        // Reads through the Refresh variant of the staff-check details call, and a null result is
        // passed through as it is.
        return controller.get().readStaffCheckDetailsRefresh(UUID.uuid)
    }

    override fun create(): Notification {
        // Creation is not supported here, so this always throws UnsupportedOperationException.
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    override fun update(entity: Notification): Notification {
        return controller.get().update(entity)
    }

    override fun delete(UUID: NotificationUUID): Boolean {
        return controller.get().delete(UUID.uuid)
    }
}
