package ru.gardetra.sbis.info_decl.notification.view

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Настройка списка уведомлений.
 *
 * @property typesFilter типы уведомлений в списке; пустой набор - все типы
 * @property isPaginationEnabled список догружается при прокрутке
 * @property itemDecorationType отступы между элементами
 */
class NotificationListViewConfiguration private constructor(
    val typesFilter: Set<NotificationType>,
    val isPaginationEnabled: Boolean,
    val itemDecorationType: ItemDecorationType
) {

    /** Отступы между элементами списка. */
    enum class ItemDecorationType {
        /** Разделитель. */
        Divider,

        /** Отступ. */
        Offset
    }

    companion object {

        /** Полный список всех уведомлений с догрузкой. */
        @JvmStatic
        fun defaultConfiguration() = NotificationListViewConfiguration(emptySet(), true, ItemDecorationType.Divider)

        /** Список уведомлений [notificationTypes] без догрузки, встроенный в чужой список. */
        @JvmStatic
        fun viewHolderConfiguration(
            notificationTypes: Set<NotificationType>,
            itemDecorationType: ItemDecorationType = ItemDecorationType.Divider
        ) = NotificationListViewConfiguration(notificationTypes, false, itemDecorationType)
    }
}
