package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * Вью модель для блока данных о клиенте.
 *
 * @property name имя клиента.
 * @property phoneNumberBtn кнопка с номером телефона клиента.
 */
internal data class ClientInfoVM(
    val name: String,
    val phoneNumberBtn: NotificationButtonVM?
) {

    /**
     * Текст кнопки.
     */
    val buttonText: String?
        get() = phoneNumberBtn?.buttonText
}
