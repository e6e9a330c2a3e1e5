package ru.gardetra.sbis.wrhdoc.data.model.presentation.history

import java.util.UUID

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Объект для работы с элементом истории просмотра
 *
 * @property entityId - идентификатор документа
 * @property documentType - тип документа
 */
data class HistoryItem(
    val entityId: UUID,
    val documentType: DocumentType
)
