package ru.gardetra.sbis.notification.data.prioritynotification

/** @SelfDocumented */
interface PriorityNotificationEventDispatcher {

    /**
     * Обрабатывает событие пришедшего приоритетного уведомления
     *
     * @param event информация о пришедшем приоритетном уведомлении
     */
    fun postEvent(event: PriorityNotificationEvent)

    /**
     * Обрабатывает событие отмены приоритетного уведомления
     *
     * @param event информация об отмене приоритетного уведомления
     */
    fun postEvent(event: CancelPriorityNotificationEvent)
}
