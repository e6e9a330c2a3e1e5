/*
 * Action carrying a document UUID, an optional event UUID and a document type.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import java.util.UUID

internal data class ShowDocumentDetails(
    val documentUuid: UUID,
    val eventUuid: UUID?,
    val docType: String
): InOutDocumentsListViewModelAction()
