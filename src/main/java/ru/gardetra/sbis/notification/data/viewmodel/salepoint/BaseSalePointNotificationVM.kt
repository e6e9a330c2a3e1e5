/*
 * Module-internal base for sale point notifications that adds client, service list manager,
 * status, button and comment fields. It defines no binding variables itself; each subclass
 * supplies its own key.
 */
package ru.gardetra.sbis.notification.data.viewmodel.salepoint

import ru.gardetra.sbis.notification.data.mapper.notification.salepoint.ClientInfoVM
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.view.productlistview.ProductListViewManager

/**
 * Базовая модель уведомления точки продаж: клиент, список услуг, состояние, кнопка и комментарий.
 */
internal abstract class BaseSalePointNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    var clientInfo: ClientInfoVM? = null
    var manager: ProductListViewManager? = null
    var status: NotificationStatus? = null
    var button: NotificationButtonVM? = null
    var comment: NotificationComment? = null
    /**
     * All fields start null and are set after construction.
     */
    var startTimeTitle: String? = null
}
