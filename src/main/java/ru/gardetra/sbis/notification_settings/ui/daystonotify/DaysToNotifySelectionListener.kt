package ru.gardetra.sbis.notification_settings.ui.daystonotify

import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Получатель сообщения о выборе значения для требуемого количества дней, за которое присылать уведомления в мессенджере.
 *
 */
internal interface DaysToNotifySelectionListener {

    /**
     * Сообщает получателю о выбранном значении.
     */
    fun onDaysSelected(daysToNotify: DaysToNotify)
}
