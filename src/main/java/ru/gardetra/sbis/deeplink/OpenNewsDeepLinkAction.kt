package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие, осуществляющее открытие ленты.
 *
 * @param docUuid идентификатор записи, которую необходимо открыть.
 * @param commentUuid идентификатор комментария, к которому необходимо прокрутить ленту. Допустим значения null.
 */
internal data class OpenNewsDeepLinkAction(
        val docUuid: String,
        val commentUuid: UUID? = null
) : SerializableDeeplinkAction
