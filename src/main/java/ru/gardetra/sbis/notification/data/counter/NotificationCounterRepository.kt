package ru.gardetra.sbis.notification.data.counter

import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription
import ru.gardetra.sbis.notices.generated.NotificationsCount

/**
 * Репозиторий счётчиков уведомлений.
 */
interface NotificationCounterRepository {

    /** Непрочитанные и все уведомления. */
    fun getCount(): NotificationsCount

    /** Непрочитанные и все уведомления заданных типов. */
    fun getCountByTypes(types: HashSet<Int>): NotificationsCount

    /** Подписка на изменение счётчиков. */
    fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription
}
