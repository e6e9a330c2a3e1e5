package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие, осуществляющее открытие профиля в приложении.
 *
 * @param profileUuid Идентификатор пользователя.
 * @param dialogUuid Идентификатор диалога.
 * @param messageUuid Идентификатор сообщения.
 */
internal data class OpenProfileDeeplinkAction(
        val dialogUuid: UUID? = null,
        val messageUuid: UUID? = null,
        val profileUuid: UUID
) : NotificationsDeeplinkAction()
