package ru.gardetra.sbis.notification.adapter

import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * Обработчик нажатия на кнопку уведомления.
 */
fun interface NotificationButtonActionHandler {

    /** Нажата кнопка [button] уведомления [item]. */
    fun onButtonClick(item: BaseNotificationVM, button: NotificationButtonVM)
}
