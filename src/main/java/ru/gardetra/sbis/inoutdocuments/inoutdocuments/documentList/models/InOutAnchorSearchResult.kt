package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId

/**
 * Результат поиска документа с передаваемым параметрам якоря
 *
 * @property modelId Идентификатор модели документа.
 * @property status Текущий статус найденного документа.
 * @property anchorId Идентификатор ближайшего документа в списке.
 */
data class InOutAnchorSearchResult(
    val modelId: DocumentModelId,
    val status: InOutAnchorSearchStatus,
    val anchorId: DocumentModelId?
)
