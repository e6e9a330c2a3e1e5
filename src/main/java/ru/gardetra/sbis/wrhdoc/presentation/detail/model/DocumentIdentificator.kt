/*
 * Builds a DocumentIdentifier from a list Document, carrying over its type, UUID, and original id
 * as docId.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.model

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document

/**
 * Создание [DocumentIdentifier] из [Document]
 */
internal fun Document.createIdentifier(): DocumentIdentifier {
    return DocumentIdentifier(
        documentType = type,
        docUUID = uuid,
        docId = originalId
    )
}
