package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие, открывающее новую переписку с адресатами.
 *
 * @property addressees Адресаты переписки.
 * @property isChat Открыть чат, а не диалог.
 */
data class OpenConversationDeeplinkAction(
    val addressees: ArrayList<UUID>,
    val isChat: Boolean
) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
