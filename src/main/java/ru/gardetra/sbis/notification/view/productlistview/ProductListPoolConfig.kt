package ru.gardetra.sbis.notification.view.productlistview

/**
 * Конфиг для [ProductListView].
 *
 * @property maxShownItemsInNotificationNumber        Максимальное число показываемых пунктов перечня в уведомлении.
 * @property salePointNotificationsOnScreenNumber     Количество продуктов, которое может загрузиться на экран при
 *                                                    крайнем масштабе.
 */
class ProductListPoolConfig(
        val maxShownItemsInNotificationNumber: Int,
        val salePointNotificationsOnScreenNumber: Int
)
