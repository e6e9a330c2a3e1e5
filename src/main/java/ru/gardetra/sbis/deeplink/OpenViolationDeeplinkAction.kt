package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие, осуществляющее открытие нарушения в приложении.
 *
 * @param uuid Идентификатор нарушения.
 * @param violationNotificationUUID Идентификатор нотификации о нарушении.
 */
internal data class OpenViolationDeeplinkAction(
        val uuid: UUID,
        val violationNotificationUUID: UUID?
) : NotificationsDeeplinkAction()
