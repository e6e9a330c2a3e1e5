/*
 * Forwards each counter request to the controller and fetches it from the DependencyProvider on
 * every call instead of holding it.
 */
package ru.gardetra.sbis.notification.data.counter

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription
import ru.gardetra.sbis.notices.generated.NotificationsCount
import ru.gardetra.sbis.notices.generated.NotificationsCounterController

/**
 * Счётчики уведомлений из контроллера счётчиков.
 */
class NotificationCounterRepositoryImpl(
    private val controller: DependencyProvider<NotificationsCounterController>
) : NotificationCounterRepository {

    override fun getCount(): NotificationsCount = controller.get().getCount()

    override fun getCountByTypes(types: HashSet<Int>): NotificationsCount = controller.get().getCountByTypes(types)

    /**
     * The caller disposes the returned Subscription to stop receiving refresh callbacks, as
     * NotificationCounterProvider does on disposal.
     */
    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription =
        controller.get().setDataRefreshCallback(callback)
}
