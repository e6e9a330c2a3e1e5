package ru.gardetra.sbis.notification.data.viewmodel

/**
 * Параметры кнопки уведомления: их отправляют в контроллер обновлением уведомления по нажатию.
 *
 * @property values значения параметров
 */
data class NotificationButtonParams(val params: Map<String, Any?>) : Map<String, Any?> by params {

    companion object {

        /** Параметры из значений. */
        @JvmStatic
        fun from(values: Map<String, Any?>): NotificationButtonParams = NotificationButtonParams(HashMap(values))
    }
}
