package ru.gardetra.sbis.notification.view.limitedstringlistview

/**
 * Конфиг ограниченного списка строк.
 *
 * @property maxShownItemsInNotificationNumber Максимальное число показываемых строк в уведомлении.
 * @property notificationsOnScreenNumber       Количество таких уведомлений на экране при крайнем масштабе.
 */
class LimitedStringListPoolConfig(
    val maxShownItemsInNotificationNumber: Int,
    val notificationsOnScreenNumber: Int
)
