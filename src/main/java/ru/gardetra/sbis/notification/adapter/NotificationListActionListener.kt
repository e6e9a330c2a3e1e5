package ru.gardetra.sbis.notification.adapter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Действия над уведомлением списка: открыть, прочитать, удалить свайпом ([onItemRemoved]).
 */
interface NotificationListActionListener : UniversalTwoWayPaginationSwipeableAdapter.ItemRemovedListener<UniversalBindingItem> {

    /** Нажато уведомление [item]. */
    fun onItemClick(item: BaseNotificationVM)

    /** Выбрано «прочитать» в меню уведомления [item]. */
    fun onItemRead(item: BaseNotificationVM)
}
