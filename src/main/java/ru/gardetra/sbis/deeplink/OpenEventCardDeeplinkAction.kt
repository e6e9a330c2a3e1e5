package ru.gardetra.sbis.deeplink

/**
 * Базовый класс для диплинков карточки события (совещание, вебинар).
 *
 * @property docUuid Идентификатор документа события.
 * @property notificationUuid Идентификатор уведомления, из которого открыто событие.
 */
sealed class OpenEventCardDeeplinkAction : NotificationsDeeplinkAction() {
    abstract val docUuid: String
    abstract val notificationUuid: String?
}
