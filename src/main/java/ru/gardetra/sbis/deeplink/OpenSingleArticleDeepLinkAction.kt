package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие, осуществляющее открытие отдельной статьи в ленте.
 *
 * @param docUuid идентификатор записи, которую необходимо открыть.
 */
internal data class OpenSingleArticleDeepLinkAction(
        val docUuid: UUID
) : SerializableDeeplinkAction
