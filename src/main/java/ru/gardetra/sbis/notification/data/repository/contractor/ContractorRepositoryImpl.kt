/*
 * Serves notification details as a BaseCRUDRepository keyed by NotificationUUID by delegating to
 * NotificationsController. Each operation except create gets the controller from the
 * DependencyProvider when it is called and passes it the raw uuid.uuid value.
 */
package ru.gardetra.sbis.notification.data.repository.contractor

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController

/** @SelfDocumented */
internal class ContractorRepositoryImpl(
    private val controller: DependencyProvider<NotificationsController>
) : BaseCRUDRepository<Notification, NotificationUUID> {

    override fun read(uuid: NotificationUUID): Notification? {
        return controller.get().readContractDetails(uuid.uuid)
    }

    override fun readFromCache(uuid: NotificationUUID): Notification? {
        // Uses the Refresh variant of the contract-details read, and a null result goes back to
        // the caller unchanged.
        return controller.get().readContractDetailsRefresh(uuid.uuid)
    }

    override fun create(): Notification {
        // Always throws, so generic code holding this as a BaseCRUDRepository must not call
        // create.
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    override fun update(entity: Notification): Notification {
        return controller.get().update(entity)
    }

    override fun delete(uuid: NotificationUUID): Boolean {
        return controller.get().delete(uuid.uuid)
    }
}
