package ru.gardetra.sbis.user_service.generated

/**
 * Настройка подтверждения входа пользователя.
 *
 * @property type способ подтверждения входа
 * @property activeData контакт, на который приходит подтверждение
 */
data class NotificationSettings(
    val type: LoginNotification,
    val activeData: String?
)
