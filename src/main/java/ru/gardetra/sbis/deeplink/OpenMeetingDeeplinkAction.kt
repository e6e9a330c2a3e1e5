package ru.gardetra.sbis.deeplink

/**
 * действие диплинков для открытия карточки встречи
 */
data class OpenMeetingDeeplinkAction(
        override val docUuid: String,
        override val notificationUuid: String? = null
) : OpenEventCardDeeplinkAction()
